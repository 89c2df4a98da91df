/*
 * Holds one integer resource id, assigned in a static initializer.
 */
package unnamed;

public final class ResourceIds3 {
    public static final int resourceId;

    static {
        resourceId = 2131755013;
    }
}
