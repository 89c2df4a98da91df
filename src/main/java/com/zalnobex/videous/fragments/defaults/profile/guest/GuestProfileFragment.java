/*
 * Shows a profile tab that offers sign-in. It inflates the layout, looks up its widgets and wires
 * taps to the VIP dialog, the gems store, the login screen and the friends lists. The injected
 * presenter fills the screen by calling the setters here, and pull-to-refresh hands control back
 * to presenter.refresh. The fragment registers as a listener on the shared database in
 * onViewCreated and unregisters in onDestroy. A change to the stored location is forwarded to the
 * presenter so the shown location stays current.
 */
package com.zalnobex.videous.fragments.defaults.profile.guest;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.dialogs.VipDialog;
import com.zalnobex.videous.fragments.base.VideousFragmentView;
import com.zalnobex.videous.fragments.defaults.gems.GemsFragment;
import com.zalnobex.videous.utils.IntentFactory;

import java.text.MessageFormat;

import messenger.messenger.videocall.messenger.R;

public class GuestProfileFragment extends VideousFragmentView<GuestProfileContract.Presenter> implements VipDialog.VipListener, GuestProfileContract.View{

    public static String ARG_USERNAME = "com.zalnobex.videous.fragments.defaults.profile.profileResponse";

    FrameLayout trayLayout;

    LinearLayoutCompat meTrayLayout;

    LinearLayout gemsStoreLayout;

    TextView gemsCountText;

    AppCompatImageView profilePicView;

    AppCompatTextView usernameText;

    AppCompatTextView locationText;

    AppCompatTextView scoreText;

    ProgressBar progressBar;

    RelativeLayout controlPanel;

    AppCompatImageButton editProfileButton;

    AppCompatTextView increaseVisibilityText;

    private AppCompatTextView friendRequestsText;

    AppCompatTextView viewMyFriendsText;

    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds the last profile picture URL passed to setProfilePicture.
     */
    private String url = "";

    public static GuestProfileFragment getInstance() {
        return new GuestProfileFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guest_profile, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trayLayout = view.findViewById(R.id.ll_tray);
        meTrayLayout = view.findViewById(R.id.ll_me_tray);
        increaseVisibilityText = view.findViewById(R.id.increase_visibility);
        gemsStoreLayout = view.findViewById(R.id.gems_store);
        gemsCountText = view.findViewById(R.id.gems_count);
        profilePicView = view.findViewById(R.id.profile_pic);
        usernameText = view.findViewById(R.id.username_tv);
        locationText = view.findViewById(R.id.location_tv);
        scoreText = view.findViewById(R.id.score_tv);
        friendRequestsText = view.findViewById(R.id.friend_requests_text);
        viewMyFriendsText = view.findViewById(R.id.view_my_friends_text);
        progressBar = view.findViewById(com.facebook.R.id.progress_bar);
        controlPanel = view.findViewById(R.id.control_panel);
        editProfileButton = view.findViewById(R.id.edit_profile);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);

        // The method reference binds to the injected presenter, which must already be set when the
        // view is created; each swipe requests the profile again through the presenter.
        swipeRefreshLayout.setOnRefreshListener(presenter::refresh);

        bindClick(view, R.id.increase_visibility, view2 -> showVipScheme());

        bindClick(view, R.id.gems_store, view2 -> open(new GemsFragment()));

        // Edit profile logs the same analytics event as sign in and opens the same login activity,
        // so both taps lead to login.
        bindClick(view, R.id.edit_profile, view1 -> {
            mAnalyticsManager.logEvent("Feed", "Discover", "SignIn", null, null, "ProfileTab5", null,null);
            startActivity(IntentFactory.getLoginActivity(getActivity()));
        });

        // The username is read from the database when the tap happens, not when the listener is
        // bound.
        bindClick(view, R.id.view_my_friends, view1 -> openFriends(database.getUsername()));

        bindClick(view, R.id.friend_requests, view1 -> openFriendRequests());

        bindClick(view, R.id.sign_in, view1 -> {
            mAnalyticsManager.logEvent("Feed", "Discover", "SignIn", null, null, "ProfileTab5", null,null);
            startActivity(IntentFactory.getLoginActivity(getActivity()));
        });

        // The matching unregister is in onDestroy, so this listener is held for the fragment's
        // lifetime.
        database.registerListener(this);
        mAnalyticsManager.saveUserProperties();
    }

    private void showVipScheme() {
        // The dialog needs a context; when the fragment is detached, getContext returns null and
        // the tap does nothing.
        if (getContext() != null) {
            new VipDialog(getContext(), this, database).show();
        }
    }

    @Override
    public void setMyProfile() {
        // Only the gems counter comes from local data; the presenter calls this only when the
        // loaded profile is the user's own.
        gemsCountText.setText(String.valueOf(database.getGummyBears()));
    }

    @Override
    public void setFriendsCount(Integer friendsCount) {
        // MessageFormat groups digits by locale, so in an English locale 1500 shows as "1,500
        // Friends"; a null count prints "null".
        viewMyFriendsText.setText(MessageFormat.format("{0} Friends", friendsCount));
    }

    @Override
    public void setFriendsRequestCount(int friendsRequestCount) {
        friendRequestsText.setText(MessageFormat.format("{0} Friend Requests", friendsRequestCount));
    }

    @Override
    public void setHeartsCount(long mScore) {
        // The score gets the same grouping, so 12345 shows as "12,345" in an English locale.
        scoreText.setText(MessageFormat.format("{0}",mScore));
    }

    @Override
    public void setNameAndLocation(String name, String username, String location) {
        usernameText.setText(username);
        locationText.setText(location);
    }

    @Override
    public void setProfilePicture(String profilePic) {
        // The URL is kept in a field and also handed to the image loader.
        url = profilePic;
        Utilities.loadProfilePic(profilePic,profilePicView);
    }

    @Override
    public void showLoader(boolean b) {
        // Loading swaps the progress bar in for the control panel and drives the swipe spinner, so
        // a later showLoader(false) also stops the pull-to-refresh spinner.
        progressBar.setVisibility(b ? View.VISIBLE : View.GONE);
        controlPanel.setVisibility(b ? View.GONE : View.VISIBLE);
        swipeRefreshLayout.setRefreshing(b);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        super.onSharedPreferenceChanged(sharedPreferences, key);
        // Only the user.location key is acted on here; other keys get just the base handling
        // above.
        switch (key){
            case "user.location":
                presenter.aLocationChanged();
        }
    }

    @Override
    public void onVipSelected() {
        // Called by the VIP dialog, which receives this fragment as its listener; it starts the
        // purchase of product id vip_managed.
        buyProduct("vip_managed");
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops preference callbacks before the base teardown
        // runs.
        database.unregisterListener(this);
        super.onDestroy();
    }


}
