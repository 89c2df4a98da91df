/* Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry serves in no version
 * with both the old and the new API that the app calls. No ad can be had here: every load fails. */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** No native ad is ever loaded here; the type is only named. */
public abstract class UnifiedNativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
