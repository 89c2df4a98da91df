/*
 * Common base of the logs list's rows: it bounds the item type to LogItem and hands the view to
 * BaseViewHolder.
 */
package com.zalnobex.videous.viewholders.logs;

import android.view.View;

import com.zalnobex.core.viewholders.BaseViewHolder;
import com.zalnobex.videous.pojo.LogItem;

/**
 * A row of the logs list; LogsAdapter's presenter binds it.
 */
public abstract class LogItemViewHolder<T extends LogItem> extends BaseViewHolder<T> {

    public LogItemViewHolder(View itemView) {
        super(itemView);
    }
}
