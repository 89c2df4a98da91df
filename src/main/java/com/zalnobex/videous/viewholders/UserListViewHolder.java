/*
 * Base binder for user list rows, where each subclass chooses which of three action icons appear
 * by returning drawable ids. The constructor looks up the row views and, when a presenter is
 * given, sends taps on the picture, name, username, three action buttons and container to the
 * matching presenter method. set() updates the title, subtitle and loading state on every call,
 * but redraws the picture, icons and availability only when the item's identifier changes.
 */
package com.zalnobex.videous.viewholders;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnobex.core.pojo.UserListItem;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.core.viewholders.BaseViewHolder;
import com.zalnobex.videous.utils.AppUtils;

import messenger.messenger.videocall.messenger.R;

public abstract class UserListViewHolder<ITEM extends UserListItem> extends BaseViewHolder<ITEM> {
    protected Context context;

    public interface UserListViewHolderPresenter<ITEM extends UserListItem> {
        void actionClickedOne(ITEM item, int position);

        void actionClickedThree(ITEM item, int position);

        void actionClickedTwo(ITEM item, int position);

        void imageClicked(ITEM item);

        void titleClicked(ITEM item);

        void subtitleClicked(ITEM item);

        void itemClicked(ITEM item);
    }

    protected TextView titleView;
    protected TextView usernameView;
    protected ImageView availabilityView;
    protected ImageView userImage;
    protected ImageButton leftIcon;
    protected ImageButton rightIcon;
    protected ImageButton centerIcon;
    protected ITEM item;
    private LinearLayoutCompat actionBtnHolder;
    protected ProgressBar progressBar;

    public UserListViewHolder(View itemView, UserListViewHolderPresenter<ITEM> presenter) {
        super(itemView);
        context = itemView.getContext();
        usernameView = itemView.findViewById(R.id.username);
        userImage = itemView.findViewById(R.id.user_image);
        availabilityView = itemView.findViewById(R.id.availability);
        rightIcon = itemView.findViewById(com.facebook.R.id.right_icon);
        leftIcon = itemView.findViewById(R.id.left_icon);
        centerIcon = itemView.findViewById(R.id.center_icon);
        titleView = itemView.findViewById(R.id.name);
        actionBtnHolder = itemView.findViewById(R.id.action_btn_holder);
        progressBar = itemView.findViewById(R.id.single_progress);

        // With a null presenter the views are still found and filled by set(), but no click
        // listeners are attached.
        if (presenter == null) {
            return;
        }
        bindClick(R.id.user_image, v -> presenter.imageClicked(item));
        bindClick(R.id.name, v -> presenter.titleClicked(item));
        bindClick(R.id.username, v -> presenter.subtitleClicked(item));
        // The action buttons also pass getAdapterPosition(), read at tap time, so the presenter
        // gets the row's current position; the other taps pass only the item.
        bindClick(R.id.left_icon, v -> presenter.actionClickedOne(item, getAdapterPosition()));
        bindClick(com.facebook.R.id.right_icon, v -> presenter.actionClickedThree(item, getAdapterPosition()));
        bindClick(R.id.center_icon, v -> presenter.actionClickedTwo(item, getAdapterPosition()));
        bindClick(R.id.user_container, v -> presenter.itemClicked(item));
    }

    /**
     * Return a drawable resource id to show this button, or zero or less to hide it.
     */
    protected abstract int getLeftIconRes();

    protected abstract int getCenterIconRes();

    protected abstract int getRightIconRes();

    @Override
    public void set(ITEM item) {
        titleView.setText(item.getTitle());
        usernameView.setText(item.getSubtitle());

        // Exactly one of the two is visible: while loading, the buttons are hidden and the
        // progress bar is shown.
        actionBtnHolder.setVisibility(item.isLoading() ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(item.isLoading() ? View.VISIBLE : View.GONE);
        // Rebinding the same identifier, for example after only the loading flag flips, stops here
        // so the picture is not reloaded. The stored item and icons stay as before, and only the
        // texts and loading state above change.
        if (this.item != null && item.getIdentifier().equals(this.item.getIdentifier())) {
            return;
        }
        Utilities.loadProfilePic(item.getImageUrl(), userImage);
        this.item = item;

        int leftIconRes = getLeftIconRes();
        int centerIconRes = getCenterIconRes();
        int rightIconRes = getRightIconRes();

        // An id of 0 or less means no button, so the button is hidden rather than shown blank.
        if (leftIconRes > 0) {
            leftIcon.setImageResource(leftIconRes);
            leftIcon.setVisibility(View.VISIBLE);
        } else {
            leftIcon.setVisibility(View.GONE);
        }

        if (centerIconRes > 0) {
            centerIcon.setImageResource(centerIconRes);
            centerIcon.setVisibility(View.VISIBLE);
        } else {
            centerIcon.setVisibility(View.GONE);
        }

        if (rightIconRes > 0) {
            rightIcon.setImageResource(rightIconRes);
            rightIcon.setVisibility(View.VISIBLE);
        } else {
            rightIcon.setVisibility(View.GONE);
        }

        // Only friend profiles show availability; for all others the indicator is hidden.
        if (item.isFriendProfile()) {
            AppUtils.updateAvailability(availabilityView, item.getAvailability());
        } else {
            availabilityView.setVisibility(View.GONE);
        }
    }
}
