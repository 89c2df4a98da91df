/* Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry serves in no version
 * with both the old and the new API that the app calls. No ad can be had here: every load fails. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** A blank placeholder. */
public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored; the SDK's view scales its image with it.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }
}
