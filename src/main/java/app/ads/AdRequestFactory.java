/*
 * Builds Google Mobile Ads request builders and ad sizes from an ad profile and app state.
 * buildAdRequest picks an Ad Manager or AdMob builder by requester type, then adds location and
 * comma-separated keywords from call settings. The Ad Manager path also attaches a network-extras
 * bundle, which getTargetingBundle makes from the app's custom targeting list, plus a
 * non-personalized flag. parseAdSizes turns a comma-separated size string into AdSize values, each
 * given either as "width:height" or as a known name. Errors while reading or encoding targeting
 * are reported through Broadcasts.sendWaterfallException instead of being thrown.
 */
package app.ads;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.stats.StatsReceiver;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class AdRequestFactory {

    private static final String TAG = "ij5";

    /**
     * Expects "width:height", so "320:50" gives a 320 by 50 size. A part that is not an integer
     * throws NumberFormatException, and a string with no second part throws
     * ArrayIndexOutOfBoundsException; neither is caught here or in parseAdSizes.
     */
    private static AdSize parseCustomSize(String customSize) {
        String[] size = customSize.split(":");
        int width = Integer.parseInt(size[0]);
        int height = Integer.parseInt(size[1]);
        return new AdSize(width, height);
    }

    /**
     * Any name other than the two listed, including "BANNER" itself, falls back to the standard
     * banner size.
     */
    private static AdSize parseNamedSize(String namedSize) {
        switch (namedSize) {
            case "SMART_BANNER":
                return AdSize.SMART_BANNER;
            case "MEDIUM_RECTANGLE":
                return AdSize.MEDIUM_RECTANGLE;
            default:
                return AdSize.BANNER;
        }
    }

    /**
     * Each value is URL-encoded as UTF-8 before it is stored, so "a b&c" is stored as "a+b%26c".
     * Keys are stored as given.
     */
    public static Bundle getTargetingBundle(Context context) {
        Bundle bundle = new Bundle();

        Hashtable<String, String> targeting = getCustomTargeting2(context);
        for (String key : targeting.keySet()) {
            try {
                String encodedValue = URLEncoder.encode(targeting.get(key), "UTF-8");
                bundle.putString(key, encodedValue);
                DebugLog.i(TAG, key + "=" + encodedValue);
            } catch (UnsupportedEncodingException unsupportedEncodingException) {
                Broadcasts.sendWaterfallException(context, "DFPLoader", "setTargetingInfo()", unsupportedEncodingException.toString());
                unsupportedEncodingException.printStackTrace();
            }
        }
        return bundle;
    }

    private static AdSize parseAdSize(String adSize) {
        // A colon marks a custom size; anything else is treated as a size name.
        if (adSize.contains(":")) {
            return parseCustomSize(adSize);
        }
        return parseNamedSize(adSize);
    }

    /**
     * Returns an ad manager request builder for type 0, an AdMob request
     * builder for type 1 and null for any other type.
     */
    public static Object buildAdRequest(Context context, AdProfileModel adProfileModel, int adRequesterType) {

        // Type 0 returns an Ad Manager builder rather than a built request, so the caller can add
        // more before calling build.
        if (adRequesterType == 0) {

            AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();


            // This stat is sent whenever personalized ads are off in the ad config, apart from the
            // consent check that decides the npa extra below.
            if (!CalldoradoApplication.getInstance(context).getConfigs().getAdConfig().isPersonalizedAds()) {
                StatsReceiver.sendAdStat(context, adProfileModel, "ad_dfp_npa_requested", adProfileModel.getStatsInfo());
            }

            // Check NPA
            Bundle extras = new Bundle();
            // "npa"="1" is added only when the app reports that it applies and personalized
            // consent has not been given.
            if (CalldoradoApplication.getInstance(context).isNpaApplicable() && !CalldoradoApplication.getInstance(context).getConfigs().getPrivacyConfig().hasPersonalizedConsent()) {
                extras.putString("npa", "1");
            }

            Location location = CallSettingsUtils.getLastLocation(context);

            if (location != null) {
                builder.setLocation(location);
            }

            String allInOneDuration = CallSettingsUtils.getAllInOneDuration(context);

            if (!TextUtils.isEmpty(allInOneDuration)) {
                // Each comma-separated part becomes a keyword as it is, without trimming, so "a,b"
                // adds "a" and "b".
                String[] split = allInOneDuration.split(",");
                for (String kw : split) {
                    builder.addKeyword(kw);
                }
            }

            Bundle requestExtras = getTargetingBundle(context);
            // These extras are added after the targeting values, so an "npa" key here overwrites a
            // targeting entry with the same name.
            requestExtras.putAll(extras);

            builder.addNetworkExtrasBundle(AdMobAdapter.class, requestExtras);

            for (String key : requestExtras.keySet()) {
                DebugLog.i(TAG, "Request extras bundle key: " + key + ", val: " + requestExtras.getString(key));
            }
            return builder;
        } else if (adRequesterType == 1) {

            // The AdMob path gets location and keywords only; no targeting bundle or npa extra is
            // attached.
            AdRequest.Builder builder = new AdRequest.Builder();

            Location location = CallSettingsUtils.getLastLocation(context);

            if (location != null) {
                builder.setLocation(location);
            }

            String allInOneDuration = CallSettingsUtils.getAllInOneDuration(context);

            if (!TextUtils.isEmpty(allInOneDuration)) {
                String[] split = allInOneDuration.split(",");
                for (String kw : split) {
                    builder.addKeyword(kw);
                }
            }
            return builder;
        }
        DebugLog.w(TAG, "No requester found!");
        return null;
    }

    // The list holds alternating keys and values
    private static Hashtable<String, String> getCustomTargeting2(Context context) {
        // Pairs are read two at a time, so ["k1","v1","k2","v2"] gives {k1=v1, k2=v2}, and a
        // repeated key keeps its last value. With an odd count the second next() throws; the error
        // is reported and the loop ends because the iterator is exhausted. A null key or value
        // makes Hashtable.put throw, which is reported the same way, and that pair is dropped.
        Hashtable<String, String> map = new Hashtable<>();

        List<String> targetingList = CalldoradoApplication.getInstance(context).getAdTargeting().getCustomTargeting();
        if (targetingList != null) {

            Iterator<String> iterator = targetingList.iterator();

            while (iterator.hasNext()) {

                try {
                    map.put(iterator.next(), iterator.next());
                } catch (Exception e) {
                    Broadcasts.sendWaterfallException(context, "DFPLoader", "getCustomTargeting()", e.toString());
                    e.printStackTrace();
                }
            }

        }
        return map;
    }

    public static AdSize[] parseAdSizes(String adSize) {
        // "320:50,MEDIUM_RECTANGLE" yields two sizes in that order. An empty string yields one
        // BANNER size, because split returns a single empty part.
        String[] split = adSize.split(",");
        AdSize[] adSizes = new AdSize[split.length];
        int i = 0;
        for (String size : split) {
            DebugLog.i(TAG, size);
            adSizes[i] = parseAdSize(size);
            i++;
        }
        return adSizes;
    }
}
