/*
 * RecyclerView adapter for call and chat log rows that holds no data of its own. The presenter
 * supplies the count, the view type and the binding for each position. It receives this adapter in
 * the constructor so it can send change notifications. The same presenter is also the interaction
 * listener for both row types.
 */
package com.zalnobex.videous.adapters;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnobex.core.adapters.AdapterImpl;
import com.zalnobex.core.adapters.BaseAdapter;
import com.zalnobex.core.viewholders.BaseViewHolderImpl;
import com.zalnobex.videous.pojo.LogItem;
import com.zalnobex.videous.viewholders.logs.CallLogViewHolder;
import com.zalnobex.videous.viewholders.logs.ChatLogViewHolder;
import com.zalnobex.videous.viewholders.logs.LogItemViewHolder;

import messenger.messenger.videocall.messenger.R;

public class LogsAdapter extends BaseAdapter<LogItemViewHolder> implements AdapterImpl {
    /**
     * View type codes the presenter returns from getLogViewType; each code maps to its own layout
     * and view holder in onCreateViewHolder.
     */
    public static final int TYPE_CALL = 0x00;
    public static final int TYPE_CHAT = 0x01;

    private ViewHolderPresenter presenter;

    public interface ViewHolderPresenter extends CallLogViewHolder.CallLogInteractionListener, ChatLogViewHolder.ChatLogInteractionListener{
        void setLogsAdapter(AdapterImpl adapterImpl);
        int getLogsItemCount();
        <T extends LogItem> void onBindLogViewAtPosition(int position, BaseViewHolderImpl<T> viewHolder);
        int getLogViewType(int position);
    }

    /**
     * Registers with the presenter immediately, so the presenter must be non-null and ready to
     * hold the adapter.
     */
    public LogsAdapter(ViewHolderPresenter presenter){
        this.presenter = presenter;
        this.presenter.setLogsAdapter(this);
    }

    @NonNull
    @Override
    public LogItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_CALL:
                return new CallLogViewHolder(inflater.inflate(R.layout.log_item_call, parent, false), presenter);
            case TYPE_CHAT:
                return new ChatLogViewHolder(inflater.inflate(R.layout.log_item_chat, parent, false), presenter);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LogItemViewHolder holder, int position) {
            // Binding is left entirely to the presenter, which receives the holder as a generic
            // BaseViewHolderImpl.
            presenter.onBindLogViewAtPosition(position, holder);
    }

    @Override
    public int getItemCount() {
        return presenter.getLogsItemCount();
    }

    @Override
    public int getItemViewType(int position){
        return presenter.getLogViewType(position);
    }
}
