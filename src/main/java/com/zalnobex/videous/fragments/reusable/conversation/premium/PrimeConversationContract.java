/*
 * Extends the shared conversation view with the calls a paid chat makes: toggling the premium
 * panel, showing free messages left, and asking for gems.
 */
package com.zalnobex.videous.fragments.reusable.conversation.premium;

import com.zalnobex.videous.fragments.reusable.conversation.base.ConversationContract;

public interface PrimeConversationContract {

    interface Presenter extends ConversationContract.Presenter {
    }

    interface View extends ConversationContract.View {

        void togglePremiumView(boolean show);

        void updateFreeMessages(int count);

        void showGemsPayment();
    }
}
