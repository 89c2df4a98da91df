package unnamed;

/**
 * Extends Filter, so any Predicate can be passed where a Filter is expected.
 */
public interface Predicate<T> extends Filter<T> {

    /**
     * Returns the result of applying this predicate to {@code t}.
     */
    boolean test(T t);
}
