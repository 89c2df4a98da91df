/*
 * Declares the friends list view and presenter roles; the presenter handles both list loading and
 * row taps, and also takes the username whose friends are listed.
 */
package com.zalnobex.videous.fragments.reusable.friendslist;

import com.zalnobex.core.pojo.response.ResponseBody.FriendShip;
import com.zalnobex.videous.fragments.reusable.userlist.UserListContract;
import com.zalnobex.videous.viewholders.UserListViewHolder;

public interface FriendsListContract {
    interface View extends UserListContract.View {

    }

    interface Presenter extends UserListContract.Presenter<FriendShip>, UserListViewHolder.UserListViewHolderPresenter<FriendShip> {
        void setUsername(String username);
    }
}
