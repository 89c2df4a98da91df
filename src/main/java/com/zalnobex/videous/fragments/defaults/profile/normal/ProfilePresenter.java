/*
 * Drives a user profile screen: it loads a profile by username through the user repository, pushes
 * its fields and friendship state into the view, and sends friend actions through the remote
 * repository. Each friend action updates the view first and its error handler puts back the
 * earlier state. While subscribed, it listens on the default EventBus for friendship events about
 * the shown user and updates both the cached profile and the view. setUsername must run before
 * refresh, and the friend actions, the getters other than getUsername and the event handlers
 * dereference mProfile, so they need a loaded profile.
 */
package com.zalnobex.videous.fragments.defaults.profile.normal;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.pojo.response.ResponseBody.FriendShip;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.events.FriendRequestAcceptedEvent;
import com.zalnobex.videous.events.FriendRequestCancelledEvent;
import com.zalnobex.videous.events.FriendRequestDeclinedEvent;
import com.zalnobex.videous.events.FriendRequestReceivedEvent;
import com.zalnobex.videous.events.UnFriendedEvent;
import com.zalnobex.videous.fragments.base.VideousFragmentPresenter;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfilePresenter extends VideousFragmentPresenter<ProfileContract.View> implements ProfileContract.Presenter {

    @Inject
    public ProfilePresenter(ProfileContract.View view, UserRepository userRepository, VideousRepository videousRepository, Database database) {
        super(view);
        this.userRepository = userRepository;
        this.videousRepository = videousRepository;
        this.database = database;
    }

    private final UserRepository userRepository;
    private final VideousRepository videousRepository;
    private final Database database;
    /**
     * Starts empty and is replaced only by a trimmed, non-blank value from setUsername or by the
     * username in a loaded profile.
     */
    private String username = "";
    /**
     * Cleared at the start of every load and set by getProfileSuccess; subscribe replays it into
     * the view.
     */
    private ProfileResponse mProfile;

    @Override
    public void unSubscribe() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void subscribe() {
        EventBus.getDefault().register(this);
        // On the first subscribe mProfile is still null, so getProfileSuccess starts loadData; on
        // later subscribes the cached profile is redrawn without a network call.
        getProfileSuccess(mProfile);
    }


    @Override
    public void addFriend() {
        // Optimistic update: the success handler is empty because the view already shows the sent
        // state, and the error handler reverts to not-friend.
        view.setFriendRequestSent();
        disposables.add(videousRepository.sendFriendRequest(mProfile.getUsername()).subscribe(s -> {
        }, e -> {
            e.printStackTrace();
            view.showToast("Could not send the request.");
            view.setNotFriendProfile();
        }));
    }



    @Override
    public void reportProfile() {
        disposables.add(videousRepository.reportProfile(mProfile.getUsername()).subscribe(s -> {
            // A successful report reloads the profile from the server; a failure is only logged.
            refresh();
        }, e -> {
            e.printStackTrace();
        }));
    }

    @Override
    public void unFriend() {
        view.setNotFriendProfile();
        disposables.add(videousRepository.unFriend(mProfile.getUsername()).subscribe(s -> {
        }, e -> {
            e.printStackTrace();
            view.showToast("Could not Unfriend.");
            // Rollback restores the friend view using the availability held in the cached profile.
            view.setFriendProfile(mProfile.getAvailability());
        }));
    }

    @Override
    public void acceptFriendRequest() {
        // Same optimistic pattern: show friends now, and fall back to request-received if the call
        // fails.
        view.setFriendProfile(mProfile.getAvailability());
        disposables.add(videousRepository.acceptFriendRequest(mProfile.getUsername()).subscribe(s ->
        {
        }, e -> {
            e.printStackTrace();
            view.showToast("Could not accept the request.");
            view.setFriendRequestReceived();
        }));
    }

    @Override
    public void declineFriendRequest() {
        view.setNotFriendProfile();
        disposables.add(videousRepository.declineFriendRequest(mProfile.getUsername()).subscribe(s ->
        {
        }, e -> {
            e.printStackTrace();
            view.showToast("Could not decline the request.");
            view.setFriendRequestReceived();
        }));
    }

    @Override
    public void cancelFriendRequest() {
        // Cancelling reverts to request-sent on failure, the state the user was in before the
        // action.
        view.setNotFriendProfile();
        disposables.add(videousRepository.cancelFriendRequest(mProfile.getUsername()).subscribe(s ->
        {
        }, e -> {
            e.printStackTrace();
            view.showToast("Could not cancel the request.");
            view.setFriendRequestSent();
        }));
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public boolean getIsBlocked() {
        return mProfile.isBlocked();
    }

    @Override
    public String getUserId() {
        return mProfile.getId();
    }

    @Override
    public String getUserFullName() {
        return mProfile.getName();
    }


    @Override
    public void setUsername(String username) {
        // Example: "  bob " is stored as "bob"; null or "   " keeps the previous username and only
        // shows a snackbar.
        if (username != null && !username.trim().isEmpty()) {
            this.username = username.trim();
        } else {
            view.showSnackBar("Error - No Username passed or was null");
        }
    }

    @Override
    public void refresh() {
        // Re-runs validation on the stored name, so an empty username shows the snackbar and
        // loadData then does nothing.
        setUsername(username);
        loadData();
    }

    private void loadData() {
        if (!Utilities.isEmpty(username)) {
            view.showLoader(true);
            // While the request is in flight, getters and event handlers see a null profile.
            mProfile = null;
            disposables.add(userRepository.getProfile(this.username)
                    .subscribe(
                            this::getProfileSuccess,
                            this::getProfileFailure)
            );
        }
    }

    /**
     * A null result starts another fetch, so null responses keep reloading while a username is
     * set. A non-null result is drawn only while subscribed; otherwise it stays cached until
     * subscribe replays it. The username is then replaced by the one the server returned.
     */
    private void getProfileSuccess(ProfileResponse mProfile) {
        this.mProfile = mProfile;
        if (this.mProfile == null)
            loadData();
        else if (isSubscribed()) {
            view.showLoader(false);
            if (this.mProfile != null) {
                this.username = this.mProfile.getUsername();
                loadProfileIntoView();
            }
        }
    }

    private void getProfileFailure(Throwable e) {
        e.printStackTrace();
        view.showLoader(false);
        view.showSnackBar(e.getMessage());
    }

    private void loadProfileIntoView() {
        // Friendship flags are checked in this order and the first match wins; if none match, the
        // friendship part of the view is left as it was.
        if (mProfile.getFriendShip().isMyProfile()) {
            view.setMyProfile();
        } else if (mProfile.getFriendShip().isFriendProfile()) {
            view.setFriendProfile(mProfile.getAvailability());
        } else if (mProfile.getFriendShip().isFriendRequestSent()) {
            view.setFriendRequestSent();
        } else if (mProfile.getFriendShip().isFriendRequestReceived()) {
            view.setFriendRequestReceived();
        } else if (mProfile.getFriendShip().isNotKnown()) {
            view.setNotFriendProfile();
        }

        view.setAboutMe(mProfile.getAbout());
        view.setFriendsCount(mProfile.getFriendsCount());
        view.setFriendsRequestCount(mProfile.getFriendRequestCount());
        view.setHeartsCount(mProfile.getScore());
        view.setNameAndLocation(mProfile.getName(), mProfile.getUsername(), mProfile.getLocation());
        // The picture is derived from the username, not read from a field of the response.
        view.setProfilePicture(Utilities.getProfilePic(mProfile.getUsername()));
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so the view calls below run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FriendRequestReceivedEvent(FriendRequestReceivedEvent event) {
        // Ids are compared ignoring case; setting the friendship state keeps a later replay from
        // subscribe in line with what the view shows.
        if (event.getUserId().equalsIgnoreCase(mProfile.getId())) {
            mProfile.getFriendShip().setState(FriendShip.TYPE_FRIEND_REQUEST_RECEIVED);
            view.setFriendRequestReceived();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FriendRequestAcceptedEvent(FriendRequestAcceptedEvent event) {
        if (event.getUserId().equalsIgnoreCase(mProfile.getId())) {
            mProfile.getFriendShip().setState(FriendShip.TYPE_FRIENDS);
            view.setFriendProfile(mProfile.getAvailability());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FriendRequestCancelledEvent(FriendRequestCancelledEvent event) {
        if (event.getUserId().equalsIgnoreCase(mProfile.getId())) {
            mProfile.getFriendShip().setState(FriendShip.TYPE_NOT_FRIENDS);
            view.setNotFriendProfile();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FriendRequestDeclinedEvent(FriendRequestDeclinedEvent event) {
        if (event.getUserId().equalsIgnoreCase(mProfile.getId())) {
            mProfile.getFriendShip().setState(FriendShip.TYPE_NOT_FRIENDS);
            view.setNotFriendProfile();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UnFriended(UnFriendedEvent event) {
        if (event.getUserId().equalsIgnoreCase(mProfile.getId())) {
            mProfile.getFriendShip().setState(FriendShip.TYPE_NOT_FRIENDS);
            view.setNotFriendProfile();
        }
    }

    @Override
    public void aLocationChanged() {
        // A location change that arrives before the profile is loaded is ignored.
        if (mProfile == null) {
            return;
        }
        // The location is stored on any profile, but the view is redrawn only when it is the
        // user's own.
        mProfile.setLocation(database.getLocation());
        if (mProfile.getFriendShip().isMyProfile()) {
            view.setNameAndLocation(mProfile.getName(), mProfile.getUsername(), mProfile.getLocation());
        }
    }
}
