package unnamed;

import messenger.messenger.videocall.messenger.R;

/**
 * Holds a fixed layout resource id as a literal, and the layouts of the curtain's windows.
 */
public final class LayoutIds {
    public static final int layoutId;
    public static final int curtain = R.layout.layout_curtain;
    public static final int controlPanel = R.layout.layout_curtain_controls;
    public static final int opacitySeekBar = R.layout.layout_curtain_seek_bar;
    public static final int nativeAd = R.layout.layout_curtain_native_ad;

    static {
        layoutId = 2131558580;
    }
}
