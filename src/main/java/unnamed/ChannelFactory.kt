package unnamed

/**
 * Creates a new [Channel], optionally tied to a [parent] job.
 */
@Suppress("FunctionName")
public fun <T> Channel(parent: Job? = null): Channel<T> = ChannelImpl(parent)
