/*
 * Shows the chat log as a list of inbox rows through one lazily built adapter that passes the
 * injected presenter to every row and shows no ads. Loading is not started when the view appears,
 * and the empty state texts are fixed strings.
 */
package com.zalnobex.videous.fragments.defaults.logs.chats;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnobex.core.pojo.response.ResponseBody.Conversation;
import com.zalnobex.videous.adapters.UserListAdapter;
import com.zalnobex.videous.fragments.reusable.userlist.UserListFragment;
import com.zalnobex.videous.viewholders.InboxViewHolder;

import messenger.messenger.videocall.messenger.R;

public class ChatsFragment extends UserListFragment<ChatsContract.Presenter, Conversation, InboxViewHolder>
        implements ChatsContract.View {


    /**
     * Built on the first getRvAdapter call; unlike the call log, it is not reset when a view is
     * created.
     */
    UserListAdapter<Conversation, InboxViewHolder> rvAdapter;


    @Override
    public UserListAdapter<Conversation, InboxViewHolder> getRvAdapter() {
        if(rvAdapter == null) {
            rvAdapter = new UserListAdapter<Conversation, InboxViewHolder>(presenter) {

                @NonNull
                @Override
                public InboxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    // Every view type gets an inbox row with the same layout.
                    return new InboxViewHolder(LayoutInflater
                            .from(parent.getContext()).inflate(R.layout.inbox_item_layout, parent, false), ChatsFragment.this.presenter);
                }

                @Override
                public boolean shouldShowAds() {
                    return false;
                }
            };
        }

        return rvAdapter;
    }

    @Override
    protected String getEmptySubtitle() {
        return "Quench your thirst on the explore page";
    }

    @Override
    protected String getEmptyTitle() {
        return "No messages?";
    }

    @Override
    protected boolean shouldFetchInitially() {
        return false;
    }

}
