/* Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry serves in no version
 * with both the old and the new API that the app calls. No ad can be had here: every load fails. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** The old API's native ad layout: the new one's asset views, with price and store; no ad fills it here. */
public class UnifiedNativeAdView extends NativeAdView {
    private View priceView;
    private View storeView;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getPriceView() {
        return priceView;
    }

    public void setPriceView(View view) {
        priceView = view;
    }

    public View getStoreView() {
        return storeView;
    }

    public void setStoreView(View view) {
        storeView = view;
    }

    /**
     * Ignored, so getMediaView never returns this view; the SDK's keeps it.
     */
    public void setMediaView(MediaView mediaView) {
    }

    /**
     * Binds nothing; the SDK's registers the ad with its views.
     */
    public void setNativeAd(UnifiedNativeAd ad) {
    }
}
