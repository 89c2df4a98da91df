/*
 * Runs a friend conversation with the shared conversation presenter's behavior unchanged. It only
 * binds that presenter to the friend contract's view type.
 */
package com.zalnobex.videous.fragments.reusable.conversation.friend;

import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.fragments.reusable.conversation.base.ConversationPresenter;

import javax.inject.Inject;

public class FriendConversationPresenter extends ConversationPresenter<FriendConversationContract.View>
        implements FriendConversationContract.Presenter {

    @Inject
    public FriendConversationPresenter(FriendConversationContract.View view, UserRepository userRepository) {
        super(view, userRepository);
    }
}
