/*
 * ChatKit DialogsList that caches its layout manager as a LinearLayoutManager once attached to a
 * window, so callers can query it directly. The getter returns null before the first attach.
 */
package com.zalnobex.core.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import com.stfalcon.chatkit.dialogs.DialogsList;

public class DialogsListMod extends DialogsList {

    LinearLayoutManager linearLayoutManager;

    public DialogsListMod(Context context) {
        super(context);
    }

    public DialogsListMod(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogsListMod(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LinearLayoutManager getLinearLayoutManager() {
        return linearLayoutManager;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The cast throws ClassCastException if the list uses any other layout manager type.
        linearLayoutManager = (LinearLayoutManager) getLayoutManager();
    }
}
