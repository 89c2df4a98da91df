/*
 * Drives the home screen: onCreate loads the curtain config and two interstitial ads, registers on
 * the UI bus, asks for consent when none is recorded, stores the advertising ID off the main
 * thread and starts or offers the Calldorado opt-in. One interstitial is shown when a "showAd"
 * extra arrives, and the other on back press, whose close leads to an exit dialog. Starting the
 * curtain goes through overlay permission and may wait behind an ad until the next onResume, via
 * the showCurtain flag. Color picker results update the shared CurtainConfig, which is saved and
 * posted on the bus. Request codes 1, 101 and 123 tie settings and permission screens back to
 * their result handlers.
 */
package com.zalnobex.videous.activities.homeActivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.common.utils.ApplicationContextHolder;
import app.common.utils.Logger;
import app.common.utils.PrefUtils;
import app.common.utils.Utils;
import app.common.utils.UtilsKt;

import com.zalnobex.core.R;
import com.zalnobex.videous.activities.landing.LandingActivity;
import com.zalnobex.videous.activities.landing.LandingContract;
import com.zalnobex.videous.calldorado.OptInDialog;
import com.zalnobex.videous.utils.AppNotification;
import com.calldorado.Calldorado;
import com.oblatec.CurtainService;
import com.github.florent37.tutoshowcase.TutoShowcase;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.FirebaseApp;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import messenger.messenger.messanger.messenger.AppUtils;
import messenger.messenger.messanger.messenger.Constants;
import messenger.messenger.messanger.messenger.MessengerApplication;
import messenger.messenger.messanger.messenger.model.AppLaunchCountUpdate;
import messenger.messenger.messanger.messenger.model.CurtainConfig;
import messenger.messenger.messanger.messenger.model.ExternalBrowserOpened;
import messenger.messenger.messanger.messenger.utils.BusProvider;
import messenger.messenger.messanger.messenger.utils.CurtainToggleCallback;
import messenger.messenger.messanger.messenger.views.ConsentFragment;

import org.jetbrains.annotations.NotNull;

