package unnamed

/**
 * Two separate sentinel instances, each created once when the file loads.
 */
val REMOVED_TASK = Symbol("REMOVED_TASK")
val CLOSED_EMPTY = Symbol("CLOSED_EMPTY")

// Converts milliseconds to nanoseconds; non-positive input gives 0, overflow saturates at Long.MAX_VALUE.
internal fun delayToNanos(timeMillis: Long): Long =
    if (timeMillis <= 0) 0
    else if (timeMillis >= Long.MAX_VALUE / 1_000_000L) Long.MAX_VALUE
    else timeMillis * 1_000_000L
