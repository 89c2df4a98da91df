/*
 * Loads one Google Ad Manager interstitial for an ad profile, shows it, and logs its lifecycle
 * events. initialize builds a request with targeting extras, location and keywords, then loads it
 * with an InterstitialLoadListener. On success that listener stores the ad, sets adLoaded and
 * starts the impression timer. isAvailable only shows something after that success, and it shows
 * the ad on the stored context. The ad, the loaded flag and the timer are package-private fields
 * shared with both listener classes.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.stats.StatsReceiver;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class InterstitialAdManager extends AbstractAdAction {
    static final String TAG = "lM4";
    InterstitialAd interstitialAd;
    boolean adLoaded;
    CountDownTimer impressionTimer;

    public InterstitialAdManager(Context context, AdProfileModel adProfileModel, AdLoadListener adLoadListener) {
        this.context = context;
        adProfile = adProfileModel;
        adSource = adLoadListener;
    }

    /**
     * Turns the pairs from buildTargetingParams into a Bundle of URL-encoded strings; for example
     * "a b" becomes "a+b". A pair whose encoding throws is left out and the rest are still added.
     */
    private Bundle buildTargetingBundle() {
        CalldoradoApplication.s(context).L();
        Bundle builder = new Bundle();

        Hashtable<String, String> params = buildTargetingParams();
        for (String key : params.keySet()) {
            try {
                String value = URLEncoder.encode(params.get(key), "UTF-8");
                builder.putString(key, value);
                DebugLog.d(TAG, "Tageting info: " + key + "=" + value);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return builder;
    }

    // The list holds alternating keys and values
    private Hashtable<String, String> buildTargetingParams() {
        Hashtable<String, String> params = new Hashtable<>();
        List<String> targetingInfo = null;

        if (callback != null) {
            targetingInfo = callback.getKeyValues();
        }

        if (targetingInfo != null) {
            // Two next() calls per pass, so ["k1","v1","k2","v2"] gives {k1=v1, k2=v2}. With an
            // odd count, the last key's second next() throws; the catch swallows it and hasNext()
            // then ends the loop, dropping that key. A null key or value makes Hashtable.put
            // throw, and that pair is skipped.
            for (Iterator<String> iterator = targetingInfo.iterator(); iterator.hasNext(); ) {
                try {
                    params.put(iterator.next(), iterator.next());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return params;
    }

    @Override
    public void execute() {
        // After this, isAvailable returns false until a new load completes, because it checks the
        // ad reference before the loaded flag.
        interstitialAd = null;
        System.gc();
    }

    @Override
    public boolean isAllowed() {
        return false;
    }

    @Override
    public void onStop() {
        if (impressionTimer != null)
            impressionTimer.cancel();
    }

    public void startImpressionTimer ()
    {
        // Ticks every 100 ms with no work and finishes after 1100 ms. At that point the impression
        // event is logged, unless onStop or a dismissal cancelled the timer.
        impressionTimer = new CountDownTimer(1100, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                logEvent(context, "ad_interstitial_impression", "dfp", adProfile==null? "":adProfile.r(),adProfile.l());
            }
        }.start();
    }

    @Override
    public void initialize(Context context) {
        this.context = context;
        adLoaded = false;
        if (adProfile != null) {
            // When adProfile.Q(context) is true, the profile's ad unit is replaced with a fixed ID
            // string. Otherwise it is set to its own current value.
            if (adProfile.Q(context)) {
                adProfile.u("ca-app-pub-3940256099942544/1033173712");
            } else {
                adProfile.u(adProfile.r());
            }
            DebugLog.d(TAG, "adProfileModel.getAdunitID() = " + adProfile.r());
        }

        InterstitialLoadListener adListener = new InterstitialLoadListener(this, context);

        Bundle b = buildTargetingBundle();

        AdManagerAdRequest.Builder adRequest = new AdManagerAdRequest.Builder();

        // Add targeting information to the request
        Location loc = CallSettingsUtils.getLastLocation(context);
        if (loc != null) {
            adRequest.setLocation(loc);
        }

        final String alldurationSt = CallSettingsUtils.getAllInOneDuration(context);

        // A comma-separated value becomes one keyword per part: "a,b" adds "a" and "b". A null or
        // empty value adds none.
        if (!TextUtils.isEmpty(alldurationSt)) {
            String[] keywordsArr = alldurationSt.split(",");
            for (String keyword : keywordsArr) {
                adRequest.addKeyword(keyword);
            }
        }


        adRequest.addNetworkExtrasBundle(AdMobAdapter.class, b);
        AdManagerAdRequest adRequest1 = adRequest.build();
        // No load happens, and no request event is logged, when the profile or its ad unit is
        // null.
        if (adProfile != null) {
            if (adProfile.r() != null) {
                DebugLog.d(TAG, "loading DFP interstitial");

                InterstitialAd.load(context, adProfile.r(), adRequest1, adListener);

                StatsReceiver.b(context, adProfile, "ad_interstitial_requested", "dfp", (adProfile == null ? "" : adProfile.r()), adProfile.l());
                // Writes back one more than the value read through configs.b().d0(), once per load
                // request.
                configs.b().y(configs.b().d0() + 1);

            }
        }
    }

    @Override
    public boolean isAvailable() {
        if (interstitialAd != null) {
            DebugLog.d(TAG, "Trying to display interstitial");
            if (adLoaded) {
                DebugLog.d(TAG, "Displaying loaded interstitial");
                configs.b().H(configs.b().c()+1);
                // A true result means show() has already been called. The cast requires context to
                // be an Activity; otherwise it throws ClassCastException.
                interstitialAd.show((Activity) context);
                return true;
            } else {
                DebugLog.w(TAG, "Interstitial not loaded");
                return false;
            }
        } else {
            DebugLog.w(TAG, "Can't display interstitial because it is null");
            return false;
        }
    }

}