public class HomeActivity extends LandingActivity implements LandingContract.View,
        OptInDialog.OptInListener, ColorPickerDialogListener, CurtainToggleCallback {

    /**
     * Request code for the overlay-permission settings screen; onActivityResult matches on it, so
     * it must differ from USAGE_STATS_PERMISSION and from the 123 used for Calldorado permissions.
     */
    private static final int CODE_DRAW_OVER_OTHER_APP_PERMISSION = 101;
    /**
     * Request code for the usage-access settings screen; returning from it restarts the app from
     * its entry point.
     */
    private static final int USAGE_STATS_PERMISSION = 1;
    private static final String TAG = "HomeActivity";
    private InterstitialAd mInterstitialAd;
    private InterstitialAd backInterstitialAd;
    @Inject
    AppNotification appNotification;
    private AlertDialog exitDialog;
    private View imgNotification;
    TutoShowcase onboardingShowcase;
    private CurtainConfig curtainConfig;
    /**
     * Guards against opening a second color picker; onColorSelected and onDialogDismissed clear
     * it.
     */
    private boolean dialogShowing;
    /**
     * Set when the curtain must wait for an interstitial; checkForCurtainVisibility consumes it on
     * the next onResume.
     */
    private boolean showCurtain = false;
    /**
     * Set by onNewIntent when a "showAd" intent arrives, and cleared only once showInterstitialAd
     * gets past its early return, so onResume keeps retrying until then.
     */
    private boolean adToBeOpened;
    private boolean ratingShown;
    /**
     * Created lazily by addDisposable.
     */
    private CompositeDisposable disposables;

    static {
        // Lets AppCompat inflate vector drawables from resources on older platform versions; the
        // static block sets this before any instance inflates views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initialize Ad with app ID.
        MobileAds.initialize(this, getString(R.string.AD_ID));

        FirebaseApp.initializeApp(this);

        // Loaded first because showColorPickerDialog and the color callbacks dereference
        // curtainConfig.
        curtainConfig = AppUtils.getCurtainConfig();
        loadInterstitialAd();
        loadBackInterstitialAd();
        // Needed for the @Subscribe methods to receive events; the matching unregister is in
        // onDestroy.
        BusProvider.getUiBus().register(this);
        // loadAd is asynchronous, so the ad requested just above is shown here only if it already
        // reports as loaded; unlike onNewIntent, this path does not set adToBeOpened for a retry.
        if (getIntent().getBooleanExtra("showAd", false)) {
            showInterstitialAd();
        }

        if (!Utils.userConsentGiven()) {
            showConsentForm();
        }

        getGoogleAdId();
        //Determine if this sticky notification is enabled
        appNotification.toggleStickyNotification(this, prefs.isStickyNotifEnabled());

        initiallizeCalldorado();
    }

    private void showOnBoarding() {
        // showOnce("onboarding") keys the showcase so it appears a single time; the click lambda
        // reads onboardingShowcase, which the chain has assigned by the time a click can happen.
        onboardingShowcase = TutoShowcase.from(this)
                .on(R.id.appBar)
                .addRoundRect()
                .onClick(view -> onboardingShowcase.dismiss())
                .showOnce("onboarding")
                .setContentView(messenger.messenger.videocall.messenger.R.layout.layout_onboarding);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Retries an ad that onNewIntent requested but could not show yet.
        if (adToBeOpened) {
            showInterstitialAd();
        }
        // Both banner positions advance on every resume, including returns from ads and settings
        // screens.
        AppUtils.incrementBigBannerPosition();
        AppUtils.incrementSmallBannerPosition();
        // Re-checks the launching intent's action on every resume; dialogShowing keeps this from
        // stacking color pickers.
        handleAction(getIntent());
        checkForCurtainVisibility();
    }

    private void checkForCurtainVisibility() {
        if (showCurtain) {
            // Cleared before starting, so each deferral starts the curtain once.
            showCurtain = false;
            CurtainService.startCurtain(this);
        }
    }

    @Subscribe
    public void onExternalBrowserLaunched(ExternalBrowserOpened userInfo) {
    }

    @Subscribe
    public void onTotalCountUpdate(AppLaunchCountUpdate count) {
        // Rebuilds the options menu so it reflects the new launch count.
        invalidateOptionsMenu();
    }

    private void loadInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);
        String unitId = getString(R.string.interstitial_ad_id);
        mInterstitialAd.setAdUnitId(unitId);
        // Loading a new ad on close lets the next isLoaded() check succeed again.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(Utils.getAdRequestData());
            }
        });
        mInterstitialAd.loadAd(Utils.getAdRequestData());
    }

    private void loadBackInterstitialAd() {
        backInterstitialAd = new InterstitialAd(this);
        String unitId = getString(R.string.back_interstitial_ad_id);
        backInterstitialAd.setAdUnitId(unitId);
        backInterstitialAd.loadAd(Utils.getAdRequestData());
        // Closing the back-press ad leads straight to the exit confirmation.
        backInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                showExitDialog();
            }
        });
    }

    private void showExitDialog() {
        // Avoids attaching a dialog to an activity that is going away.
        if (isFinishing()) return;
        exitDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.exit_app_title)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    dialog.dismiss();
                    // Cleared so onPause does not dismiss a dialog that is already closed.
                    exitDialog = null;
                    finish();
                })
                .setNegativeButton(R.string.no, (dialog, which) -> {
                    dialog.dismiss();
                    exitDialog = null;
                }).create();

        exitDialog.show();
    }

    private void showInterstitialAd() {
        // Returns without touching adToBeOpened when the ad isn't loaded or the preference says
        // not to show it, so a pending request survives to the next onResume.
        if (!mInterstitialAd.isLoaded() || prefs.shouldShowAdOnResume()) return;
        if(Utils.canShowAds()) {
            mInterstitialAd.show();
        }
        // Reached even when canShowAds() is false, so the pending request is dropped rather than
        // retried.
        adToBeOpened = false;
    }

    void showColorPickerDialog() {
        if (dialogShowing || isFinishing()) return;
        dialogShowing = true;
        ColorPickerDialog.newBuilder()
                .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                .setAllowPresets(true)
                .setDialogId(R.id.settings_color_curtain)
                .setColor(Color.parseColor(curtainConfig.curtainColor))
                .show(this);
    }

    /**
     * Returns false when the user has been sent to grant overlay permission, so the caller can
     * uncheck its toggle; onActivityResult then starts the curtain if the permission was granted.
     */
    private boolean showCurtainWithPermission() {
        // Overlay permission is a runtime grant only from Android M on; older versions go straight
        // to showCurtain.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppUtils.canDrawOverlayViews(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, CODE_DRAW_OVER_OTHER_APP_PERMISSION);
                return false;
            }
        }
        showCurtain();
        return true;
    }

    private void showCurtain() {
        // With an interstitial ready, the ad is shown first and the curtain start is deferred to
        // the next onResume; the flag is set even if showInterstitialAd then declines to show the
        // ad. Otherwise the curtain starts at once.
        if (mInterstitialAd.isLoaded()) {
            showCurtain = true;
            showInterstitialAd();
        } else {
            CurtainService.startCurtain(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("showAd", false)) {
            // Marks the request as pending so onResume retries if the ad can't be shown now.
            adToBeOpened = true;
            showInterstitialAd();
        }
        handleAction(intent);
    }

    @Override
    public void onDestroy() {
        BusProvider.getUiBus().unregister(this);
        super.onDestroy();
    }

    /**
     * Adds non-personalized ad data while no consent is recorded; otherwise builds a plain
     * request.
     */
    public AdRequest getInterstitialAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        if(!Utils.userConsentGiven()) {
            Utils.putNonPersonalizedData(builder, null);
        }
        return builder.build();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Returning from usage-access settings restarts the app from
        // MessengerApplication.entryPoint instead of resuming this instance.
        if (requestCode == USAGE_STATS_PERMISSION) {
            //Restart activity when they return from usage access permission
            finish();
            startActivity(new Intent(this, MessengerApplication.entryPoint));

        } else if (requestCode == CODE_DRAW_OVER_OTHER_APP_PERMISSION) {

            // Checked again because the user may come back from settings without granting.
            if (AppUtils.canDrawOverlayViews(this)) {
                //User has given overlay permission
                showCurtain();
            }
        } else super.onActivityResult(requestCode, resultCode, data);

    }

    @SuppressLint("ResourceType")
    @Override
    public void onColorSelected(int dialogId, int color) {
        dialogShowing = false;
        if (dialogId == R.id.settings_color_curtain) {
            // Keeps only the RGB bits and formats them as six upper-case hex digits, dropping
            // alpha: 0xFF3366CC becomes "#3366CC", and zero padding turns 0xFF0000FF into
            // "#0000FF".
            curtainConfig.curtainColor = String.format("#%06X", (0xFFFFFF & color));
        }
        // Save and bus post run for any dialogId, so bus listeners get the config even when the
        // color was not changed.
        AppUtils.saveCurtainConfig(curtainConfig);
        BusProvider.getUiBus().post(curtainConfig);
    }

    /**
     * Same conversion as onColorSelected, but without checking the dialog id or clearing
     * dialogShowing; every call saves and posts the config.
     */
    public void onColorChanged(int dialogId, int color) {
        curtainConfig.curtainColor = String.format("#%06X", (0xFFFFFF & color));
        AppUtils.saveCurtainConfig(curtainConfig);
        BusProvider.getUiBus().post(curtainConfig);
    }

    @Override
    public void onDialogDismissed(int dialogId) {
        dialogShowing = false;
    }

    /**
     * Only Constants.ACTION_COLOR_PICKER is acted on; intents without an action are ignored.
     */
    private void handleAction(@NonNull Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        if (action.equals(Constants.ACTION_COLOR_PICKER)) {
            showColorPickerDialog();
        }
    }

    @Override
    public void handleCurtainToggle(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            if (!showCurtainWithPermission()) {
                // Reverts the toggle while the user goes off to grant overlay permission; the
                // curtain then starts from onActivityResult without re-checking the button.
                button.setChecked(false);
            }
        } else {
            hideCurtain();
        }
    }

    private void showConsentForm() {
        ConsentFragment.start(getSupportFragmentManager());
    }

    private void hideCurtain() {
        CurtainService.stopCurtain(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void getPermission(final Context context) {

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_usage_service);
        dialog.show();
        TextView okTV = (TextView) dialog.findViewById(R.id.okTV);
        TextView cancelTV = (TextView) dialog.findViewById(R.id.cancelTV);

        cancelTV.setOnClickListener((View view) -> {
            dialog.dismiss();
        });
        okTV.setOnClickListener((View view) -> {
            try {
                Utils.openUsageAccessSettings(HomeActivity.this, USAGE_STATS_PERMISSION);
            } catch (Exception e) {
                Logger.printStackTrace(e);
                UtilsKt.showDefaultErrorToast(HomeActivity.this);
            }
            dialog.dismiss();
        });
    }

    public void getGoogleAdId() {
        // AdvertisingIdClient.getAdvertisingIdInfo blocks and must not run on the main thread, so
        // a one-item Observable moves it onto the io scheduler. A non-empty ID is stored under
        // "AD_ID" in preferences and in ApplicationContextHolder; errors go to
        // Logger.printStackTrace.
        addDisposable(Observable.just(1)
                .map(integer -> {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                    if (adInfo != null && !TextUtils.isEmpty(adInfo.getId())) {
                        PrefUtils.putString(HomeActivity.this, "AD_ID", adInfo.getId());
                        ApplicationContextHolder.INSTANCE.saveAdID(adInfo.getId());
                    }
                    return integer;
                })
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {

                }, Logger::printStackTrace));

    }

    /**
     * Creates the container on first use; each subscription passed in is collected in it.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    protected void onPause() {
        // Dismissed when the activity leaves the foreground so the dialog does not outlive its
        // window; the next back press builds a new one.
        if (exitDialog != null) {
            exitDialog.dismiss();
            exitDialog = null;
        }
        super.onPause();
    }

    @Override
    protected void handleBackPress() {
        // When a back ad is ready and may be shown, the exit dialog comes from its close listener;
        // otherwise the dialog appears directly.
        if (backInterstitialAd.isLoaded()) {
            if (Utils.canShowAds()) {
                backInterstitialAd.show();
            } else {
                showExitDialog();
            }
        } else {
            showExitDialog();
        }
    }

    private void initiallizeCalldorado() {
        // containsKey is checked first because get on a missing key returns null, which would
        // throw when unboxed in the condition.
        Map<Calldorado.Condition, Boolean> acceptedConditions = Calldorado.getAcceptedConditions(this);
        if (acceptedConditions.containsKey(Calldorado.Condition.EULA) &&
                acceptedConditions.get(Calldorado.Condition.EULA)) {
            // Contitions have been met, start Calldorado
            onOptIn();
        } else {
            // The opt-in dialog is offered only while this preference allows it; onOptIn and
            // onOptOut both turn the preference off.
            if (prefs.canShowCdoOnOpen()) {
                // Conditions have not been met, ask user to opt in/out
                OptInDialog.newInstance().show(getSupportFragmentManager(), "opt-in");
            }
        }
    }

    @Override
    public void onOptIn() {
        prefs.showCdoOnOpen(false);
        Calldorado.resetCalldoradoColors(this);
        // The result arrives in onRequestPermissionsResult under code 123.
        ActivityCompat.requestPermissions(this, com.zalnobex.core.data.Constants.CDO_PERMISSIONS, 123);
    }

    @Override
    public void onOptOut() {
        mAnalyticsManager.logCalldoradoRejected();
        prefs.showCdoOnOpen(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result means the request was interrupted, so nothing is started.
        if (grantResults.length == 0) {
            return;
        }

        if (requestCode == 123) {
            // Only a granted READ_PHONE_STATE goes on to the overlay request; every other entry is
            // skipped.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    continue;
                }

                if (!"android.permission.READ_PHONE_STATE".equals(permissions[i])) {
                    continue;
                }

                // Asks for overlay permission through Calldorado; its callback starts Calldorado
                // and logs acceptance.
                Calldorado.requestOverlayPermission(HomeActivity.this, granted -> {
                    Calldorado.startCalldorado(HomeActivity.this);
                    mAnalyticsManager.logCalldoradoAccepted();
                });

            }
        }
    }

}
