package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs [block] in a new coroutine and blocks the current thread until it completes.
 */
@Throws(InterruptedException::class)
fun <T> runEventLoop(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T,
): T {
    val currentThread = Thread.currentThread()
    val contextInterceptor = context[ContinuationInterceptor.Key]
    val eventLoop: EventLoop?
    val newContext: CoroutineContext
    // With no dispatcher in the context, the thread-local event loop becomes the dispatcher, so
    // the coroutine runs on this thread.
    if (contextInterceptor == null) {
        // create or use private event loop if no dispatcher is specified
        eventLoop = ThreadLocalEventLoop.eventLoop
        newContext = GlobalScope.newCoroutineContext(context + eventLoop)
    } else {
        // See if context's interceptor is an event loop that we shall use,
        // or take the current thread-local event loop, if any
        eventLoop = (contextInterceptor as? EventLoop)?.takeIf { it.shouldBeProcessedFromContext() }
            ?: ThreadLocalEventLoop.currentOrNull()
        // The given interceptor dispatches; eventLoop, possibly null, is only handed to the
        // blocking coroutine.
        newContext = GlobalScope.newCoroutineContext(context)
    }
    val coroutine = BlockingCoroutine<T>(newContext, currentThread, eventLoop)
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    return coroutine.joinBlocking()
}
