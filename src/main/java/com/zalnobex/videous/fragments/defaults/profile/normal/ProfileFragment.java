/*
 * Shows a user's profile screen as the View half of the profile contract. onCreate hands the
 * username from the fragment arguments to the presenter. onViewCreated looks up the widgets and
 * wires each click either to a presenter action (friend requests, reports) or to navigation (gems,
 * settings, edit, messages, calls, friends lists), and the presenter then fills the screen through
 * the setters. Each relationship setter shows exactly one of five action trays and hides the rest.
 * The fragment also listens to the shared database for preference changes, passes location updates
 * on to the presenter, and reports VIP and gem purchases to analytics.
 */
package com.zalnobex.videous.fragments.defaults.profile.normal;

import android.content.Intent;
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.anjlab.android.iab.v3.TransactionDetails;
import com.zalnobex.core.activities.profilePic.ProfilePicActivity;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.activities.editProfile.EditProfileActivity;
import com.zalnobex.videous.dialogs.VipDialog;
import com.zalnobex.videous.fragments.base.VideousFragmentView;
import com.zalnobex.videous.fragments.defaults.gems.GemsFragment;
import com.zalnobex.videous.utils.AppUtils;
import com.zalnobex.videous.utils.IntentFactory;

import java.text.MessageFormat;

import messenger.messenger.videocall.messenger.R;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Implements the VIP dialog callback so that the dialog opened by showVipScheme can start a
 * purchase through onVipSelected.
 */
public class ProfileFragment extends VideousFragmentView<ProfileContract.Presenter> implements VipDialog.VipListener, ProfileContract.View {
    /**
     * Argument key under which getInstanceForUsername stores the username and from which onCreate
     * reads it back.
     */
    public static String ARG_USERNAME = "com.zalnobex.videous.fragments.defaults.profile.profileResponse";
    private ImageButton back_btn;

    private AppCompatTextView friend_requests;

    FrameLayout mainTray;

    LinearLayoutCompat meTray;

    LinearLayoutCompat otherFriendTray;

    LinearLayoutCompat otherNotFriendsTray;

    LinearLayoutCompat friendRequestTray;

    LinearLayoutCompat friendAcceptTray;

    AppCompatTextView cancelFriendRequestText;

    AppCompatTextView aboutMeText;

    AppCompatTextView increaseVisibilityText;

    LinearLayout gemsStore;

    AppCompatTextView reportProfileText;

    AppCompatTextView removeFriendText;

    AppCompatTextView profileLabel;

    AppCompatImageView profilePicView;

    AppCompatImageView availabilityView;

    AppCompatTextView nameText;

    AppCompatTextView usernameText;

    AppCompatTextView locationText;

    AppCompatTextView scoreText;

    AppCompatTextView viewMyFriendsText;

    AppCompatTextView friendsCountView;

    ProgressBar progressBar;

    RelativeLayout controlPanel;

    AppCompatImageButton editProfileButton;

    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Last picture value passed to setProfilePicture. A tap on the profile picture opens
     * ProfilePicActivity with this value, so a tap before the presenter sets a picture passes the
     * initial value.
     */
    private String url = "";

