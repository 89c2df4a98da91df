/*
 * Abstract base for Dagger-injected activities that implements the view contract and drives the
 * injected presenter through the activity lifecycle. It also handles chores shared by all screens:
 * exit on a double back press, toasts, snack bars and a loader, two runtime-permission flows,
 * banner and native ads, and keyguard disabling. In both permission flows the listener is
 * registered before requestPermissions is called, and onRequestPermissionsResult resolves it.
 * Three methods (open, goFullScreenWithNoBottomBar, makePagerDisabled) only show a toast asking
 * subclasses to override them.
 */
package com.zalnobex.core.activities.base;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.UiThread;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import app.common.utils.Utils;

import com.zalnobex.core.R;
import com.zalnobex.core.callback.IHasPermission;
import com.zalnobex.core.callback.OnPermissionRequestedListener;
import com.zalnobex.core.data.Constants;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.fragment.base.BaseFragmentView;
import com.zalnobex.core.glide.GlideApp;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.core.utility.Utilities;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import messenger.messenger.messanger.messenger.MessengerApplication;

public abstract class BaseActivityView<T extends BaseActivityContract.Presenter> extends DaggerAppCompatActivity implements BaseActivityContract.View {

    private static final String TAG = "BaseActivityView";
    @Inject
    public FirebaseAnalytics mFirebaseAnalytics;
    @Inject
    public AnalyticsManager mAnalyticsManager;
    /**
     * Time in millis of the last back press that showed the exit toast. It starts at 0, so the
     * first press always shows the toast, and it is used only when shouldInterceptBackPress
     * returns false.
     */
    protected Long lastBackPressTime = 0L;
    @Inject
    Database database;
    /**
     * In-memory string store behind setData and getData.
     */
    Map<String, String> data = new HashMap<>();
    protected Context activityContext;
    /**
     * Single-permission callbacks keyed by request code. An entry is removed once a result with at
     * least one grant result is delivered for it.
     */
    private SparseArray<IHasPermission> permsListenerList = new SparseArray<IHasPermission>();
    public SparseArray<IHasPermission> getPermsListenerList() {
        return permsListenerList;
    }
    /**
     * Multi-permission listeners keyed by each listener's overall request code. The map is created
     * lazily in requestPermission, and entries stay in it after their result is handled.
     */
    private Map<Integer, OnPermissionRequestedListener> permissionRequestedListenerMap;
    private Snackbar snackbar;
    /**
     * Screen size in pixels, read once in onCreate from the default display's metrics.
     */
    public int mScreenHeight;
    public int mScreenWidth;
    private AdView adView;
    private boolean onCall;
    @SuppressWarnings("WeakerAccess")
    @Inject
    protected T presenter;

    private ProgressDialog progressDialog;

    private KeyguardManager keyguardManager;
    private KeyguardManager.KeyguardLock keyguardLock;
    /**
     * Bound to the thread that constructs the activity; it delays runDisableKeyguard.
     */
    private final Handler mHandler = new Handler();
    /**
     * Creates a new keyguard lock named after the package and disables the keyguard. The lock is
     * kept so that a later enable call can re-enable it.
     */
    private final Runnable runDisableKeyguard = new Runnable() {
        @Override
        public void run() {
            keyguardLock = keyguardManager.newKeyguardLock(getPackageName());
            keyguardLock.disableKeyguard();
        }
    };

    /**
     * After the user unlocks the device, runs the disable path again now that the secure lock
     * screen is gone.
     */
    private final BroadcastReceiver mUserPresentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                setEnablednessOfKeyguard(false);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribe and unSubscribe are paired with resume and pause, so presenter work runs only
        // while the activity is in the foreground.
        presenter.subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.unSubscribe();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before setEnablednessOfKeyguard runs, because that method reads it.
        keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mScreenHeight = metrics.heightPixels;
        mScreenWidth = metrics.widthPixels;
        // getContext returns this context, and the toasts and native ad loading use it.
        activityContext = this;

