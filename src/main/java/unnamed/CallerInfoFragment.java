/*
 * Shows a caller's profile screen: a collapsing header with picture or initial, name and number,
 * click targets for video call, voice call and message, an invite card, and a paginated list of
 * recent calls. onCreate reads the profile id, the Call parcelable and the called number from the
 * arguments that newInstance builds, and passes the id and number to the presenter. onViewCreated
 * binds the views, then either fills the header straight from the Call or asks the presenter to
 * load calls. The presenter answers through showProfile and setProgressVisible, and the same
 * presenter backs the recent-calls adapter and its scroll pagination.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import messenger.messenger.videocall.messenger.R;

public class CallerInfoFragment extends BaseActionFragment<CallerInfoPresenter>
        implements CallerInfoView, SwipeRefreshLayout.j{

    private View rootView;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbar;
    private SwipeRefreshLayout swipeRefresh;
    private AppCompatImageView profileImage;
    private AppCompatTextView
            nameView,
            phoneNumberView,
            initialsView;
    /**
     * Set only from the arguments in onCreate; it stays null when none was passed.
     */
    private Call call;
    private CardView inviteCard;
    /**
     * Bundle keys shared by newInstance and onCreate; calledIdKey is callResponseKey plus
     * ".calledId", so changing one changes both.
     */
    public static String  callResponseKey = "com.example.videous.fragments.defaults.logs.caller.callResponse",
            calledIdKey = callResponseKey + ".calledId";
    /**
     * Created lazily by getRecentCallsAdapter and kept for the fragment's life, so a recreated
     * view reuses the same adapter.
     */
    private RecyclerAdapter<Call, CallLogViewHolder<Call>> recentCallsAdapter;

    /**
     * Reveals the invite card and greys out and disables the video-call option. It runs when the
     * contact has no photo URL (bindProfile) or the loaded profile has no username (showProfile),
     * and needs rootView and inviteCard bound first.
     */
    private void disableVideoCall() {
        inviteCard.setVisibility(View.VISIBLE);
        ViewGroup videoCall = rootView.findViewById(R.id.video_call);
        rootView.findViewById(R.id.video_messenger_image_view).setEnabled(false);
        ((AppCompatTextView)rootView.findViewById(R.id.video_messenger_text)).setTextColor(getResources().getColor(R.color.disabled_grey));
        videoCall.setEnabled(false);
    }

    /**
     * Swaps the collapsing toolbar title as the app bar moves. The scroll range is read on the
     * first callback and cached. When range plus offset is under 100 (a range of 400 with an
     * offset of -350 gives 50), the title shows the name, or the phone number if the name is
     * empty. Once the sum is back at 100 or more, the title resets to a single space, and
     * titleShown makes that reset happen once per transition.
     */
    private final AppBarLayout.h appBarOffsetListener = new AppBarLayout.h() {
        boolean titleShown = false;
        int totalScrollRange = -1;

        @Override
        public void a(AppBarLayout appBarLayout, int verticalOffset) {
            if (totalScrollRange == -1)
                totalScrollRange = appBarLayout.getTotalScrollRange();

            if (totalScrollRange + verticalOffset < 100) {
                if (!TextUtils.isEmpty(nameView.getText())) {
                    collapsingToolbar.setTitle(nameView.getText());
                }
                else
                {
                    collapsingToolbar.setTitle(phoneNumberView.getText());
                }
                titleShown = true;
            } else if (titleShown) {
                collapsingToolbar.setTitle(" ");
                titleShown = false;
            }
        }
    };

    /**
     * Packs the three values under the keys that onCreate reads back; a null or empty
     * profileResponse leaves the presenter's profile id unset.
     */
    public static CallerInfoFragment newInstance(String profileResponse, Call callResponse, String calledId) {
        CallerInfoFragment callerInfoFragment = new CallerInfoFragment();
        Bundle b = new Bundle();
        b.putString(profileResponseKey, profileResponse);
        b.putParcelable(callResponseKey, callResponse);
        b.putString(calledIdKey, calledId);
        callerInfoFragment.setArguments(b);
        return callerInfoFragment;
    }

    /**
     * Builds the adapter once on the presenter, with its header shown; each row is inflated from
     * caller_info_recent_calls without attaching it to the parent.
     */
    private RecyclerAdapter<Call, CallLogViewHolder<Call>> getRecentCallsAdapter() {
        if (recentCallsAdapter == null) {
            recentCallsAdapter = new RecyclerAdapter<Call, CallLogViewHolder<Call>>(presenter){
                @Override
                public boolean isHeaderVisible() {
                    return true;
                }

                @NonNull
                @Override
                public CallLogViewHolder<Call> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                    View itemView = LayoutInflater
                            .from(viewGroup.getContext())
                            .inflate(R.layout.caller_info_recent_calls,
                                    viewGroup, false);
                    return new CallLogViewHolder<>(itemView);
                }
            };
        }
        return recentCallsAdapter;
    }

    /**
     * Loads recent calls only while the presenter holds none, so a recreated view does not fetch
     * them again.
     */
    private void maybeLoadCalls() {
        if (presenter.getCallCount() == 0)
            presenter.loadRecentCalls();
    }

    private void onInviteNow(View v) throws Exception {
        presenter.inviteToApp();
    }

    /**
     * Fills the header from the Call in the arguments and needs call to be non-null. The image is
     * cleared first, so no earlier picture stays while a new one loads. Without a photo URL, the
     * initial is the name's first character ("abc" gives "a") or "U" for an empty name, and video
     * calling is disabled at the end. Empty name or number views are hidden and never made visible
     * again here.
     */
    private void bindProfile() {
        // load user PIC
        profileImage.setImageDrawable(null);
        if (!TextUtils.isEmpty(call.getContact().getPhotoUrl())) {
            initialsView.setVisibility(View.GONE);
            Utilities.loadCircleImage(
                    call.getContact().getPhotoUrl(),
                    profileImage
            );
        }
        else {
            initialsView.setVisibility(View.VISIBLE);
            initialsView.setText(
                    TextUtils.isEmpty(call.getContact().getName())?
                            "U" : call.getContact().getName().substring(0, 1)
            );
        }

        if (!TextUtils.isEmpty(call.getContact().getName()))
            nameView.setText(call.getContact().getName());
        else
            nameView.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(call.getPhoneNumber()))
            phoneNumberView.setText(call.getPhoneNumber());
        else
            phoneNumberView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(call.getContact().getPhotoUrl()))
            disableVideoCall();
    }

    /**
     * Looks the voice-call group up on each call rather than caching it, so rootView must already
     * be set by onCreateView.
     */
    private void setCallVisibility(int visibility){

        ViewGroup call = rootView.findViewById(R.id.call);

        call.setVisibility(visibility);
    }

    /**
     * Besides hiding or showing the message group, it rebuilds the constraints of
     * options_container and reapplies them. video_call gets target 0 when the message is gone and
     * R.id.guideline_right when it is visible, with the value 6 on both sides.
     */
    private void setMessageVisibility(int visibility){

        ViewGroup message = rootView.findViewById(R.id.message);

        message.setVisibility(visibility);

        androidx.constraintlayout.widget.d constraintSet = new androidx.constraintlayout.widget.d();
        ConstraintLayout constraintLayout = rootView.findViewById(R.id.options_container);
        constraintSet.g(constraintLayout);
        if (visibility == View.GONE){
            constraintSet.i(R.id.video_call, 6, 0, 6);
        }else{
            constraintSet.i(R.id.video_call, 6, R.id.guideline_right, 6);
        }
        constraintSet.c(constraintLayout);
    }

    /**
     * Reloads the profile through the presenter; onSharedPreferenceChanged calls it when the
     * app.token.access key changes.
     */
    @Override
    public void J() {
        presenter.loadProfile();
    }

    @Override
    public void onProfileError(int errorCode) {

    }

    /**
     * Overlays the presenter's profile on the header. The picture is always reloaded from the
     * username, but name and number are overwritten only when non-empty, so otherwise the values
     * bound from the Call stay. An empty phone number hides both voice call and message and
     * rebuilds the option constraints; a non-empty one shows them again.
     */
    @Override
    public void showProfile(ProfileResponse profileResponse) {

        Utilities.loadCircleImage(
                Utilities.getProfilePicUrl(profileResponse.getUsername()),
                profileImage
        );

        if (!TextUtils.isEmpty(profileResponse.getName()))
            nameView.setText(profileResponse.getName());

        if (!TextUtils.isEmpty(profileResponse.getPhoneNumber()))
            phoneNumberView.setText(profileResponse.getPhoneNumber());
        if (TextUtils.isEmpty(profileResponse.getUsername()))
            disableVideoCall();

        // check for phone number before enabling or disabling
        // the voice call and message
        if(TextUtils.isEmpty(profileResponse.getPhoneNumber())){
            setCallVisibility(View.GONE);
            setMessageVisibility(View.GONE);
        }else{
            setCallVisibility(View.VISIBLE);
            setMessageVisibility(View.VISIBLE);
        }

    }

    /**
     * Mirrors the presenter's loading state on the swipe-refresh spinner.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        swipeRefresh.setRefreshing(visible);
    }

    public static String profileResponseKey = "com.example.videous.fragments.defaults.profile.profileResponse";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The profile id goes to the presenter only when it is present and non-empty.
        if (getArguments() != null && getArguments().containsKey(profileResponseKey)
                && !TextUtils.isEmpty(getArguments().getString(profileResponseKey)))
            presenter.setProfileId(getArguments().getString(profileResponseKey));

        if (getArguments() != null && getArguments().containsKey(callResponseKey))
            this.call = getArguments().getParcelable(callResponseKey);

        // The called number is passed whenever the key exists, even if its value is null.
        if (getArguments() != null && getArguments().containsKey(calledIdKey))
            presenter.setPhoneNumber(getArguments().getString(calledIdKey));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_caller_info, container, false);

        // The view's context must be an AppCompatActivity or the cast throws; the action bar call
        // is skipped when the activity has none.
        AppCompatActivity activity = (AppCompatActivity) ((AppCompatActivity) rootView.getContext());
        androidx.appcompat.app.a actionBar = activity.getSupportActionBar();
        if (actionBar != null)
            actionBar.h();

        return rootView;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The constant comes first, so a null key just fails the comparison.
        if ("app.token.access".equals(key)){
            J();
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All views must be found before bindProfile runs below, since it writes to them and to
        // inviteCard.
        toolbar = view.findViewById(R.id.toolbar);
        collapsingToolbar = view.findViewById(R.id.collapsing_profile_toolbar);
        ((AppBarLayout) view.findViewById(R.id.app_bar_layout)).d(
                appBarOffsetListener
        );

        swipeRefresh = view.findViewById(R.id.swipe_refresh_layout);
        swipeRefresh.setOnRefreshListener(this);
        profileImage = view.findViewById(R.id.profile_pic);
        nameView = view.findViewById(R.id.name);
        phoneNumberView = view.findViewById(R.id.phone_number);
        initialsView = view.findViewById(R.id.initials);
        inviteCard = view.findViewById(R.id.invite_to_app_card);

        toolbar.setNavigationOnClickListener(v -> finish());

        // A Call whose contact has no photo URL is bound locally; any other case, including a null
        // call, asks the presenter to load calls instead.
        if (call != null && TextUtils.isEmpty(call.getContact().getPhotoUrl()))
            bindProfile();

        else
            presenter.loadCalls(null);

        // setup onclick listeners
        setClickListenerById(view, R.id.video_call, (v) ->
                presenter.startVideoCallTo(presenter.getProfile().getUsername()));
        // Video call uses the presenter's loaded profile username. Voice call and message read the
        // number text at click time, so they use whatever bindProfile or showProfile last wrote.
        setClickListenerById(view, R.id.call, (v) ->
                presenter.callNumber(phoneNumberView.getText().toString()));
        setClickListenerById(view, R.id.message, (v) ->
                presenter.sendMessage(phoneNumberView.getText().toString()));
        // The invite text delegates to onInviteNow, which asks the presenter to invite the contact
        // to the app.
        setClickListenerById(view, R.id.invite_now_text, this::onInviteNow);

        // setup the recent calls section
        RecyclerView recentCalls = view.findViewById(R.id.recent_calls_list);
        // The layout manager must be set before the scroll listener reads it back and casts it to
        // LinearLayoutManager.
        recentCalls.setLayoutManager(new LinearLayoutManager(getActivity()));

        recentCalls.setAdapter(getRecentCallsAdapter());

        // The listener shares the presenter's pagination object, so both see the same paging
        // state.
        PaginationScrollListener scrollListener = new PaginationScrollListener(
                presenter.getPagination());
        scrollListener.setLayoutManager((LinearLayoutManager) recentCalls.getLayoutManager());

        recentCalls.addOnScrollListener(scrollListener);

        // load the calls
        maybeLoadCalls();

    }
}
