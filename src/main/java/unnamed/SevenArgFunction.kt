package unnamed

/**
 * Represents a function with 6 parameters and 1 return value.
 */
public interface SevenArgFunction<P1 , P2 , P3 , P4 , P5 , P6, R>: Function<R> {}
