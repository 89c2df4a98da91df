/*
 * A user-list row for an ad: it gives the base holder no listener, answers -1 for each of the
 * three icon resources and leaves set empty, so an item changes nothing on it.
 */
package com.zalnobex.videous.viewholders;

import android.view.View;

import com.zalnobex.core.pojo.UserListItem;

/**
 * The ad slot of a user list (view type 321): its row holds no user, so it binds nothing and has
 * no action icons.
 */
public class NativeAdViewHolder<ITEM extends UserListItem> extends UserListViewHolder<ITEM> {

    public NativeAdViewHolder(View itemView) {
        super(itemView, null);
    }

    @Override
    protected int getLeftIconRes() {
        return -1;
    }

    @Override
    protected int getCenterIconRes() {
        return -1;
    }

    @Override
    protected int getRightIconRes() {
        return -1;
    }

    @Override
    public void set(ITEM item) {
    }
}
