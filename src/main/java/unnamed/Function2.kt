package unnamed

/**
 * A two-argument function.
 * This can be used as the type to which a lambda expression is compatible.
 *
 * @param P1 the type of the first argument
 * @param P2 the type of the second argument
 * @param R the type of the result
 */
public fun interface Function2<in P1, in P2, out R> : Function<R> {

    /**
     * Invokes the function with the given arguments.
     */
    public operator fun invoke(p1: P1, p2: P2): R
}
