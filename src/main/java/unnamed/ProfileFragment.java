/*
 * Profile screen that shows a ProfileResponse held by its presenter. It also inflates a set of
 * action buttons chosen by the friendship state, each wired to a presenter call, to navigation or
 * to a toast. The profile string given to newInstance travels through the fragment arguments into
 * the presenter in onCreate. onViewCreated binds the views and asks the presenter to load, and the
 * presenter then calls back showProfile, showActionsFor and setProgressVisible. A swipe-to-refresh
 * and a change to the stored access-token preference both end in presenter.refreshProfile.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;

import messenger.messenger.videocall.messenger.R;

public class ProfileFragment extends BaseActionFragment<ProfilePresenter>
    implements
    ProfileView,
    SwipeRefreshLayout.j,
    PreferenceObserver.Listener {

  /**
   * Bundle key under which newInstance stores the profile string and onCreate reads it back; both
   * sides must use this same field.
   */
  public static String PROFILE_RESPONSE_KEY = "com.example.videous.fragments.defaults.profile.profileResponse";

  /**
   * Kept so that the action builders can look up buttons in the layouts they inflate; it is set in
   * onCreateView, so those builders must not run before the view exists.
   */
  private View rootView;
  private Toolbar toolbar;
  private ImageView coverImageView;
  private ImageView profileImageView;
  private TextView nameTextView;
  private TextView usernameTextView;
  private TextView locationTextView;
  private TextView aboutMeTextView;
  private FrameLayout extrasContainer;
  private View aboutContainer;
  /**
   * Reassigned by each builder for another user's profile to the container inside the shell it has
   * just inflated into extrasContainer.
   */
  private FrameLayout friendshipContainer;
  private SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The profile goes in as a plain String in the arguments and reaches the presenter unchanged in
   * onCreate.
   */
  public static ProfileFragment newInstance(String profile) {
    Bundle args = new Bundle();
    ProfileFragment fragment = new ProfileFragment();
    args.putString(PROFILE_RESPONSE_KEY, profile);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fragments made without newInstance, or without the key, pass nothing to the presenter at
    // this point.
    if (getArguments() != null && getArguments().containsKey(PROFILE_RESPONSE_KEY)) {
      presenter.setProfileResponse(getArguments().getString(PROFILE_RESPONSE_KEY));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Stored in rootView because the action builders search the whole root for their buttons after
    // inflating.
    rootView = inflater.inflate(R.layout.fragment_profile, container, false);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    toolbar = view.findViewById(R.id.toolbar);
    coverImageView = view.findViewById(R.id.cover_iv);
    profileImageView = view.findViewById(R.id.profile_pic);
    nameTextView = view.findViewById(R.id.name_tv);
    usernameTextView = view.findViewById(R.id.username_tv);
    locationTextView = view.findViewById(R.id.location_tv);
    aboutMeTextView = view.findViewById(R.id.about_me_txt_tv);
    aboutContainer = view.findViewById(R.id.about_container);
    extrasContainer = view.findViewById(R.id.extras_container);
    swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
    // The fragment itself is the refresh listener, and its J method handles the swipe.
    swipeRefreshLayout.setOnRefreshListener(this);
    toolbar.setNavigationOnClickListener(v -> finish());
    // Loading is requested only after every view field is bound, because the presenter's callbacks
    // write straight into them.
    presenter.loadProfile(null);
  }

  // reloads the profile
  @Override
  public void J() {
    presenter.refreshProfile();
  }

  @Override
  public void setProgressVisible(boolean visible) {
    // Drives the swipe spinner, so loads started by the presenter show the same indicator as a
    // pull-to-refresh.
    swipeRefreshLayout.setRefreshing(visible);
  }

  @Override
  public void showProfile(ProfileResponse profileResponse) {
    // Passes the id's hashCode, so the same id always gives the same value; getId must not return
    // null here.
    Utilities.loadRandomImage(coverImageView, profileResponse.getId().hashCode());
    nameTextView.setText(profileResponse.getName());
    usernameTextView.setText(profileResponse.getUsername());
    Utilities.loadCircleImage(Utilities.getProfilePicUrl(profileResponse.getUsername()), profileImageView);
    // Falls back to the profile_tab string when the username is null or empty, so the title is
    // never blank.
    toolbar.setTitle(Utilities.isNullOrEmpty(profileResponse.getUsername()) ? getString(R.string.profile_tab) : profileResponse.getUsername());
    // The whole about section is hidden when there is no text, rather than showing an empty label.
    if (Utilities.isNullOrEmpty(profileResponse.getAbout())) {
      aboutContainer.setVisibility(View.GONE);
    } else {
      aboutContainer.setVisibility(View.VISIBLE);
      aboutMeTextView.setText(profileResponse.getAbout());
    }
  }

  @Override
  public void showActionsFor(int friendshipReason) {
    // Clearing first stops repeated calls from stacking action layouts, since every builder
    // inflates into extrasContainer.
    extrasContainer.removeAllViews();
    // 0: own profile, 1: friend, 2: request sent, 3: request received, 4: not a friend
    switch (friendshipReason) {
      case 0:
        showMyProfileActions();
        break;
      case 1:
        showFriendActions();
        break;
      case 4:
        showNotFriendActions();
        break;
      case 3:
        showReceivedRequestActions();
        break;
      case 2:
        showCancelRequestActions();
        break;
    }
  }

  /**
   * Needs presenter.getProfile to be non-null, because score and gems are read from it straight
   * away.
   */
  public void showMyProfileActions() {
    ProfileResponse profileResponse = presenter.getProfile();
    LayoutInflater.from(getContext()).inflate(R.layout.layout_profile_my, extrasContainer);
    TextView myScoreTxtTv = rootView.findViewById(R.id.score_tv);
    TextView myScoreGemsTv = rootView.findViewById(R.id.gems_count);
    // setClickListenerById searches rootView, so these ids resolve against the whole screen, and
    // findViewById returns the first match.
    setClickListenerById(rootView, R.id.sign_in, this::onSignInClick);
    setClickListenerById(rootView, R.id.friends_list, this::onFriendsListMyClick);
    setClickListenerById(rootView, R.id.friends_requests, this::onFriendRequestsClick);
    setClickListenerById(rootView, R.id.gem_store, this::onGemStoreClick);
    setClickListenerById(rootView, R.id.edit_profile, this::onEditProfileClick);
    myScoreTxtTv.setText(String.valueOf(profileResponse.getScore()));
    setClickListenerById(rootView, R.id.score_container, this::onScoreClick);
    // The gem count is truncated to int before it is shown.
    myScoreGemsTv.setText(String.valueOf((int) profileResponse.getGummyBears()));
  }

  /**
   * The shared other-profile shell must be inflated first, because friendship_container only
   * exists once it is in place; the friend actions then go inside that container.
   */
  public void showFriendActions() {
    LayoutInflater.from(getContext()).inflate(R.layout.layout_profile_other, extrasContainer);
    friendshipContainer = rootView.findViewById(R.id.friendship_container);
    LayoutInflater.from(getContext()).inflate(R.layout.layout_profile_friend_actions, friendshipContainer);
    setClickListenerById(rootView, R.id.friend_list, this::onFriendsListClick);
    setClickListenerById(rootView, R.id.unfriend, this::onUnfriendClick);
    // For a friend, both call and chat open a chat: call passes the username, chat passes the name
    // and id, and each also passes the literal "Profile".
    setClickListenerById(rootView, R.id.call, this::onCallFriendClick);
    setClickListenerById(rootView, R.id.chat, this::onChatFriendClick);
  }

  /**
   * Same two-step inflate as for a friend. Here call and chat only show toasts, so the one real
   * action is sending a request.
   */
  public void showNotFriendActions() {
    LayoutInflater.from(getContext()).inflate(R.layout.layout_profile_other, extrasContainer);
    friendshipContainer = rootView.findViewById(R.id.friendship_container);
    LayoutInflater.from(getContext()).inflate(R.layout.layout_profile_not_friend_actions, friendshipContainer);
    setClickListenerById(rootView, R.id.send_request, this::onSendRequestClick);
    setClickListenerById(rootView, R.id.call, this::onCallNotFriendClick);
    setClickListenerById(rootView, R.id.chat, this::onChatNotFriendClick);
  }

  /**
   * Same two-step inflate. Accept and deny go to the presenter, while call and chat only show
   * toasts until the request is accepted.
   */
  public void showReceivedRequestActions() {
    LayoutInflater.from(getContext()).inflate(R.layout.layout_profile_other, extrasContainer);
    friendshipContainer = rootView.findViewById(R.id.friendship_container);
    LayoutInflater.from(getContext()).inflate(R.layout.layout_profile_request_received_actions, friendshipContainer);
    setClickListenerById(rootView, R.id.accept, this::onAcceptRequestClick);
    setClickListenerById(rootView, R.id.deny, this::onDenyRequestClick);
    setClickListenerById(rootView, R.id.call, this::onCallRequestAcceptClick);
    setClickListenerById(rootView, R.id.chat, this::onChatRequestAcceptClick);
  }

  /**
   * Same two-step inflate. Only cancel reaches the presenter, and call and chat show the same
   * awaiting toast.
   */
  public void showCancelRequestActions() {
    LayoutInflater.from(getContext()).inflate(R.layout.layout_profile_other, extrasContainer);
    friendshipContainer = rootView.findViewById(R.id.friendship_container);
    LayoutInflater.from(getContext()).inflate(R.layout.layout_profile_cancel_request_actions, friendshipContainer);
    setClickListenerById(rootView, R.id.cancel_request, this::onCancelRequestClick);
    setClickListenerById(rootView, R.id.call, this::onCallAwaitingClick);
    setClickListenerById(rootView, R.id.chat, this::onChatAwaitingClick);
  }

  /**
   * Launches sign-in and then calls finish on this screen.
   */
  private void onSignInClick(View view) {
    startActivity(HomeIntentFactory.signInIntent(getContext()));
    finish();
  }

  /**
   * Does the same as onFriendsListClick: it opens search with the profile's username.
   */
  private void onFriendsListMyClick(View view) {
    this.openSearch(presenter.getProfile().getUsername());
  }

  private void onFriendRequestsClick(View view) {
    this.openDefaultScreen();
  }

  private void onGemStoreClick(View view) {
    openFragment(GemStoreFragment.newInstance());
  }

  private void onEditProfileClick(View view) {
    startActivity(HomeIntentFactory.editProfileIntent(getContext()));
  }

  private void onScoreClick(View view) {
    openFragment(IncreaseVisibilityFragment.newInstance());
  }

  private void onFriendsListClick(View view) {
    this.openSearch(presenter.getProfile().getUsername());
  }

  private void onUnfriendClick(View view) {
    presenter.unfriend();
  }

  private void onCallFriendClick(View view) {
    this.startChatWith(presenter.getProfile().getUsername(), "Profile");
  }

  private void onChatFriendClick(View view) {
    this.startChatWithUser(presenter.getProfile().getName(), presenter.getProfile().getId(), "Profile");
  }

  private void onSendRequestClick(View view) {
    presenter.sendFriendRequest();
  }

  /**
   * These toast texts are hard-coded English rather than string resources.
   */
  private void onCallNotFriendClick(View view) {
    this.showToast("Send a friend request to video call");
  }

  private void onChatNotFriendClick(View view) {
    this.showToast("Send a friend request to chat");
  }

  private void onAcceptRequestClick(View view) {
    presenter.acceptFriendRequest();
  }

  private void onDenyRequestClick(View view) {
    presenter.denyFriendRequest();
  }

  private void onCallRequestAcceptClick(View view) {
    this.showToast("Accept the request to video call");
  }

  private void onChatRequestAcceptClick(View view) {
    this.showToast("Accept the request to chat");
  }

  private void onCancelRequestClick(View view) {
    presenter.cancelFriendRequest();
  }

  private void onCallAwaitingClick(View view) {
    this.showToast("Friend request awaited to be accepted");
  }

  private void onChatAwaitingClick(View view) {
    this.showToast("Friend request awaited to be accepted");
  }

  /**
   * Only the access-token key triggers a reload, which runs the same path as a swipe refresh;
   * other keys are ignored.
   */
  @Override public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    if ("app.token.access".equals(key)) J();
  }
}
