/*
 * Calling init() initializes DrmStub, which runs its static block exactly once.
 */
package unnamed;

public final class DrmStub {
    // Touches the field so that its class gets loaded and initialized.
    static {
        com.google.android.exoplayer2.drm.i.b reference = ((com.google.android.exoplayer2.drm.i.b) null).a;
    }

    /**
     * Empty on purpose: a static call is enough to trigger class initialization.
     */
    public static void init() {
    }
}
