/*
 * Holds a dimension resource id; CurtainPrefs.getDimension turns such ids into pixels.
 */
package unnamed;

import messenger.messenger.videocall.messenger.R;

/**
 * Dimension ids of the curtain's windows.
 */
public final class DimenIds {
    public static final int seekBarMargin = R.dimen.seek_bar_margin;

    private DimenIds() {
    }
}
