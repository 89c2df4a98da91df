/*
 * Defines the two sides of the profile screen. The View receives text, counts and one of five
 * relationship states: own profile, friend, not a friend, request sent or request received. The
 * Presenter takes the username to show, friend and report actions, refreshes and location changes,
 * and answers the identity queries the View needs for messaging and calls.
 */
package com.zalnobex.videous.fragments.defaults.profile.normal;

import com.zalnobex.videous.fragments.base.VideousFragmentContract;

public interface ProfileContract {
    interface View extends VideousFragmentContract.View {


        void setAboutMe(String aboutMeString);

        void setNameAndLocation(String name, String username, String location);

        void setTitle(String title);

        void setProfilePicture(String profilePic);

        void setMyProfile();

        void setNotFriendProfile();

        void setFriendProfile(Integer availability);

        void setFriendsCount(Integer friendsCount);

        void setFriendRequestSent();

        void setFriendRequestReceived();

        void setHeartsCount(long heartsCount);

        void setFriendsRequestCount(int count);
    }

    interface Presenter extends VideousFragmentContract.Presenter {

        void reportProfile();

        void unFriend();

        void addFriend();

        void cancelFriendRequest();

        void acceptFriendRequest();

        void declineFriendRequest();

        void refresh();

        boolean getIsBlocked();

        void aLocationChanged();

        String getUserId();

        String getUsername();

        String getUserFullName();

        /**
         * The fragment calls this from onCreate with the username taken from its arguments, so it
         * can run before any view setter is usable.
         */
        void setUsername(String username);
    }
}
