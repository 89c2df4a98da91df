package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ChannelIterator

/**
 * Declared out so a channel of a subtype can stand in for a channel of its supertype.
 */
internal interface ItemChannel<out E> {
    /**
     * Cancels this channel with the given [cause].
     */
    fun cancel(cause: CancellationException?)

    /**
     * Receives the next element, wrapped in a [ChannelResult].
     */
    suspend fun receiveCatching(): ChannelResult<E>

    /**
     * Returns an iterator over the elements received from this channel.
     */
    operator fun iterator(): ChannelIterator<E>
}
