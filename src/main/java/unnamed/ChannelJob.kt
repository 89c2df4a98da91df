/*
 * Ties a coroutine's lifetime to a channel, to which it delegates every Channel call. Cancelling
 * the job cancels the channel first and then the coroutine, using the same CancellationException
 * for both.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.JobCancellationException

open class ChannelJob<E>(
    parentContext: CoroutineContext,
    private val channel: Channel<E>,
    initParentJob: Boolean,
    active: Boolean
) : AbstractCoroutine<Unit>(parentContext, initParentJob, active), Channel<E> by channel {

    override fun cancelInternal(cause: Throwable) {
        val cancellationCause = cause.toCancellationException()
        channel.cancel(cancellationCause)
        cancelCoroutine(cancellationCause)
    }

    final override fun cancel(cause: CancellationException?) {
        // Calls made after the job is already cancelled are ignored. A null cause is replaced by a
        // JobCancellationException that carries this job.
        if (isCancelled) return
        cancelInternal(cause ?: JobCancellationException(cancellationExceptionMessage(), null, this))
    }

    protected fun getChannel(): Channel<E> = channel

}
