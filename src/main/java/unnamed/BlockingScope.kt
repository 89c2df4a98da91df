/*
 * Runs a suspend block as a coroutine whose receiver and completion are both this scope.
 */
package unnamed

import kotlin.coroutines.Continuation

internal class BlockingScope(
    parentContext: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) : AbstractCoroutine(parentContext, false) {
    private val completion: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        // Creating the coroutine in the constructor runs nothing; the block starts only with this
        // call.
        completion.startCoroutineCancellable(this)
    }
}
