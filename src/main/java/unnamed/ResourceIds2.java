/*
 * Holds two integer layout resource ids as compile-time constants.
 */
package unnamed;

public final class ResourceIds2 {
    public static final int primaryLayoutId = 2131558546;
    public static final int secondaryLayoutId = 2131558547;
}
