/* Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry serves in no version
 * with both the old and the new API that the app calls. No ad can be had here: every load fails. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Has only a code and message; the SDK's also carries response info.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Reports, on the main thread as the SDK does, that no ad is served here. */
    public static void postNoFill(final Failure failure) {
        new Handler(Looper.getMainLooper()).post(() -> failure.onAdFailedToLoad(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad is served here")));
    }

    public interface Failure {
        void onAdFailedToLoad(LoadAdError error);
    }
}
