/*
 * Receives the interstitial load result for one InterstitialAdManager and updates that manager's
 * shared state and callbacks. On success it stores the ad, attaches a FullScreenListener, marks
 * the ad loaded and starts the impression timer. On failure it reports the error message and code,
 * clears a flag through configs.k(), and logs a failure event.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadListener extends InterstitialAdLoadCallback {

    final InterstitialAdManager adManager;
    final Context context;

    InterstitialLoadListener(InterstitialAdManager adManager, Context context) {

        this.adManager = adManager;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        adManager.configs.b().f(adManager.configs.b().P()+1);
        DebugLog.e(InterstitialAdManager.TAG, "An errorcode : " + adError.getMessage());
        if (adManager.adSource != null) {
            adManager.adSource.onAdError(adError.getMessage());
        }
        if (adManager.listener != null) {
            // The integer error code reaches the listener widened to a float through onValue.
            adManager.listener.onValue(adError.getCode());
        }
        adManager.configs.k().N(false);
        adManager.logEvent(context, "ad_interstitial_failed", "dfp", adManager.adProfile == null ? "" : adManager.adProfile.r(), adManager.adProfile == null ? "" : adManager.adProfile.l());
        super.onAdFailedToLoad(adError);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        adManager.interstitialAd = interstitialAd;
        adManager.interstitialAd.setFullScreenContentCallback(new FullScreenListener(this));
        adManager.adLoaded = true;
        adManager.configs.b().o(adManager.configs.b().R()+1);
        DebugLog.i(InterstitialAdManager.TAG, "Interstitial ready");

        if (adManager.adSource != null) {
            // adSource receives null rather than the loaded ad; the ad itself can only be reached
            // through adManager.interstitialAd.
            adManager.adSource.onAdLoaded(null);
        }

        if (adManager.listener != null) {
            adManager.listener.onSuccess();
        }

        adManager.logEvent(context, "ad_interstitial_loaded", "dfp", adManager.adProfile == null ? "" : adManager.adProfile.r(), adManager.adProfile == null ? "" : adManager.adProfile.l());
        // The timer starts at load time, not at display time, so the impression event fires 1100
        // ms after loading unless it is cancelled first.
        adManager.startImpressionTimer();
        super.onAdLoaded(interstitialAd);
    }
}
