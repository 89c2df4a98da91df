package com.zalnobex.videous.fragments.reusable.conversation.premium;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.pojo.response.ResponseBody.Message;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.fragments.reusable.conversation.base.ConversationPresenter;

import javax.inject.Inject;

/**
 * Premium-chat presenter. Non-VIP users spend free messages first and then gummy bears; VIP users
 * send freely.
 */
public class PrimeConversationPresenter extends ConversationPresenter<PrimeConversationContract.View>
        implements PrimeConversationContract.Presenter {

    /**
     * Loaded from the conversation in subscribe and counted down once the server has taken a
     * message (sendMessageSuccess).
     */
    int freeMessagesLeft;
    /**
     * Set by field injection after the constructor, so it is still null inside the constructor.
     */
    @Inject Database database;

    @Inject
    public PrimeConversationPresenter(PrimeConversationContract.View view, UserRepository userRepository) {
        super(view, userRepository);
    }

    @Override
    public void subscribe() {
        super.subscribe();

        // Also refreshes the counter for VIP users, but the paywall is only shown to non-VIP
        // users.
        freeMessagesLeft = conversation.getFreeMessagesLeft();
        view.updateFreeMessages(freeMessagesLeft);
        if(!database.isVip())
            view.togglePremiumView(true);
    }

    @Override
    public boolean sendMessage(String message) {
        // VIP bypasses both the free-message quota and the gem balance.
        if(database.isVip())
            return super.sendMessage(message);

        // A free message is counted off once the server has taken it, in sendMessageSuccess.
        if(freeMessagesLeft > 0) {
            return super.sendMessage(message);
        }

        if(database.getGummyBears()==0) {
            view.showGemsPayment();
            return false;
        }
        else
            return super.sendMessage(message);
    }

    @Override
    public void sendMessageSuccess(Message msg) {
        super.sendMessageSuccess(msg);

        // The server takes answers in order, so a free message left means this one was free.
        if(database.isVip())
            return;
        if(freeMessagesLeft > 0)
            view.updateFreeMessages(--freeMessagesLeft);
        else
            database.setGummyBears(database.getGummyBears() - 1);
    }
}
