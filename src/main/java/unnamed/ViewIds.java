/*
 * Exposes resource ids from the R class of the messenger.messenger.videocall.messenger package as
 * plain int constants, so code can refer to these views without importing that R. The private
 * constructor prevents instances.
 */
package unnamed;

import messenger.messenger.videocall.messenger.R;

/**
 * View ids of the curtain's windows.
 */
public final class ViewIds {
    public static final int curtainView = R.id.curtain_view;
    public static final int nativeAdContainer = R.id.native_ad_container;
    public static final int hideButton = R.id.hide_button;
    public static final int openAppButton = R.id.open_app_button;
    public static final int opacityButton = R.id.opacity_button;
    public static final int controlsBody = R.id.controls_body;
    public static final int toggleButton = R.id.toggle_button;
    public static final int dragHandle = R.id.drag_handle;
    public static final int opacitySeekBar = R.id.opacity_seek_bar;

    private ViewIds() {
    }
}