    /**
     * Puts the username into the fragment arguments rather than a field, because the framework
     * keeps arguments across recreation and onCreate can read them again.
     */
    public static ProfileFragment getInstanceForUsername(String username) {
        Bundle bundle = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        bundle.putString(ARG_USERNAME, username);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setUsername is called here only when the key is present. The presenter has to be
        // injected by this point, because it is dereferenced here.
        if (getArguments() != null && getArguments().containsKey(ARG_USERNAME)) {
            presenter.setUsername(getArguments().getString(ARG_USERNAME));
        }
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainTray = (FrameLayout) view.findViewById(R.id.ll_tray);
        meTray = (LinearLayoutCompat) view.findViewById(R.id.ll_me_tray);
        otherFriendTray = (LinearLayoutCompat) view.findViewById(R.id.ll_other_friend_tray);
        otherNotFriendsTray = (LinearLayoutCompat) view.findViewById(R.id.ll_other_not_friends_tray);
        friendRequestTray = (LinearLayoutCompat) view.findViewById(R.id.ll_other_friend_request_tray);
        friendAcceptTray = (LinearLayoutCompat) view.findViewById(R.id.ll_other_friend_accept_tray);
        cancelFriendRequestText = (AppCompatTextView) view.findViewById(R.id.cancel_friend_request);
        aboutMeText = (AppCompatTextView) view.findViewById(R.id.about_me_tv);
        increaseVisibilityText = (AppCompatTextView) view.findViewById(R.id.increase_visibility);
        gemsStore = (LinearLayout) view.findViewById(R.id.gems_store);
        reportProfileText = (AppCompatTextView) view.findViewById(R.id.report_profile);
        removeFriendText = (AppCompatTextView) view.findViewById(R.id.remove_friend);
        back_btn = (ImageButton) view.findViewById(R.id.back_btn);
        profileLabel = (AppCompatTextView) view.findViewById(R.id.profile_label);
        profilePicView = (AppCompatImageView) view.findViewById(R.id.profile_pic);
        availabilityView = (AppCompatImageView) view.findViewById(R.id.availability);
        // The name view and the progress bar use ids from other modules' resource classes, so the
        // inflated layout must contain views with those ids or later setText and setVisibility
        // calls fail.
        nameText = (AppCompatTextView) view.findViewById(com.zalnobex.core.R.id.name_tv);
        usernameText = (AppCompatTextView) view.findViewById(R.id.username_tv);
        locationText = (AppCompatTextView) view.findViewById(R.id.location_tv);
        scoreText = (AppCompatTextView) view.findViewById(R.id.score_tv);
        friend_requests = (AppCompatTextView) view.findViewById(R.id.friend_requests_text);
        viewMyFriendsText = (AppCompatTextView) view.findViewById(R.id.view_my_friends_text);
        friendsCountView = (AppCompatTextView) view.findViewById(R.id.view_friends_number);
        progressBar = (ProgressBar) view.findViewById(com.facebook.R.id.progress_bar);
        controlPanel = (RelativeLayout) view.findViewById(R.id.control_panel);
        editProfileButton = (AppCompatImageButton) view.findViewById(R.id.edit_profile);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh asks the presenter to reload, and showLoader(false) later stops the
        // spinner through setRefreshing.
        swipeRefreshLayout.setOnRefreshListener(presenter::refresh);
        bindClick(view, R.id.increase_visibility, v -> showVipScheme());
        bindClick(view, R.id.gems_store, v -> {
            mAnalyticsManager.logEvent("Feed", "Discover", "Gems", null, null, "ProfileTab5", null, null);
            open(new GemsFragment());
        });
        // The lambda reads url when tapped, not when bound, so it uses the latest picture set by
        // setProfilePicture.
        bindClick(view, R.id.profile_pic, v -> ProfilePicActivity.open(getActivity(), url));
        bindClick(view, R.id.edit_profile, v -> startActivity(new Intent(this.context, EditProfileActivity.class)));
        bindClick(view, R.id.settings, v -> startActivity(IntentFactory.getSettingsIntent(getActivity())));
        bindClick(view, R.id.message_friend, v -> {
            // The name and id are read from the presenter at tap time, so they match whatever
            // profile has loaded by then.
            openMessages(presenter.getUserFullName(), presenter.getUserId(), "ProfileTab5");
        });
        bindClick(view, R.id.call_friend, v -> startCallWithUser(presenter.getUsername(), "ProfileTab5"));
        // The friend-tray and own-tray entries both open the friends list for the profile's
        // username.
        bindClick(view, R.id.view_friends, v -> openFriends(presenter.getUsername()));
        bindClick(view, R.id.view_my_friends, v -> openFriends(presenter.getUsername()));
        bindClick(view, R.id.add_friend, v -> presenter.addFriend());
        bindClick(view, R.id.report_profile, v -> presenter.reportProfile());
        bindClick(view, R.id.remove_friend, v -> presenter.unFriend());
        bindClick(view, R.id.accept_friend_request, v -> presenter.acceptFriendRequest());
        bindClick(view, R.id.remove_friend_request, v -> presenter.declineFriendRequest());
        bindClick(view, R.id.cancel_friend_request, v -> presenter.cancelFriendRequest());
        bindClick(view, R.id.friend_requests, v -> openFriendRequests());
        bindClick(view, R.id.back_btn, v -> finish());
        // Registered here and removed in onDestroy; between the two, preference changes reach
        // onSharedPreferenceChanged.
        database.registerListener(this);
    }

