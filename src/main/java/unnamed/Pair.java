package unnamed;

import java.util.Objects;

/**
 * Simple immutable tuple class with two values.
 *
 * @param <F> type of first value
 * @param <S> type of second value
 */
public class Pair<F, S> {

    /**
     * The first value.
     */
    public final F first;

    /**
     * The second value.
     */
    public final S second;

    /**
     * Construct the instance.
     *
     * @param first  the first value
     * @param second the second value
     */
    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Helper method to achieve a shorter syntax of the constructor
     * call with type inference.
     *
     * @param <A>    the first value type
     * @param <B>    the second value type
     * @param first  the first value
     * @param second the second value
     * @return the new pair instance
     */
    public static <A, B> Pair<A, B> of(A first, B second) {
        return new Pair<>(first, second);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair p = (Pair) o;
        // instanceof also accepts subclasses of Pair, so a subclass with equal values compares
        // equal.
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        // A null value counts as 0. XOR makes Pair.of(a, b) and Pair.of(b, a) hash the same, and
        // two equal values hash to 0.
        return (first == null ? 0 : first.hashCode())
                ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        // The values are separated by a single space, for example "Pair{1 2}".
        return "Pair{" + first + " " + second + "}";
    }
}
