/*
 * Holds the view of one chat entry in the logs list, typed on LogItem through LogItemViewHolder,
 * with its own listener type for the host.
 */
package com.zalnobex.videous.viewholders.logs;

import android.view.View;

import com.zalnobex.videous.pojo.LogItem;

/**
 * A chat row of the logs list (log_item_chat).
 */
public class ChatLogViewHolder extends LogItemViewHolder<LogItem> {

    public interface ChatLogInteractionListener {
    }

    public ChatLogViewHolder(View itemView, ChatLogInteractionListener listener) {
        super(itemView);
    }

    @Override
    public void set(LogItem item) {
    }
}