    private void showVipScheme() {
        // Does nothing when no context is attached, because the dialog needs one; the VIP click is
        // logged only when the dialog actually opens.
        if (getContext() != null) {
            mAnalyticsManager.logEvent("Feed", "Discover", "ClickVIP", null, null, "ProfileTab5", null, null);
            new VipDialog(getContext(), this, database).show();
        }
    }

    /**
     * Friend state: updates the availability indicator, shows only the friend tray plus the
     * remove-friend link, and hides the own-profile controls and the report link.
     */
    @Override
    public void setFriendProfile(Integer availability) {
        AppUtils.updateAvailability(availabilityView, availability);
        meTray.setVisibility(GONE);
        otherFriendTray.setVisibility(VISIBLE);
        otherNotFriendsTray.setVisibility(GONE);
        friendAcceptTray.setVisibility(GONE);
        friendRequestTray.setVisibility(GONE);

        editProfileButton.setVisibility(GONE);
        increaseVisibilityText.setVisibility(GONE);
        gemsStore.setVisibility(GONE);
        reportProfileText.setVisibility(GONE);
        removeFriendText.setVisibility(VISIBLE);
    }

    @Override
    public void setFriendRequestSent() {
        meTray.setVisibility(GONE);
        otherFriendTray.setVisibility(GONE);
        otherNotFriendsTray.setVisibility(GONE);
        friendAcceptTray.setVisibility(GONE);
        friendRequestTray.setVisibility(VISIBLE);

        editProfileButton.setVisibility(GONE);
        increaseVisibilityText.setVisibility(GONE);
        gemsStore.setVisibility(GONE);
        reportProfileText.setVisibility(VISIBLE);
        removeFriendText.setVisibility(GONE);
    }

    @Override
    public void setFriendRequestReceived() {
        meTray.setVisibility(GONE);
        otherFriendTray.setVisibility(GONE);
        otherNotFriendsTray.setVisibility(GONE);
        friendAcceptTray.setVisibility(VISIBLE);
        friendRequestTray.setVisibility(GONE);

        editProfileButton.setVisibility(GONE);
        increaseVisibilityText.setVisibility(GONE);
        gemsStore.setVisibility(GONE);
        reportProfileText.setVisibility(VISIBLE);
        removeFriendText.setVisibility(GONE);
    }

    @Override
    public void setNotFriendProfile() {
        meTray.setVisibility(GONE);
        otherFriendTray.setVisibility(GONE);
        otherNotFriendsTray.setVisibility(VISIBLE);
        friendAcceptTray.setVisibility(GONE);
        friendRequestTray.setVisibility(GONE);

        editProfileButton.setVisibility(GONE);
        increaseVisibilityText.setVisibility(GONE);
        gemsStore.setVisibility(GONE);
        reportProfileText.setVisibility(VISIBLE);
        removeFriendText.setVisibility(GONE);
    }

    @Override
    public void setMyProfile() {
        meTray.setVisibility(VISIBLE);
        otherFriendTray.setVisibility(GONE);
        otherNotFriendsTray.setVisibility(GONE);
        friendAcceptTray.setVisibility(GONE);
        friendRequestTray.setVisibility(GONE);

        editProfileButton.setVisibility(VISIBLE);
        increaseVisibilityText.setVisibility(database.isVip() ? GONE : VISIBLE);
        gemsStore.setVisibility(VISIBLE);
        reportProfileText.setVisibility(GONE);
        removeFriendText.setVisibility(GONE);

        // Only this state changes the back button; the other relationship setters leave its
        // visibility as it is.
        back_btn.setVisibility(GONE);
        // User properties are saved each time this state is applied.
        mAnalyticsManager.saveUserProperties();
    }

