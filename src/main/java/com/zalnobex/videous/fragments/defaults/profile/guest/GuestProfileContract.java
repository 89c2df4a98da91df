/*
 * Defines what the guest profile view must render and what its presenter must answer, so the
 * fragment only shows values while the presenter owns loading and state.
 */
package com.zalnobex.videous.fragments.defaults.profile.guest;

import com.zalnobex.videous.fragments.base.VideousFragmentContract;

public class GuestProfileContract {
    public interface View extends VideousFragmentContract.View {
        void setMyProfile();

        void setFriendsCount(Integer friendsCount);

        void setFriendsRequestCount(int friendsRequestCount);

        void setHeartsCount(long mScore);

        void setNameAndLocation(String name, String username, String location);

        void setProfilePicture(String profilePic);

    }

    public interface Presenter extends VideousFragmentContract.Presenter {
        String getUserId();

        void refresh();

        /**
         * Called by the view when the stored location preference changes; the presenter rereads
         * the location from the database.
         */
        void aLocationChanged();
    }
}