        // super.onCreate performs the Dagger injection, so presenter is usable only after that
        // call.
        presenter.init();
    }


    @Override
    public void onBackPressed() {
        // Returning true, the default, gives normal back behaviour. Subclasses that return false
        // get exit on a second press within 3 seconds. For example, with presses at 10000 and
        // 12500 ms, the first shows the toast and records 10000; the second sees 2500 < 3000 and
        // exits.
        if (shouldInterceptBackPress()) {
            super.onBackPressed();
        } else {
            if ((System.currentTimeMillis() - lastBackPressTime) < 3000) {
                super.onBackPressed();
            } else {
                Toast.makeText(this, "Press Back Again to Exit", Toast.LENGTH_LONG).show();
                lastBackPressTime = System.currentTimeMillis();
            }
        }
    }

    @UiThread
    public void showToast(String msg) {
        // Posted to the UI thread so callers on background threads can show toasts too.
        this.runOnUiThread(() -> Toast.makeText(activityContext, msg, Toast.LENGTH_SHORT).show());
    }

    @UiThread
    public void showDebugToast(String s) {
    }

    @UiThread
    public void showSnackBar(String message) {
        // Dismissing the previous bar keeps only one bar from this method on screen. The keyboard
        // is hidden so it does not cover the new bar.
        if (snackbar != null)
            snackbar.dismiss();
        Utilities.hideKeyboard(this);
        // Anchored to the window's content root, so it works with any subclass layout.
        snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    public void open(BaseFragmentView fragment) {
        Toast.makeText(this, "Override open(BaseFragmentView fragment) in activity.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Adapts Rx Action callbacks to IHasPermission. An exception thrown by either callback is
     * printed, not propagated.
     */
    public void checkHasPermission(String perm, int requestCode, Action acceptCallback, Action rejectCallback) {
        checkHasPermission(perm, requestCode, new IHasPermission() {
            @Override
            public void hasPermission() {
                try {
                    acceptCallback.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void doesNotHavePermission() {
                try {
                    rejectCallback.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * If the permission is already granted, the callback runs at once. Otherwise the listener is
     * stored under requestCode until onRequestPermissionsResult, and a second request with the
     * same code replaces the earlier listener.
     */
    public void checkHasPermission(String perm, int requestCode, IHasPermission iHasPerm) {
        if (ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED) {
            iHasPerm.hasPermission();
        } else {
            permsListenerList.put(requestCode, iHasPerm);
            ActivityCompat.requestPermissions(this, new String[]{perm}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Single-permission flow: only the first grant result is checked. An empty grantResults,
        // which the platform delivers when the request is interrupted, leaves the listener
        // registered.
        IHasPermission iPerm = permsListenerList.get(requestCode);
        if (iPerm != null && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permsListenerList.get(requestCode).hasPermission();
            } else {
                permsListenerList.get(requestCode).doesNotHavePermission();
            }
            permsListenerList.remove(requestCode);
        }
        // From here on it is the multi-permission flow. With no listener map or no permissions it
        // logs and stops, which is what happens for every single-permission result when
        // requestPermission has never been used.
        if (Utilities.isEmpty(permissionRequestedListenerMap) || Utilities.isEmpty(permissions)) {
            Log.wtf("BaseActivityView", "onRequestPermissionsResult() called with empty permissionRequestedListenerMap");
            return;
        }
        // Fetch the corresponding OnPermissionRequestedListener
        OnPermissionRequestedListener onPermissionRequestedListener = permissionRequestedListenerMap.get(requestCode);
        if (onPermissionRequestedListener == null) return;

        // Each permission is mapped to its listener-defined code. A denial where no rationale may
        // be shown means the user chose not to be asked again, so it is reported as permanent; any
        // other denial is reported as plain.
        for (int i = 0; i < permissions.length; i++) {
            int customCode = onPermissionRequestedListener.getRequestCodeForPermission(permissions[i]);
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                onPermissionRequestedListener.onPermissionGranted(customCode);
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(BaseActivityView.this, permissions[i])) {
                onPermissionRequestedListener.onPermissionDeniedPermanently(customCode);
            } else {
                onPermissionRequestedListener.onPermissionDenied(customCode);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Presenter subscriptions are cleared before the platform part of the destroy runs.
        presenter.kill();
        super.onDestroy();
    }

    public void setData(String key, String value) {
        data.put(key, value);
    }

    /**
     * Returns null for an absent key, just as for a key stored with a null value.
     */
    public String getData(String key) {
        if (data.containsKey(key)) {
            return data.get(key);
        }
        return null;
    }

    public void goFullScreenWithNoBottomBar(boolean bool) {
        Toast.makeText(this, "Override goFullScreenWithNoBottomBar(boolean bool) in activity.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing when Utils.canShowAds() is false. Otherwise it builds a standard banner with
     * the unit id from getBannerAdUnitId and passes it to onBannerAdLoaded once it loads. The view
     * is not attached to any layout here; onBannerAdLoaded is empty in this class.
     */
    protected void loadBannerAd() {
        if (!Utils.canShowAds()) {
            return;
        }

        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getBannerAdUnitId());
        AdRequest adRequest = Utilities.getAdRequest();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                onBannerAdLoaded(adView);
            }
        });
    }

    /**
     * Subclasses override this to use a different banner unit.
     */
    protected String getBannerAdUnitId() {
        return getString(R.string.home_add_id);
    }


    /**
     * Does nothing until loadBannerAd has created the view; resumeAd works the same way.
     */
    public void pauseAd() {
        if (adView == null) return;
        adView.pause();
        adView.setVisibility(View.GONE);
    }

    public void resumeAd() {
        if (adView == null) return;
        adView.resume();
        adView.setVisibility(View.VISIBLE);
    }

    public void showCoachMark(@NonNull View view, @StringRes int message, double radius) {

    }

    public void showCoachMarkBottom(@NonNull View view, @StringRes int message, double radius) {

    }

    /**
     * The Rx Consumer may throw checked exceptions, so they are caught and printed inside the
     * listener. findViewById must find the id, or setting the listener throws a
     * NullPointerException.
     */
    public void bindClick(int id, Consumer<View> consumer) {
        findViewById(id).setOnClickListener(v -> {
            try {
                consumer.accept(v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    public void openLoggedInLanding() {
        Intent landingIntent = new Intent(this, MessengerApplication.entryPoint);
        // REORDER_TO_FRONT moves an existing entry activity to the front instead of creating
        // another one. The loggedIn extra marks how the entry activity was reached, and this
        // activity then finishes.
        landingIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        landingIntent.putExtra("loggedIn", true);
        startActivity(landingIntent);
        finish();
    }

    public void openLanding() {
        Intent landingIntent = new Intent(this, MessengerApplication.entryPoint);
        // An action handed to the splash (the curtain's forward_action) becomes the home's own.
        landingIntent.setAction(getIntent().getStringExtra("forward_action"));
        // With NEW_TASK, CLEAR_TOP brings an existing entry activity to the top and closes every
        // activity above it. The forwarded action is null when the extra is absent.
        landingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(landingIntent);
        finish();
    }

    /**
     * Repeated calls are harmless: show returns early when a dialog is already up, and hide
     * returns early when there is none. Does nothing once the activity is finishing, since its
     * window is going away.
     */
    public void showLoader(boolean show) {
        if (isFinishing())
            return;

        if (show) {
            if (progressDialog != null) return;
            // Shows a non-cancelable indeterminate dialog with empty texts. Its content is then
            // replaced by the progressdialog layout over a transparent background.
            progressDialog = ProgressDialog.show(this, "", "", true, false);
            // Without a window the default dialog stays on screen, and the field still holds it,
            // so a later hide dismisses it.
            if (progressDialog.getWindow() == null)
                return;
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            progressDialog.setContentView(R.layout.progressdialog);
        } else {
            if (progressDialog == null)
                return;
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public boolean activityIsResumed() {
        // True for any activity that is neither finishing nor destroyed, including paused or
        // stopped ones.
        if (isDestroyed() || isFinishing()) {
            return false;
        } else
            return true;
    }

    protected boolean shouldInterceptBackPress() {
        return true;
    }

    public void makePagerDisabled(boolean isFullscreenWithTransparentBottom) {
        Toast.makeText(this, "Override makePagerDisabled(boolean isFullscreenWithTransparentBottom) in activity.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Dims the button to 40% opacity, applies the disabled background and disables it;
     * enableButton reverses all three changes.
     */
    public void disableButton(Button button) {
        button.setAlpha(0.4f);
        button.setBackground(getResources().getDrawable(R.drawable.disabled_button));
        button.setEnabled(false);
    }

    public void enableButton(Button button) {
        button.setAlpha(1f);
        button.setBackground(getResources().getDrawable(R.drawable.login_register_button));
        button.setEnabled(true);
    }

    @SuppressLint("InlinedApi")
    public void goFullScreen() {
        // Immersive sticky mode is added only on KitKat and later, where it exists. The other
        // flags hide the status and navigation bars and lay content out underneath them.
        final int fullScreenFlags = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : 0)
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        runOnUiThread(() -> getWindow().getDecorView().setSystemUiVisibility(fullScreenFlags));

    }

    /**
     * Stores the flag that goUnlocked reads.
     */
    public void onCall(boolean b) {
        onCall = b;
    }

    public void goUnlocked(boolean b) {
        if (onCall) {

        }
    }

    /**
     * true undoes an earlier disable, but only if a lock exists: it unregisters the unlock
     * receiver, cancels a pending disable and re-enables the lock. false waits for
     * ACTION_USER_PRESENT while a secure lock screen is up. Otherwise it re-enables an existing
     * lock, or registers the receiver if there is none, and disables the keyguard 300 ms later.
     */
    private void setEnablednessOfKeyguard(boolean enabled) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_USER_PRESENT);
        if (enabled) {
            if (keyguardLock != null) {
                unregisterReceiver(mUserPresentReceiver);
                mHandler.removeCallbacks(runDisableKeyguard);
                keyguardLock.reenableKeyguard();
                keyguardLock = null;
            }
        } else {
            if (keyguardManager.inKeyguardRestrictedInputMode()) {
                registerReceiver(mUserPresentReceiver, filter);
            } else {
                if (keyguardLock != null) {
                    keyguardLock.reenableKeyguard();
                } else {
                    registerReceiver(mUserPresentReceiver, filter);
                }
                // Disable the keyguard after a short delay
                mHandler.postDelayed(runDisableKeyguard, 300);
            }
        }
    }


    /**
     * Walks the listener's permission list, keeping count aligned with
     * getPermissionRequestCode(count). Granted permissions report onPermissionGranted at once. Any
     * other permission is requested, and marked in the database, only if a rationale may be shown
     * or it has no mark yet; the rest report a permanent denial. Example: [A granted, B never
     * asked, C already marked with no rationale] gives granted(code 0), B marked,
     * deniedPermanently(code 2), then one system request for [B].
     */
    public synchronized void requestPermission(OnPermissionRequestedListener onPermissionRequestedListener) {
        if (onPermissionRequestedListener == null) return;
        // Reset the number of permissions in the pipeline
        onPermissionRequestedListener.setAllowedPermissions(0);
        List<String> allowedPerms = new ArrayList<>();
        int count = 0;
        for (String sPermission : onPermissionRequestedListener.getPermissionList()) {
            if (ContextCompat.checkSelfPermission(this, sPermission) == PackageManager.PERMISSION_GRANTED) {
                onPermissionRequestedListener.onPermissionGranted(onPermissionRequestedListener.getPermissionRequestCode(count));
                count++;
                continue;
            }

            // The database key is the permission's code as a string. The PERMISSION_NOT_REQUESTED
            // default tells a permission that was never asked from one that was.
            boolean requestedBefore = database.getInt(Integer.toString(onPermissionRequestedListener.getPermissionRequestCode(count)), Constants.PERMISSION_NOT_REQUESTED) != Constants.PERMISSION_NOT_REQUESTED;

            // Request again only if a rationale may be shown or it was never requested before
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, sPermission) || !requestedBefore) {
                database.putInt(Integer.toString(onPermissionRequestedListener.getPermissionRequestCode(count)), Constants.PERMISSION_REQUESTED);
                allowedPerms.add(sPermission);
                count++;
            } else {
                // User has denied the permission request permanently
                onPermissionRequestedListener.onPermissionDeniedPermanently(onPermissionRequestedListener.getPermissionRequestCode(count));
                count++;
            }
        }
        // Nothing left to ask: the listener is not registered and no system dialog appears.
        if (Utils.isEmpty(allowedPerms)) {
            return;
        }
        if (Utilities.isEmpty(permissionRequestedListenerMap)) {
            permissionRequestedListenerMap = new HashMap<>();
        }
        // Registered under the listener's overall code before the request, so
        // onRequestPermissionsResult can find it.
        permissionRequestedListenerMap.put(onPermissionRequestedListener.getPermissionRequestCode(), onPermissionRequestedListener);
        ActivityCompat.requestPermissions(BaseActivityView.this, allowedPerms.toArray(new String[allowedPerms.size()]), onPermissionRequestedListener.getPermissionRequestCode());
    }

    @Override
    public Context getContext() {
        return activityContext;
    }

    /**
     * Binds the asset views of the inflated layout to the native ad. The headline and call to
     * action are always set; the icon, price, store, rating and advertiser views are hidden when
     * the ad lacks them.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // These assets may be missing, so check before trying to display them.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            try {
                // If the icon fails to load, the error is printed and the icon view keeps its
                // previous visibility.
                GlideApp.with(adView.getIconView()).load(nativeAd.getIcon().getDrawable()).into(((ImageView) adView.getIconView()));
                adView.getIconView().setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Loads one native ad with the unit id from Constants and, on success, replaces the frame's
     * children with a filled content_banner view. Failures are ignored, which leaves the frame
     * unchanged. Video ads start with sound.
     */
    protected void loadNativeAd(FrameLayout frameLayout) {
        if (!Utils.canShowAds()) {
            return;
        }

        AdLoader.Builder builder = new AdLoader.Builder(activityContext, Constants.ADMOB_NATIVE);

        builder.forUnifiedNativeAd(unifiedNativeAd -> {
            // OnUnifiedNativeAdLoadedListener implementation.
            UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(activityContext).inflate(R.layout.content_banner, null);
            populateUnifiedNativeAdView(unifiedNativeAd, adView);
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();

        adLoader.loadAd(Utils.getAdRequestData());
    }

    /**
     * Hook that receives the loaded banner; it does nothing by default.
     */
    protected void onBannerAdLoaded(AdView adView) {

    }
}
