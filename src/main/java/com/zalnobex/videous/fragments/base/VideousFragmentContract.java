/*
 * Defines the view and presenter contracts for app fragments, extending the base fragment
 * contracts. The view adds navigation to profiles, chats, friends and calls, in-app product
 * purchase and lookup, and call permission checks. The presenter is told when call permissions are
 * granted and is asked to create a call with a user, while the view carries out the screen
 * changes.
 */
package com.zalnobex.videous.fragments.base;

import com.anjlab.android.iab.v3.SkuDetails;
import com.zalnobex.core.fragment.base.BaseFragmentContract;
import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.core.pojo.response.ResponseBody.Conversation;

import java.util.ArrayList;
import java.util.List;

public interface VideousFragmentContract {

    interface View extends BaseFragmentContract.View {

        void openProfile(String from, String enteringFrom);

        void openMessages(String dialogId, String respondTo, String entryFrom);

        void openMessages(Conversation conversation, String entryFrom);

        void openFriends(String id);

        void openFriendRequests();

        void startCallWithUser(String respondTo, String entryFrom);

        void openCallScreen(String user, boolean roulette);

        void openMatchingCall(Call call);

        void buyProduct(String productId);

        List<SkuDetails> getProductsInfo(ArrayList<String> ids);

        SkuDetails getProductInfo(String id);

        void checkCallPermissions();
    }

    interface Presenter extends BaseFragmentContract.Presenter {

        void onCallPermissionsGranted();

        void createCallWithUser(String respondTo);

    }

}
