/*
 * Serializable singleton Ordering that sorts Comparables from largest to smallest. compare swaps
 * its operands before calling compareTo, and reverse() hands back Guava's natural ordering instead
 * of wrapping this one.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import java.io.Serializable;

final class ReverseNaturalOrdering extends Ordering<Comparable<?>> implements Serializable {
    private static final long serialVersionUID = 0;
    static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    private ReverseNaturalOrdering() {
    }

    // Keeps the singleton on deserialization.
    private Object readResolve() {
        return INSTANCE;
    }

    // Reversing the reversed order gives the natural order.
    @Override
    public <S extends Comparable<?>> Ordering<S> reverse() {
        return Ordering.natural();
    }

    /**
     * A null first argument throws NullPointerException; for compare(1, 2) the call is
     * 2.compareTo(1), which is positive, so 1 sorts after 2.
     */
    @Override
    public int compare(Comparable<?> c, Comparable<?> c2) {
        Preconditions.checkNotNull(c);
        // The identity check returns 0 without calling compareTo.
        if (c == c2) {
            return 0;
        }
        return ((Comparable) c2).compareTo(c);
    }

    @Override
    public String toString() {
        return "Ordering.natural().reverse()";
    }
}
