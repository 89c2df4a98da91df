package unnamed

/**
 * The result of a channel operation: either the value itself or a [Failed] marker,
 * which is a [Closed] when the channel was closed.
 */
@JvmInline
public value class ChannelResult<out T>
/**
 * Holds either the successful value itself or a Failed instance, which avoids a wrapper allocation
 * on success.
 */
private constructor(private val value: Any?) {
    /**
     * Returns `true` if this result represents a closed channel.
     */
    public val isClosed: Boolean get() = value is Closed

    /**
     * Returns the [Closed.cause] if this result represents a closed channel, or `null` otherwise.
     */
    public fun exceptionOrNull(): Throwable? = (value as? Closed)?.cause

    /**
     * Returns the value, throws the closing cause if there is one,
     * and throws an [IllegalStateException] for any other failure.
     */
    @Suppress("UNCHECKED_CAST")
    public fun getOrThrow(): T {
        // Any value that is not Failed is a success, including null.
        if (value !is Failed) return value as T
        // A Closed with a null cause falls through to the IllegalStateException below.
        if (value is Closed) value.cause?.let { throw it }
        error("Trying to call 'getOrThrow' on a failed channel result: $value")
    }

    /**
     * Marks a failed channel operation.
     */
    public open class Failed {
        override fun toString(): String = "Failed"
    }

    /**
     * Marks a channel operation that failed because the channel was closed.
     *
     * @property cause the reason the channel was closed, if any.
     */
    public class Closed(@JvmField public val cause: Throwable?) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        /**
         * A null cause hashes to 0 through the nullable hashCode extension, which stays consistent
         * with equals.
         */
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    override fun toString(): String = if (value is Closed) value.toString() else "Value($value)"

    internal companion object {
        /**
         * One shared instance serves every plain failure, so failure() allocates nothing.
         */
        private val FAILED = Failed()

        fun <E> closed(cause: Throwable?): ChannelResult<E> = ChannelResult(Closed(cause))

        fun <E> failure(): ChannelResult<E> = ChannelResult(FAILED)

        fun <E> success(value: E): ChannelResult<E> = ChannelResult(value)
    }
}
