/*
 * Shows a friend conversation on top of the shared conversation fragment. For users who are not
 * VIP, it fills the ad container with a banner ad once the view exists.
 */
package com.zalnobex.videous.fragments.reusable.conversation.friend;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import app.common.utils.Utils;

import com.zalnobex.core.fragment.base.BaseFragmentView;
import com.zalnobex.core.pojo.response.ResponseBody.Conversation;
import com.zalnobex.videous.fragments.reusable.conversation.base.ConversationFragment;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import messenger.messenger.videocall.messenger.R;

public class FriendConversationFragment extends ConversationFragment<FriendConversationContract.Presenter>
        implements BaseFragmentView.IOpenFullscreenWithNoBottom, FriendConversationContract.View {


    /**
     * Stores the conversation as a parcelable argument, so it is restored with the fragment's
     * arguments when the fragment is recreated. PrimeConversationFragment.openChat uses the same
     * key.
     */
    public static FriendConversationFragment openChat(Conversation conversation) {

        FriendConversationFragment fragment = new FriendConversationFragment();

        Bundle args = new Bundle();
        args.putParcelable("com.wishfie.fragments.simple.arg.conversation", conversation);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs first so the base conversation view is set up before the ad is added. VIP
        // users and a fragment with no activity stop right after it.
        super.onViewCreated(view, savedInstanceState);

        //AdView
        if(getActivity()==null || database.isVip())
            return;

        // Clearing the container first leaves the new banner as its only child.
        ViewGroup adContainer = view.findViewById(R.id.adContainer);

        // The banner is built on the activity, which the early return above has already checked is
        // not null.
        AdView mAdView = new AdView(getActivity());
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        mAdView.loadAd(Utils.getAdRequestData());

        adContainer.removeAllViews();
        adContainer.addView(mAdView);
    }
}
