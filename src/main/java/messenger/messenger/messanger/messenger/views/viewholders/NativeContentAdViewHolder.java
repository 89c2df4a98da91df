/*
 * Fills a list row with a Google Mobile Ads unified native ad, ignoring the bound model. Each
 * holder starts at most one load through the AdLoader it keeps. When the ad arrives, a fresh ad
 * layout is inflated and filled with headline, body, icon and media. That layout then replaces
 * whatever the placeholder frame held.
 */
package messenger.messenger.messanger.messenger.views.viewholders;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.models.TypeAwareModel;
import app.common.utils.Utils;
import app.common.views.BaseViewHolder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import messenger.messenger.messanger.messenger.R;

public class NativeContentAdViewHolder extends BaseViewHolder {
    /**
     * Taken from the item view; it is used both to build the AdLoader and to inflate the ad layout
     * in the load callback.
     */
    private Context context;
    private FrameLayout frame;
    /**
     * Set on the first request and never cleared, so it serves as the guard that limits this
     * holder to one load.
     */
    private AdLoader adLoader;

    public NativeContentAdViewHolder(View view) {
        super(view);
        context = view.getContext();
        frame = view.findViewById(R.id.fl_adplaceholder);
    }

    public static NativeContentAdViewHolder create(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_native_content_ad_frame, viewGroup, false);
        return new NativeContentAdViewHolder(view);
    }

    @Override
    public void update(@Nullable TypeAwareModel obj) {
        loadAd();
    }

    private void loadAd() {
        // With ads disabled nothing is requested, and the frame keeps whatever it already holds.
        if(!Utils.canShowAds()){
            return;
        }

        // A recycled holder that was bound before returns here, so the row keeps its first ad
        // instead of loading a new one.
        if(adLoader != null){
            return;
        }

        AdLoader.Builder builder = new AdLoader.Builder(context, Utils.getNativeAdId());

        // Video ads start with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.forUnifiedNativeAd(unifiedNativeAd -> {
            UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_content_ad, null);
            populateContentAdView(unifiedNativeAd, adView);
            // Clearing first keeps exactly one ad view inside the placeholder.
            frame.removeAllViews();
            frame.addView(adView);
        }).withNativeAdOptions(adOptions);

        // Failures are ignored. Because adLoader is already set, a failed request leaves the frame
        // as it was and is never retried for this holder.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });

        adLoader = builder.build();
        adLoader.loadAd(Utils.getAdRequestData());
    }

    private void populateContentAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        // Asset views are registered on the ad view before setNativeAd runs at the end, so the SDK
        // knows which view holds each asset.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            // A missing body is made INVISIBLE, which keeps its space in the layout. A missing
            // icon below is made GONE, which collapses it.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }
}
