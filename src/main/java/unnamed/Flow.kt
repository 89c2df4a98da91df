package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * An asynchronous stream of values that are handed to a [FlowCollector].
 */
public interface Flow<out T> {
    /**
     * Starts the flow and hands its values to [collector].
     */
    public suspend fun collect(collector: FlowCollector<T>)
}
