/*
 * Shows the user's gummy bear balance, buy buttons for six gem packs priced from store data, and a
 * rewarded video ad whose reward the presenter turns into a gems_9 transaction. onCreate starts
 * loading the ad, and if the WatchAd argument is true the ad is shown as soon as it loads.
 * onViewCreated wires the buttons and asks the presenter for product info, which comes back
 * through setGemsDetails. The balance text follows preference changes under user.gummy.bears, and
 * the ad object is resumed, paused and destroyed along with the fragment.
 */
package com.zalnobex.videous.fragments.defaults.gems;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.common.utils.Utils;

import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.zalnobex.core.fragment.base.BaseFragmentView;
import com.zalnobex.videous.fragments.base.VideousFragmentView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.text.MessageFormat;
import java.util.List;

import messenger.messenger.videocall.messenger.R;

public class GemsFragment extends VideousFragmentView<GemsContract.Presenter> implements  BaseFragmentView.IOpenFullscreenWithNoBottom, GemsContract.View, RewardedVideoAdListener {

    AppCompatTextView gummyBearsView;
    SwipeRefreshLayout swipeRefreshLayout;

    private RewardedVideoAd mRewardedVideoAd;
    private View view;
    /**
     * Read from the WatchAd argument; when it is true, onRewardedVideoAdLoaded shows the ad at
     * once.
     */
    private boolean showAdOnOpen;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        // Arguments are set by newInstance; a fragment built without them keeps showAdOnOpen false
        // and never plays the ad on its own.
        if(getArguments() != null){
            showAdOnOpen = getArguments().getBoolean("WatchAd");
            showToast("Loading Ad");
        }
        // Loading starts before the view exists, so watchAd checks isLoaded before it shows
        // anything.
        loadRewardedVideoAd();
    }

    public static GemsFragment newInstance(boolean watchAd){

        GemsFragment gemsFragment = new GemsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("WatchAd", watchAd);
        gemsFragment.setArguments(bundle);
        return gemsFragment;
    }


    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gems, container, false);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
        gummyBearsView = view.findViewById(R.id.gummybears);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // Sets the starting balance; later updates arrive through onSharedPreferenceChanged.
        gummyBearsView.setText(String.valueOf(database.getGummyBears()));
        swipeRefreshLayout.setEnabled(false);


        // This must run after this.view is assigned, because setGemsDetails looks up the buy
        // buttons inside it.
        presenter.setProductInfo();

        bindClick(view, R.id.watch_ad, v-> watchAd());
        // The ids come out as gems_500, gems_1200 and so on. Passing a String keeps MessageFormat
        // from grouping digits, which would turn 1200 into 1,200 in an English locale.
        bindClick(view, R.id.gems_500, v-> buyProduct(MessageFormat.format("gems_{0}", String.valueOf(500))));
        bindClick(view, R.id.gems_1200, v-> buyProduct(MessageFormat.format("gems_{0}",  String.valueOf(1_200))));
        bindClick(view, R.id.gems_2500, v-> buyProduct(MessageFormat.format("gems_{0}", String.valueOf(2_500))));
        bindClick(view, R.id.gems_6500, v-> buyProduct(MessageFormat.format("gems_{0}", String.valueOf(6_500))));
        bindClick(view, R.id.gems_14000, v-> buyProduct(MessageFormat.format("gems_{0}", String.valueOf(14_000))));
        bindClick(view, R.id.gems_33000, v-> buyProduct(MessageFormat.format("gems_{0}", String.valueOf(33_000))));
        bindClick(view, com.zalnobex.core.R.id.back, v -> {

            if(getFragmentManager() == null){
                return;
            }
            // Returns early when there is no fragment manager, e.g. once the fragment is detached.
            getFragmentManager().beginTransaction().remove(this).commit();
        });
    }

    @Override
    public void onPurchased(String productId, TransactionDetails details) {
        super.onPurchased(productId, details);
        mAnalyticsManager.logEvent("Feed", "Discover", "Gems", productId, null, "MyGems", null, true);

    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        super.onBillingError(errorCode, error);
        mAnalyticsManager.logEvent("Feed", "Discover", "Gems", null, null, "MyGems", null, false);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the balance key is handled; changes to other keys are ignored.
        switch (key) {
            case "user.gummy.bears": {
                gummyBearsView.setText(String.valueOf(database.getGummyBears()));
            }
        }
    }

    @Override
    public void setGemsDetails(List<SkuDetails> skuDetailsList) {

        for (int i = 0; i < skuDetailsList.size(); i++) {
            // Stops when the fragment is detached partway through, so later buttons keep their old
            // text.
            if(getContext() == null){
                return;
            }
            Resources resources = getResources();
            // each product id matches the id of its buy button
            int buttonId = resources.getIdentifier(skuDetailsList.get(i).productId, "id", getContext().getPackageName());
            Button button = view.findViewById(buttonId);
            String priceText = skuDetailsList.get(i).priceText;
            // Cuts everything from the last dot, e.g. "$4.99" becomes "$4"; a price without a dot
            // is left whole.
            if (priceText.contains(".")) {
                priceText = priceText.substring(0, priceText.lastIndexOf("."));
            }
            button.setText(priceText);
        }
    }

    @Override
    public void onResume() {
        // The ad object is resumed, paused and destroyed together with this fragment's own
        // lifecycle.
        mRewardedVideoAd.resume(getActivity());
        super.onResume();

    }

    @Override
    public void onPause() {
        mRewardedVideoAd.pause(getActivity());
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mRewardedVideoAd.destroy(getActivity());
        super.onDestroy();
    }

    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(getString(R.string.reward_video_id),
                Utils.getAdRequestData());
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        showDebugToast("onRewardedVideoAdLoaded");
        // Plays the ad only when the fragment was opened with WatchAd set to true.
        if(showAdOnOpen){
            watchAd();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
        mAnalyticsManager.logEvent("Gems", "MyGems", "WatchAd", null, null, null, null, null);
        showDebugToast("onRewardedVideoAdOpened");
    }

    @Override
    public void onRewardedVideoStarted() {
        showDebugToast("onRewardedVideoStarted");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        showDebugToast("onRewardedVideoAdClosed");
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // The reward is credited through the presenter whatever its type or amount; those two
        // values only appear in the debug toast.
        presenter.onAdWatched();
        showDebugToast("onRewarded! currency: " + reward.getType() + "  amount: " + reward.getAmount());
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        showDebugToast("onRewardedVideoAdLeftApplication");
    }

    /**
     * A load failure is silent; a later watchAd call then shows the "try again" toast.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    }

    @Override
    public void onRewardedVideoCompleted() {
        showDebugToast("onRewardedVideoCompleted");
    }

    public void watchAd(){
        // Shows the ad only once it has loaded; otherwise the user is asked to try again.
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        } else {
            showToast(getString(R.string.please_try_again));
        }
    }
}
