/*
 * Loads the current user's profile and pushes its fields into the guest profile view. subscribe
 * replays the cached profile; when none is cached, getProfileSuccess sees null and calls loadData.
 * loadData shows the loader, clears the cache and requests the profile for the stored username.
 * Results arrive in getProfileSuccess or getProfileFailure, and the view is updated only while the
 * presenter is subscribed. Location changes patch the cached profile instead of reloading it.
 */
package com.zalnobex.videous.fragments.defaults.profile.guest;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.fragments.base.VideousFragmentPresenter;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class GuestProfilePresenter extends VideousFragmentPresenter<GuestProfileContract.View> implements GuestProfileContract.Presenter{

    private ProfileResponse mProfile;

    private final UserRepository userRepository;
    private final VideousRepository videousRepository;
    private final Database database;

    @Inject
    public GuestProfilePresenter(GuestProfileContract.View view, UserRepository userRepository,
                          VideousRepository videousRepository, Database database) {
        super(view);
        this.userRepository = userRepository;
        this.videousRepository = videousRepository;
        this.database = database;
    }

    @Override
    public void unSubscribe() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void subscribe() {
        getProfileSuccess(mProfile);
    }

    @Override
    public String getUserId() {
        // Throws NullPointerException before the first load or during a reload, because loadData
        // clears mProfile.
        return mProfile.getId();
    }

    @Override
    public void refresh() {
        loadData();
    }

    private void loadData() {
        view.showLoader(true);
        // Clearing first makes aLocationChanged ignore updates while a request is in flight.
        mProfile = null;
        disposables.add(userRepository.getProfile(database.getUsername())
                .subscribe(this::getProfileSuccess, this::getProfileFailure));
    }


    private void getProfileSuccess(ProfileResponse profileResponse) {
        this.mProfile = profileResponse;
        // A null here comes from subscribe with an empty cache, and it starts the first request.
        if(mProfile == null){
            loadData();
            return;
        }
        // The request can finish after the view has unsubscribed; the profile stays cached, so the
        // next subscribe shows it without a new request.
        if(isSubscribed()) {
            view.showLoader(false);
            if(mProfile != null)
                loadProfileIntoView();
        }
    }

    private void getProfileFailure(Throwable e) {
        e.printStackTrace();
        view.showLoader(false);
        view.showSnackBar(e.getMessage());
    }

    private void loadProfileIntoView() {
        // Only the user's own profile gets the local gems count.
        if(mProfile.getFriendShip().isMyProfile()){
            view.setMyProfile();
        }
        view.setFriendsCount(mProfile.getFriendsCount());
        view.setFriendsRequestCount(mProfile.getFriendRequestCount());
        view.setHeartsCount(mProfile.getScore());
        view.setNameAndLocation(mProfile.getName(), mProfile.getUsername(), mProfile.getLocation());
        view.setProfilePicture(Utilities.getProfilePic(mProfile.getUsername()));
    }

    @Override
    public void aLocationChanged() {
        // Nothing is cached yet, or a reload is running.
        if(mProfile == null)
            return;
        mProfile.setLocation(database.getLocation());
        if(mProfile.getFriendShip().isMyProfile()){
            view.setNameAndLocation(mProfile.getName(), mProfile.getUsername(), mProfile.getLocation());
        }
    }



}