    @Override
    public void setAboutMe(String aboutMeString) {
        aboutMeText.setText(aboutMeString);
    }

    @Override
    public void setFriendsCount(Integer friendsCount) {
        // MessageFormat formats the number with the default locale's grouping, so 1234 becomes
        // "1,234 Friends" in an English locale. Both the friend-tray counter and the own-tray
        // counter get the same text.
        friendsCountView.setText(MessageFormat.format("{0} Friends", friendsCount));
        viewMyFriendsText.setText(MessageFormat.format("{0} Friends", friendsCount));
    }

    @Override
    public void setFriendsRequestCount(int friendsRequestsCount) {
        // For example, a count of 3 gives "3 Friend Requests"; larger counts are grouped by locale
        // in the same way.
        friend_requests.setText(MessageFormat.format("{0} Friend Requests", friendsRequestsCount));
    }

    @Override
    public void setHeartsCount(long heartsCount) {
        // The "{0}" pattern applies locale number formatting, so 1500000 shows as "1,500,000" in
        // an English locale.
        scoreText.setText(MessageFormat.format("{0}", heartsCount));
    }

    @Override
    public void setNameAndLocation(String name, String username, String location) {
        nameText.setText(name);
        usernameText.setText(username);

        // Location is hidden when Utilities.isEmpty reports it empty or when it equals "unknown"
        // in any letter case, such as "Unknown". Otherwise it is made visible again, which undoes
        // an earlier hide when a later update brings a real location.
        if (Utilities.isEmpty(location) || location.toLowerCase().equalsIgnoreCase("unknown")) {
            locationText.setVisibility(GONE);
        } else {
            locationText.setVisibility(VISIBLE);
            locationText.setText(location);
        }
    }

    @Override
    public void setProfilePicture(String profilePic) {
        // Stored before loading so that the full-picture tap opens the same image that is shown.
        url = profilePic;
        Utilities.loadProfilePic(profilePic, profilePicView);
    }

    @Override
    public void setTitle(String name) {
        profileLabel.setText(name);
    }

    @Override
    public void showLoader(boolean show) {
        // Loading shows the bar and hides the control panel, and finishing reverses both. Passing
        // false also stops a spinner started by a pull.
        progressBar.setVisibility(show ? VISIBLE : GONE);
        controlPanel.setVisibility(show ? GONE : VISIBLE);
        swipeRefreshLayout.setRefreshing(show);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        super.onSharedPreferenceChanged(sharedPreferences, key);
        // Only the "user.location" key is acted on, by telling the presenter that the stored
        // location changed; other keys get only the base handling above.
        switch (key) {
            case "user.location":
                presenter.aLocationChanged();
                break;
        }
    }

    @Override
    public void onVipSelected() {
        // Starts the purchase of "vip_managed", the same id that onPurchased matches to log the
        // VIP event.
        buyProduct("vip_managed");
    }

    @Override
    public void onDestroy() {
        // Unregisters before base teardown, which pairs with the registration in onViewCreated.
        database.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onPurchased(String productId, TransactionDetails details) {
        // Product ids are compared ignoring case. Any other product counts as a gems purchase and
        // its id goes in as the fourth argument. The trailing true sets these completed-purchase
        // events apart from the click events, which are logged with null.
        if (productId.equalsIgnoreCase("vip_managed")) {
            mAnalyticsManager.logEvent("Feed", "Discover", "ClickVIP", null, null, "ProfileTab5", null, true);
        } else {
            mAnalyticsManager.logEvent("Feed", "Discover", "Gems", productId, null, "ProfileTab5", null, true);
        }
    }
}
