package unnamed;

/**
 * Holds a fixed layout resource id as a literal rather than a generated reference.
 */
public final class LayoutIds {
    public static final int layoutId;

    static {
        layoutId = 2131558580;
    }
}
