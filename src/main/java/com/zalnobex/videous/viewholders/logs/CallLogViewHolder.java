/*
 * Holds the view of one call entry in the logs list, typed on LogItem through LogItemViewHolder,
 * with its own listener type for the host.
 */
package com.zalnobex.videous.viewholders.logs;

import android.view.View;

import com.zalnobex.videous.pojo.LogItem;

/**
 * A call row of the logs list (log_item_call).
 */
public class CallLogViewHolder extends LogItemViewHolder<LogItem> {

    public interface CallLogInteractionListener {
    }

    public CallLogViewHolder(View itemView, CallLogInteractionListener listener) {
        super(itemView);
    }

    @Override
    public void set(LogItem item) {
    }
}
