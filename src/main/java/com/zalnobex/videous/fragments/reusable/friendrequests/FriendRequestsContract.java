/*
 * Ties the friend-request screen to the shared user list contract: the view adds nothing new, and
 * the presenter serves both the list and each FriendShip row.
 */
package com.zalnobex.videous.fragments.reusable.friendrequests;

import com.zalnobex.core.pojo.response.ResponseBody.FriendShip;
import com.zalnobex.videous.fragments.reusable.userlist.UserListContract;
import com.zalnobex.videous.viewholders.UserListViewHolder;

public interface FriendRequestsContract {
    interface View extends UserListContract.View {
    }

    interface Presenter extends UserListContract.Presenter<FriendShip>,
            UserListViewHolder.UserListViewHolderPresenter<FriendShip> {
    }

}
