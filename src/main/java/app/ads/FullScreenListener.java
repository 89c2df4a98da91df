/*
 * Reacts to an interstitial's full-screen events by logging closed and displayed events through
 * the owning InterstitialAdManager, which it reaches through the load listener it was built from.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

class FullScreenListener extends FullScreenContentCallback {

    final InterstitialLoadListener loadListener;

    FullScreenListener(InterstitialLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cancelling here stops a pending impression timer, so an ad dismissed within 1100 ms of
        // loading never logs its impression event.
        if (loadListener.adManager.impressionTimer != null)
            loadListener.adManager.impressionTimer.cancel();
        loadListener.adManager.logEvent(loadListener.context, "ad_interstitial_closed", "dfp", loadListener.adManager.adProfile == null ? "" : loadListener.adManager.adProfile.r(), loadListener.adManager.adProfile == null ? "" : loadListener.adManager.adProfile.l());
        super.onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        loadListener.adManager.logEvent(loadListener.context, "ad_interstitial_displayed", "dfp", loadListener.adManager.adProfile == null ? "" : loadListener.adManager.adProfile.r(), loadListener.adManager.adProfile == null ? "" : loadListener.adManager.adProfile.l());
        super.onAdShowedFullScreenContent();
    }
}
