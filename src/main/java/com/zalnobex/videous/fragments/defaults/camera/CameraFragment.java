/*
 * Runs the video-match discovery screen: it shows the user's profile from the injected Database, a
 * front-camera preview through Fotoapparat, and buttons for searching, reconnecting and filtering
 * that open dialogs or call the presenter. The presenter calls back through the
 * CameraContract.View methods to animate between the idle, searching and reconnecting states, and
 * a banner ad appears only while a search is running. Camera and location permissions are
 * requested together through one handler, and the preview starts only after a grant. On pause, or
 * when the page is hidden, the preview is stopped behind an opaque cover view. The shared flags
 * hasCameraPermission and isVisible decide whether onResume, onPause and setUserVisibleHint start
 * or stop the preview.
 */
package com.zalnobex.videous.fragments.defaults.camera;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.common.utils.Utils;

import com.anjlab.android.iab.v3.TransactionDetails;
import com.zalnobex.core.callback.OnPermissionRequestedListener;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.activities.landing.LandingActivity;
import com.zalnobex.videous.dialogs.GenderDialog;
import com.zalnobex.videous.dialogs.RegionDialog;
import com.zalnobex.videous.dialogs.SelfGenderDialog;
import com.zalnobex.videous.dialogs.VipDialog;
import com.zalnobex.videous.fragments.base.VideousFragmentView;
import com.zalnobex.videous.fragments.defaults.gems.GemsFragment;
import com.zalnobex.videous.fragments.reusable.regionalpreference.RegionalPreferenceFragment;
import com.crashlytics.android.Crashlytics;
import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.selector.LensPositionSelectorsKt;
import io.fotoapparat.selector.ResolutionSelectorsKt;
import io.fotoapparat.view.CameraView;
import io.nlopez.smartlocation.SmartLocation;

import java.util.Random;

import javax.inject.Inject;

import messenger.messenger.videocall.messenger.R;

/**
 * Passes itself as the callback to the gender, region and VIP dialogs it opens, and serves as the
 * view that the injected presenter drives.
 */
