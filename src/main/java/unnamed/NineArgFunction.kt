package unnamed

// A function of eight parameters P1..P8 returning R.
public interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> : Function<R>
