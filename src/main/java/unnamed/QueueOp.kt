/*
 * Abstract operation over b. Subclasses supply the result, prepare, cancel and completeResume.
 * onComplete does nothing by default.
 */
package unnamed

import kotlinx.coroutines.internal.b

public abstract class QueueOp : b() {
    abstract fun getResult(): Any?

    open fun onComplete() {
    }

    abstract fun prepare(otherOp: b.b_2): Symbol?

    abstract fun cancel()


    abstract fun completeResume(token: Token<*>)
}
