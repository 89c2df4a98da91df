/* Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry serves in no version
 * with both the old and the new API that the app calls. No ad can be had here: every load fails. */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    NativeAdOptions() {
    }

    public static final class Builder {
        /**
         * Drops the video options; the SDK's options keep them.
         */
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
