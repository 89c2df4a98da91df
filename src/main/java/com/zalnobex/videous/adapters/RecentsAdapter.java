/*
 * Adapter for the recent conversations list. The presenter owns the data: it returns the count and
 * the view type for each position and binds each InboxViewHolder. It receives this adapter in the
 * constructor so it can trigger refreshes.
 */
package com.zalnobex.videous.adapters;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnobex.core.adapters.AdapterImpl;
import com.zalnobex.core.adapters.BaseAdapter;
import com.zalnobex.core.pojo.response.ResponseBody.Conversation;
import com.zalnobex.core.viewholders.BaseViewHolderImpl;
import com.zalnobex.videous.viewholders.InboxViewHolder;

import messenger.messenger.videocall.messenger.R;

public class RecentsAdapter extends BaseAdapter<InboxViewHolder> implements AdapterImpl {
    /**
     * Protected so subclasses can reach the same presenter.
     */
    protected RecentsAdapterImpl presenter;

    public interface RecentsAdapterImpl extends InboxViewHolder.InboxViewHolderPresenter{
        void setRecentChatsListAdapter(AdapterImpl adapter);

        int getRecentChatsItemType(int position);
        void onBindRecentChatsViewHolder(BaseViewHolderImpl<Conversation> baseViewHolder, int position);
        int getRecentChatsItemCount();
    }

    public RecentsAdapter(RecentsAdapterImpl inboxListPresenter) {
        super();
        this.presenter = inboxListPresenter;
        // Registered before any layout pass, so the presenter can notify this adapter from the
        // start.
        this.presenter.setRecentChatsListAdapter(this);
    }

    @NonNull
    @Override
    public InboxViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses inbox_item_layout whatever the view type i is; the type from the
        // presenter does not change the layout here.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.inbox_item_layout, viewGroup, false);
        // Each holder gets the presenter as its InboxViewHolderPresenter.
        return new InboxViewHolder(view, presenter);
    }

    @Override
    public void onBindViewHolder(@NonNull InboxViewHolder inboxViewHolder, int position) {
        presenter.onBindRecentChatsViewHolder(inboxViewHolder, position);
    }

    @Override
    public int getItemViewType(int position){
        return presenter.getRecentChatsItemType(position);
    }

    @Override
    public int getItemCount() {
        return presenter.getRecentChatsItemCount();
    }
}
