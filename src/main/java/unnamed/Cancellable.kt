package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/**
 * A [Job] that exposes the [CancellationException] describing its cancellation.
 */
public interface Cancellable : Job {
    public fun getCancellationCause(): CancellationException
}
