/*
 * Loads Ad Manager banner ads for one ad profile within the BaseAdLoader flow. createAdView must
 * run before loadAd. It creates the view, picks the unit id and sizes, writes the size's
 * dimensions back into the profile, resets the failure flag and posts the listener attachment to
 * the main thread. loadAd builds a type 0 request through AdRequestFactory, logs an
 * instrumentation event when that is enabled, and reports at most one error through the listener
 * until createAdView runs again.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.AdProfileModel;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public class DfpBannerLoader extends BaseAdLoader {

    private final String TAG = DfpBannerLoader.class.getSimpleName();
    private AdManagerAdView adView;

    public DfpBannerLoader(Context context, AdProfileModel adProfileModel) {
        super(context, adProfileModel, "dfp");
        DebugLog.i(TAG, toString());
    }

    /**
     * Unknown names give -1, custom "w:h" strings included; "BANNER" gives 320.
     */
    public static int getAdWidth(String adSize) {
        switch (adSize) {
            case "BANNER":
                return 320;
            case "MEDIUM_RECTANGLE":
                return 300;
            case "NATIVE_MEDRECT":
                return 300;
            default:
                return -1;
        }
    }

    /**
     * Paired with getAdWidth, and unknown names likewise give -1; "BANNER" gives 50.
     */
    public static int getAdHeight(String adSize) {
        switch (adSize) {
            case "BANNER":
                return 50;
            case "MEDIUM_RECTANGLE":
                return 250;
            case "NATIVE_MEDRECT":
                return 250;
            default:
                return -1;
        }
    }

    private void attachAdListener() {
        adView.setAdListener(getAdListener());
    }

    @Override
    public void createAdView() {
        adView = new AdManagerAdView(context);

        setAdView(adView);

        // Test mode ignores the profile's unit and size and always requests a medium rectangle.
        if (adProfileModel.isTestAdsEnabled(context)) {
            adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
            adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        } else {

            // A null unit id becomes an empty string.
            adView.setAdUnitId(adProfileModel.getAdUnitId() != null ? adProfileModel.getAdUnitId() : "");

            if ("BANNER".equals(adProfileModel.getAdSize())) {
                adView.setAdSizes(AdSize.BANNER);
            } else {
                DebugLog.i(TAG, "adProfileModel.getAdsize() = " + adProfileModel.getAdSize());
                // Other values go through the shared parser, so "300:250,BANNER" requests both
                // sizes. The profile's ad size must be non-null on this path.
                adView.setAdSizes(AdRequestFactory.parseAdSizes(adProfileModel.getAdSize()));
            }
        }

        // Runs in test mode too, so the profile's dimensions follow its size name rather than the
        // test size.
        applyAdSize();

        // Cleared here so the next load can report one failure.
        failed = false;

        // The listener is attached on the main thread
        new Handler(Looper.getMainLooper()).post(() -> {
            // Posted even when the caller is already on the main thread, so the listener is
            // attached on a later main-loop pass, after this method returns.
            attachAdListener();
        });
    }

    @Override
    public void loadAd(Context context) {
        Broadcasts.sendWaterfallDfpLog(context, "DFPLoader", "requestAd()", "start request");
        DebugLog.i(TAG, "requestAd  " + Thread.currentThread());


        // The cast holds because type 0 always returns an Ad Manager builder. This line is outside
        // the try, so errors while building the request reach the caller.
        AdManagerAdRequest adReq = ((AdManagerAdRequest.Builder) AdRequestFactory.buildAdRequest(context, adProfileModel, 0)).build();
        try {
            // Add instrumentation
            if (CalldoradoApplication.getInstance(context).getConfigs().getAdConfig().isInstrumentationEnabled()) {

                // The loader's hashCode tags the event with this instance.
                AdEvent event = new AdEvent(
                        "dfp",
                        "ad_requested", null, null,
                        adProfileModel.getAdUnitId(),
                        hashCode());
                logEvent(event);

            }

            // If createAdView has not run, adView is null, and the resulting exception is handled
            // below as an ad failure.
            adView.loadAd(adReq);
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.i(TAG, "adFailed " + e.getMessage());
            // The failed flag limits reporting to one error per createAdView, and both the stat
            // and the callback are skipped when no listener is set.
            if (listener != null && !failed) {
                sendStats(context, adProfileModel, "ad_failed", "dfp", adProfileModel == null ? "" : adProfileModel.getAdUnitId(), adProfileModel.getStatsInfo());
                listener.onError(e.getMessage());
                failed = true;
            }
        }
    }

    /**
     * Writes the named size's dimensions into the profile: MEDIUM_RECTANGLE gives 300 by 250,
     * BANNER gives 320 by 50, and any other value, custom sizes included, gives 0 by 0.
     */
    public void applyAdSize() {
        if (adProfileModel.getAdSize().equals("MEDIUM_RECTANGLE")) {
            adProfileModel.setWidth(300);
            adProfileModel.setHeight(250);
        } else if (adProfileModel.getAdSize().equals("BANNER")) {
            adProfileModel.setWidth(320);
            adProfileModel.setHeight(50);
        } else {
            adProfileModel.setWidth(0);
            adProfileModel.setHeight(0);
        }
    }

    @Override
    public String toString() {
        return "DFPLoader{" +
                "adSize='" + adProfileModel.getAdSize() + '\'' +
                ", adUnitId='" + adProfileModel.getAdUnitId() + '\'' +
                '}';
    }

    @Override
    public boolean isReady() {
        // True once createAdView has run; it says nothing about whether an ad has loaded.
        return adView != null;
    }
}
