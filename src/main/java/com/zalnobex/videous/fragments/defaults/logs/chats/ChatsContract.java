/*
 * Ties the chat log screen's view and presenter to the shared user list contracts and the inbox
 * row callbacks, with Conversation as the row type.
 */
package com.zalnobex.videous.fragments.defaults.logs.chats;

import com.zalnobex.core.pojo.response.ResponseBody.Conversation;
import com.zalnobex.videous.fragments.reusable.userlist.UserListContract;
import com.zalnobex.videous.viewholders.InboxViewHolder;

public interface ChatsContract {
    interface View extends UserListContract.View {

    }
    interface Presenter extends UserListContract.Presenter<Conversation>, InboxViewHolder.InboxViewHolderPresenter {

    }
}