public class CameraFragment extends VideousFragmentView<CameraContract.Presenter> implements GenderDialog.GenderSelectListener, RegionDialog.RegionSelectListener,
        VipDialog.VipListener, CameraContract.View {

    public static String TAG = "CameraFragment";
    /**
     * Filled by CameraFragment_MembersInjector. It holds the profile, the VIP flag, the own gender
     * and the search filters that this screen reads and writes.
     */
    @Inject
    Database database7;
    AppCompatImageView profilePic;
    /**
     * Set only by the permission handler. It stays false until a camera grant arrives, so
     * onResume, onPause and setUserVisibleHint leave the camera alone before then.
     */
    boolean hasCameraPermission;
    private String[] hints;
    AppCompatTextView userName;
    AppCompatTextView userLocation;
    RelativeLayout searchStatusTray;
    AppCompatTextView stopSearchingButton;
    RelativeLayout searchingProgress;
    AppCompatTextView startSearchingButton;
    ImageView searchingBorder;
    FloatingActionButton vipButton;
    private ProgressBar progressBar;
    FloatingActionButton filterGenderButton;
    FloatingActionButton filterCountryButton;
    RelativeLayout reconnectingLayout;
    AppCompatTextView reconnectingTimeLeft;
    AppCompatTextView reconnectingStopButton;
    AppCompatTextView reconnectingHint;
    /**
     * Loaded in onCreate from resources. The dialog callbacks index into these arrays by the
     * position the user picked, so the dialogs' options must line up with them.
     */
    String[] genderOptions;
    String[] locationOptions;
    Fotoapparat fotoapparat;
    View cameraCover;
    CameraView cameraView;
    /**
     * Tracks whether this page is the one on screen. It starts true so that the first onResume can
     * start the preview before any visibility hint arrives.
     */
    private boolean isVisible = true;
    private ViewGroup adContainer;
    /**
     * Created lazily by showAd on the first search, then paused and resumed rather than rebuilt.
     */
    private AdView adView;
    // Request codes: 1331 for the camera, 1092 for fine location
    private OnPermissionRequestedListener appPermissionHandler = new OnPermissionRequestedListener(new int[]{1331, 1092}, new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION}) {
        @Override
        public void onPermissionGranted(int permissionFlag) {
            // On a camera grant the preview starts after 500 ms, and the cover fades 200 ms after
            // that, so it clears about 700 ms after the grant.
            switch (permissionFlag) {
                case 1331: {
                    hasCameraPermission = true;
                    new Handler().postDelayed(() -> {
                        fotoapparat.start();
                        cameraCover.postDelayed(CameraFragment.this::hideCameraCover, 200);
                    }, 500);
                    break;
                }
                case 1092: {
                    // Location is fetched unless the presenter already reports it as updated.
                    // oneFix asks SmartLocation for a single fix and hands it to the presenter.
                    if (presenter.isLocationUpdated())
                        return;
                    SmartLocation.with(context).location().oneFix().start(location -> {
                        presenter.onLocationFetched(location);
                    });
                }
            }
        }

        @Override
        public void onPermissionDeniedPermanently(int permissionFlag) {
            // A permanent camera denial only clears the flag, while a plain denial in
            // onPermissionDenied also shows a toast.
            switch (permissionFlag) {
                case 1331: {
                    hasCameraPermission = false;
                    break;
                }
                case 1092: {
                    showToast(getString(R.string.location_permission_needed));
                    break;
                }
            }
        }

        @Override
        public void onPermissionDenied(int permissionFlag) {
            switch (permissionFlag) {
                case 1331: {
                    hasCameraPermission = false;
                    showToast(getString(R.string.camera_permission_needed));
                    break;
                }
                case 1092: {
                    showToast(getString(R.string.location_permission_needed));
                    break;
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no base activity both arrays stay null, and filterRegion and the dialog callbacks
        // index into them.
        if (getBaseActivity() != null) {
            genderOptions = getBaseActivity().getResources().getStringArray(R.array.gender);
            locationOptions = getBaseActivity().getResources().getStringArray(R.array.location);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cameraView = view.findViewById(R.id.camera_view);
        profilePic = view.findViewById(R.id.profile_pic);
        userName = view.findViewById(R.id.current_user_name);
        userLocation = view.findViewById(R.id.current_user_location);
        hints = getResources().getStringArray(R.array.match_call_hints);
        searchStatusTray = view.findViewById(R.id.search_status_tray);
        stopSearchingButton = view.findViewById(R.id.stop_searching_btn);
        searchingProgress = view.findViewById(R.id.searching_progress);
        startSearchingButton = view.findViewById(R.id.start_searching_btn);
        searchingBorder = view.findViewById(R.id.searching_border);
        reconnectingLayout = view.findViewById(R.id.reconnecting_stranger);
        reconnectingTimeLeft = view.findViewById(R.id.reconnecting_timeleft);
        reconnectingHint = view.findViewById(R.id.reconnecting_hint);
        reconnectingStopButton = view.findViewById(R.id.reconnecting_stop);
        vipButton = view.findViewById(R.id.vip);
        filterGenderButton =view.findViewById(R.id.filter_gender);
        filterCountryButton = view.findViewById(R.id.filter_country);
        adContainer = view.findViewById(com.zalnobex.core.R.id.ad_container);

        // The header is filled once from Database here and kept current afterwards by
        // onSharedPreferenceChanged.
        Utilities.loadProfilePic(Utilities.getProfilePic(database7.getUsername()), profilePic);
        userName.setText(database7.getName());
        userLocation.setText(database7.getLocation());
        // VIP users never see the upgrade button, and onSharedPreferenceChanged toggles it if the
        // VIP flag changes later.
        if (database7.isVip())
            vipButton.hide();
        bindClick(view, R.id.filter_gender, ignore -> filterGender());
        bindClick(view, R.id.filter_country, ignore -> filterRegion());
        bindClick(profilePic, ignore -> moveToProfile());
        bindClick(startSearchingButton, ignore -> {
            startBtnClicked();
            mAnalyticsManager.logEvent(
                    "Feed",
                    "Discover",
                    "StartDiscovering",
                    null,
                    null,
                    "Discovery",
                    null,
                    null);
        });
        bindClick(stopSearchingButton, ignore -> presenter.stopSearching());
        bindClick(reconnectingStopButton, ignore -> presenter.stopSearching());
        bindClick(vipButton, ignore -> {
            showVipBox();
        });
        cameraCover = view.findViewById(R.id.camera_cover);
        // Builds the preview with the front lens and the highest photo resolution, center-cropped
        // into cameraView; camera errors appear as a toast with the exception's message. The
        // preview is not started here; the permission handler or onResume starts it.
        fotoapparat = Fotoapparat
                .with(context)
                .into(cameraView)
                .previewScaleType(ScaleType.CenterCrop)
                .cameraErrorCallback(e -> this.showToast(e.getLocalizedMessage()))
                .photoResolution(ResolutionSelectorsKt.highestResolution())
                .lensPosition(LensPositionSelectorsKt.front())
                .build();
        progressBar = view.findViewById(R.id.progress);
        progressBar.setIndeterminateDrawable(new ThreeBounce());
    }

    @Override
    public void startBtnClicked() {
        // A stored gender below 1 counts as unset, so the user is first asked for their own
        // gender, and onSelfGenderSelected passes the answer to the presenter. Otherwise the
        // presenter checks permissions and goes on with the call.
        if (database7.getGender() < 1 && getBaseActivity() != null) {
            new SelfGenderDialog(getBaseActivity(), this).show();
        } else
            presenter.checkPermissionsForCall();
    }

    @Override
    public boolean hasCameraPerm() {
        return hasCameraPermission;
    }

    @Override
    public void showVipBox() {
        // Returns early while the fragment is being removed, so no dialog opens over a leaving
        // screen; filterRegion and filterGender use the same guard.
        if (isRemoving())
            return;
        if (getBaseActivity() == null) {
            showToast(getString(com.shorts.news.R.string.error_generic));
            return;
        }
        new VipDialog(getBaseActivity(), this, database7).show();
        mAnalyticsManager.logEvent(
                "Feed",
                "Discover",
                "ClickVIP",
                null,
                null,
                "Discovery",
                null,
                null);
    }

    private void moveToProfile() {
        if (getActivity() == null) {
            showToast(getString(com.shorts.news.R.string.error_generic));
            return;
        }
        ((LandingActivity) getActivity()).openPage(4);
    }

    private void moveToGemsPage() {
        mAnalyticsManager.logEvent(
                "Feed",
                "Discover",
                "Gems",
                null,
                null,
                "Discovery",
                null,
                null);
        open(new GemsFragment());
    }

    @Override
    public void filterRegion() {
        if (isRemoving())
            return;
        if (getBaseActivity() == null) {
            showToast(getString(com.shorts.news.R.string.error_generic));
            return;
        }
        // Preselects the dialog at the stored location, compared ignoring case. With no match the
        // index stays 0, and with duplicate entries the last match wins; for example, if the
        // stored value equals entry 2, the dialog opens at 2.
        int index = 0;
        for (int i = 0; i < locationOptions.length; i++) {
            if (database7.getSelectedLocation().equalsIgnoreCase(locationOptions[i]))
                index = i;
        }
        new RegionDialog(getBaseActivity(), index, this).show();
        mAnalyticsManager.logEvent(
                "Feed",
                "Discover",
                "Region",
                null,
                null,
                "Discovery",
                null,
                null);
    }

    @Override
    public void filterGender() {
        if (isRemoving())
            return;
        if (getBaseActivity() == null) {
            showToast(getString(com.shorts.news.R.string.error_generic));
            return;
        }
        new GenderDialog(getBaseActivity(), this, database7).show();
        mAnalyticsManager.logEvent(
                "Feed",
                "Discover",
                "ClickGender",
                null,
                null,
                "Discovery",
                null,
                null);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Reacts to changes in Database preference keys. Only the VIP, name and location keys
        // change the screen, and the name and location views are null-checked so a change that
        // arrives before the views are bound does nothing.
        super.onSharedPreferenceChanged(sharedPreferences, key);
        switch (key) {
            case "user.vip":
                if (database7.isVip())
                    vipButton.hide();
                else vipButton.show();
                break;
            case "user.name":
                if (userName != null) userName.setText(database7.getName());
                break;
            case "user.location":
                if (userLocation != null) userLocation.setText(database7.getLocation());
                break;
            case "user.gummy.bears":
                break;
            case "user.score":
                break;
            case "app.search.selected.gender":
                break;
            case "app.search.selected.location":
                break;
        }
    }

    @Override
    public void showSearchStopped() {
        // The ad is paused and its container hidden only if showAd has already created it.
        if (adView != null) {
            adView.pause();
            adContainer.setVisibility(View.GONE);
        }
        // Reverses showSearchStarted: the start button slides back to translation 0 at full
        // opacity. As the animation begins, the progress view is hidden and the border pulse
        // stops; the bottom bar returns once the animation ends.
        startSearchingButton.animate().translationY(0).alpha(1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                searchingProgress.setVisibility(View.GONE);
                startSearchingButton.setVisibility(View.VISIBLE);
                searchingBorder.clearAnimation();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (getBaseActivity() == null)
                    return;
                getBaseActivity().goFullScreenWithNoBottomBar(false);
            }
        });
        mAnalyticsManager.logEvent(
                "Feed",
                "Discover",
                "StopDiscovering",
                null,
                null,
                "Discovery",
                null,
                null);
    }

    @Override
    public void showSearchStarted() {
        // Slides the start button down by its own height while fading it out. Only when the
        // animation ends do the progress view appear, full-screen mode start and the border pulse
        // begin, and the ad follows 200 ms later.
        startSearchingButton.animate().translationY(startSearchingButton.getHeight()).alpha(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                startSearchingButton.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                searchingProgress.setVisibility(View.VISIBLE);
                if (getBaseActivity() != null)
                    getBaseActivity().goFullScreenWithNoBottomBar(true);
                searchingBorder.startAnimation(AnimationUtils.loadAnimation(context, R.anim.accept_call));
                new Handler().postDelayed(() -> showAd(), 200);
            }
        });
    }

    @Override
    public void showReconnectingView() {
        // Only acts when the layout is GONE, so repeated calls while reconnecting keep one hint
        // rather than drawing a new one each time.
        if (reconnectingLayout.getVisibility() == View.GONE) {
            reconnectingLayout.setVisibility(View.VISIBLE);
            // nextInt(hints.length) returns an index from 0 to length-1; with three hints that is
            // 0, 1 or 2.
            reconnectingHint.setText(hints[new Random().nextInt(hints.length)]);
            // alphaBy(1) raises the hint's alpha by 1 over one second, starting from its current
            // alpha.
            reconnectingHint.animate().alphaBy(1).setDuration(1000).start();
        }
    }

    @Override
    public void hideReconnectingView() {
        reconnectingLayout.setVisibility(View.GONE);
    }

    @Override
    public void updateReconnectingText(String text) {
        reconnectingTimeLeft.setText(text);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With permission and a visible page, the preview restarts 1 s after resume, but only if
        // the fragment is still resumed when the delay ends. Without permission, permissions are
        // requested again. Exceptions are reported to Crashlytics rather than thrown.
        try {
            if (hasCameraPermission) {
                if (isVisible)
                    new Handler().postDelayed(() -> {
                        if (!isResumed())
                            return;
                        fotoapparat.start();
                        cameraCover.postDelayed(this::hideCameraCover, 200);
                    }, 1000);
            } else checkCameraPermission();
        } catch (Exception e) {
            Crashlytics.logException(new Throwable("Unable to start camera" + e.getMessage()));
        }
        // Runs on every resume, whatever the camera state.
        presenter.showStrangerReconnection();
    }

    @Override
    public void onPause() {
        // The preview is stopped only if it could have been started. The cover goes back up so
        // that the next start fades it out again.
        if (hasCameraPermission) {
            fotoapparat.stop();
            cameraCover.setVisibility(View.VISIBLE);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Ends any search still running, then detaches from Database change callbacks before the
        // fragment goes.
        if (presenter.isSearching())
            presenter.stopSearching();
        database7.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onGenderSelected(int genderPosition) {
        presenter.stopSearching();
        // genderPosition indexes genderOptions directly, so the dialog's order must match
        // R.array.gender.
        database7.setSelectedGender(genderOptions[genderPosition]);
        mAnalyticsManager.logEvent(
                "Feed",
                "Discover",
                "ClickGender",
                "Gender" + genderPosition,
                null,
                "Discovery",
                null,
                null);
    }

    @Override
    public void onSelfGenderSelected(int genderPosition) {
        presenter.updateMyGender(genderPosition);
    }

    @Override
    public void onGenderSelectionInsufficientGems() {
        showToast("You have insufficient Gems");
        moveToGemsPage();
    }

    @Override
    public void onRegionSelected(int locationPosition) {
        presenter.stopSearching();
        mAnalyticsManager.logEvent(
                "Feed",
                "Discover",
                "Region",
                "Region" + locationPosition,
                null,
                "Discovery",
                null,
                null);
        // Positions 0 and 1 are always stored directly. A later region is stored only if Database
        // reports it available; otherwise the regional preference page opens for it and the
        // selection stays unchanged, as with position 3 for an unavailable region.
        if (locationPosition > 1 && !database7.isRegionAvailable(locationOptions[locationPosition])) {
            open(RegionalPreferenceFragment.getInstance(locationOptions[locationPosition]));
        } else
            database7.setSelectedLocation(locationOptions[locationPosition]);
    }

    @Override
    public void onVipSelected() {
        // Starts the VIP purchase, and completion comes back through onPurchased.
        buyProduct("vip_managed");
    }

    private void showAd() {
        // Does nothing when the fragment is detached or when Utils says ads must not be shown.
        if (getActivity() == null || !Utils.canShowAds())
            return;
        adContainer.setVisibility(View.VISIBLE);
        // The first call builds a banner, loads a request and makes the banner the container's
        // only child; later calls only resume the paused view.
        if (adView == null) {
            adView = new AdView(getActivity());
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            adView.loadAd(Utils.getAdRequestData());
            adContainer.removeAllViews();
            adContainer.addView(adView);
        } else adView.resume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility hints can arrive before onViewCreated builds the camera, so nothing happens
        // until then.
        if (fotoapparat == null)
            return;
        // Becoming visible while resumed requests permissions again, and the handler then starts
        // the preview on a grant. Any other case marks the page hidden and, if permission was
        // held, stops the preview behind the cover.
        if (isVisibleToUser && isResumed()) {
            isVisible = true;
            checkCameraPermission();
        } else {
            isVisible = false;
            if (!hasCameraPermission)
                return;
            fotoapparat.stop();
            cameraCover.setVisibility(View.VISIBLE);
        }
    }

    final void hideCameraCover() {
        // Guarded because it runs from delayed posts, which may fire after the fragment has lost
        // its context.
        if (cameraCover != null && getContext() != null) {
            cameraCover.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
            cameraCover.setVisibility(View.GONE);
        }
    }

    public void checkCameraPermission() {
        if (getBaseActivity() != null)
            getBaseActivity().requestPermission(appPermissionHandler);
    }

    @Override
    public void onPurchased(String productId, TransactionDetails details) {
        // Only the VIP product is logged; other product ids do nothing here.
        if (productId.equalsIgnoreCase("vip_managed")) {
            mAnalyticsManager.logEvent(
                    "Feed",
                    "Discover",
                    "ClickVIP",
                    null,
                    null,
                    "Discovery",
                    null,
                    true);
        }
    }
}
