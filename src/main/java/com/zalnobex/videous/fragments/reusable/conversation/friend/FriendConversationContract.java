/*
 * Names the presenter and view pair for a friend chat, which adds nothing to the shared
 * conversation contract.
 */
package com.zalnobex.videous.fragments.reusable.conversation.friend;

import com.zalnobex.videous.fragments.reusable.conversation.base.ConversationContract;

public interface FriendConversationContract {

    interface Presenter extends ConversationContract.Presenter {
    }

    interface View extends ConversationContract.View {
    }
}
