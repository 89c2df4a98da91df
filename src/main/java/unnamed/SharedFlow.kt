package unnamed

/**
 * A [Flow] subtype that adds no members of its own.
 */
public interface SharedFlow<out T>: Flow<T>
