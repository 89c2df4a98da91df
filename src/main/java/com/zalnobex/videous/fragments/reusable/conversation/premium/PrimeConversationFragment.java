/*
 * Shows a conversation in which messages cost gems once the free ones run out. It gives the
 * presenter a premium panel, a free message counter and a gems purchase dialog to drive. It
 * listens for shared preference changes so the panel hides when the user becomes VIP. Purchases
 * start through buyProduct, either for the VIP product or for a gems pack picked in GemsDialog.
 */
package com.zalnobex.videous.fragments.reusable.conversation.premium;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.zalnobex.core.data.Constants;
import com.zalnobex.core.fragment.base.BaseFragmentView;
import com.zalnobex.core.pojo.response.ResponseBody.Conversation;
import com.zalnobex.videous.dialogs.GemsDialog;
import com.zalnobex.videous.fragments.reusable.conversation.base.ConversationFragment;

import messenger.messenger.videocall.messenger.R;

public class PrimeConversationFragment extends ConversationFragment<PrimeConversationContract.Presenter>
        implements SharedPreferences.OnSharedPreferenceChangeListener,
        BaseFragmentView.IOpenFullscreenWithNoBottom, GemsDialog.GemsSelectListener,
        PrimeConversationContract.View {

    /**
     * Both views are looked up in onViewCreated. togglePremiumView and updateFreeMessages
     * dereference them, so those methods must not be called before then.
     */
    View premiumView;
    TextView freeTextLeft;

    public static PrimeConversationFragment openChat(Conversation conversation) {
        PrimeConversationFragment fragment = new PrimeConversationFragment();

        Bundle args = new Bundle();
        args.putParcelable("com.wishfie.fragments.simple.arg.conversation", conversation);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The lookups run after super so the layout is already inflated.
        premiumView = view.findViewById(R.id.premium_view);
        freeTextLeft = view.findViewById(R.id.free_text_left);
        bindClick(view, R.id.vip, v -> buyProduct("vip_managed"));
    }

    @Override
    public void togglePremiumView(boolean show) {
        premiumView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateFreeMessages(int count) {
        // The count is turned into text for the premium_chat_gems placeholder; for example, a
        // count of 3 fills it with "3".
        freeTextLeft.setText(getString(R.string.premium_chat_gems, String.valueOf(count)));
    }

    @Override
    public void showGemsPayment() {
        // The snackbar comes before the activity check, so the gem shortage is reported even when
        // the dialog cannot open.
        showSnackBar(getString(R.string.insufficient_gems));
        if(getBaseActivity()==null) {
            showToast(getString(com.shorts.news.R.string.error_generic));
            return;
        }
        // This fragment is the dialog's GemsSelectListener, so a chosen plan comes back through
        // onGemPlanSelected.
        GemsDialog giftDialog = new GemsDialog(getBaseActivity(), this, database);
        giftDialog.show();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The base class handles the key first. Here only the VIP flag matters, and a change in
        // gem balance is ignored.
        super.onSharedPreferenceChanged(sharedPreferences, key);
        switch (key) {
            case "user.vip":

                // The panel ends up shown exactly when the stored VIP flag is false.
                if(database.isVip()) //user vip
                    togglePremiumView(false);
                else
                    togglePremiumView(true);
                break;
            case "user.gummy.bears":
                break;
        }
    }

    @Override
    public void onGemPlanSelected(int gems) {
        // GemsDialog passes the plan's gem count, which names its product: "gems_500" ...
        String skuId = "gems_" + gems;
        // A plan of 100 gems gives the sku gems_100. buyProduct is the same route the VIP button
        // uses.
        buyProduct(skuId);
    }
}
