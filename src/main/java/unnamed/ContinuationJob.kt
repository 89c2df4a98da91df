/*
 * Bridges a finished job to a suspended caller: an exceptionally completed state resumes the
 * continuation with its cause, and any other state resumes it with the unboxed value cast to T.
 */
package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes the continuation with the final state of the job.
 */
internal class ContinuationJob<T>(
    private val continuation: CancellableContinuation<T>
) : JobHolder() {
    override fun onCancellation(cause: Throwable?) {
        val state = job.state
        if (state is CompletedExceptionally) {
            continuation.resumeWithException(state.cause)
        } else {
            @Suppress("UNCHECKED_CAST")
            continuation.resume(unboxState(state) as T)
        }
    }
}
