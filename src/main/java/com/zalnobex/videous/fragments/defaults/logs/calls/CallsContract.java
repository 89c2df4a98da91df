/*
 * Ties the call log screen's view and presenter to the shared user list contracts, with Call as
 * the row type; neither interface adds members of its own.
 */
package com.zalnobex.videous.fragments.defaults.logs.calls;

import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.videous.fragments.reusable.userlist.UserListContract;
import com.zalnobex.videous.viewholders.UserListViewHolder;

public interface CallsContract {
    interface View extends UserListContract.View {

    }
    interface Presenter extends UserListContract.Presenter<Call>, UserListViewHolder.UserListViewHolderPresenter<Call> {

    }
}
