/*
 * Binds one Conversation row in the inbox and chooses what to show by the conversation type. Type
 * 0 shows the dialog photo and the last message text, while type 1 shows a picture derived from
 * the other user's username and "@username". Taps on the container go to actionClicked and taps on
 * the picture go to showProfile, each with the conversation last passed to set().
 */
package com.zalnobex.videous.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnobex.core.pojo.response.ResponseBody.Conversation;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.core.viewholders.BaseViewHolder;
import com.zalnobex.videous.utils.AppUtils;

import java.text.MessageFormat;

import messenger.messenger.videocall.messenger.R;

public class InboxViewHolder extends BaseViewHolder<Conversation> {
    private ImageView profileImage;
    private TextView headingView;
    private TextView descriptionView;
    private View premiumBadge;
    private ImageView availability;

    protected Context context;

    public interface InboxViewHolderPresenter {
        void actionClicked(Conversation conversation);

        void showProfile(Conversation conversation);
    }

    /**
     * Replaced on every set() so the click lambdas, bound once in the constructor, act on this
     * recycled row's current conversation.
     */
    private Conversation item;

    public InboxViewHolder(View itemView, InboxViewHolderPresenter presenter) {
        super(itemView);
        context = itemView.getContext();
        profileImage = (ImageView) itemView.findViewById(R.id.user_image);
        headingView = (TextView) itemView.findViewById(R.id.chats_heading);
        descriptionView = (TextView) itemView.findViewById(R.id.inbox_description);
        premiumBadge = itemView.findViewById(R.id.premium);
        availability = (ImageView) itemView.findViewById(R.id.availability);
        bindClick(com.zalnobex.core.R.id.container, v -> presenter.actionClicked(item));
        bindClick(R.id.user_image, v -> presenter.showProfile(item));
    }

    @Override
    public void set(Conversation item) {
        this.item = item;
        // Types other than 0 and 1 leave the heading, picture and description as the previous bind
        // left them; only the badge and availability below are refreshed.
        if (item.getType() == 0) {
            headingView.setText(item.getDialogName());
            Utilities.loadProfilePic(item.getDialogPhoto(), profileImage);
            descriptionView.setText(item.getLastMessage().getText());
        } else if (item.getType() == 1) {
            String otherUsername= item.getUsers().getUsername();
            headingView.setText(item.getDialogName());
            Utilities.loadProfilePic(Utilities.getProfilePic(otherUsername), profileImage);
            // For example, the username "sam" gives the description "@sam".
            descriptionView.setText(MessageFormat.format("@{0}", otherUsername));
        }
        premiumBadge.setVisibility(item.isPremium() ? View.VISIBLE : View.GONE);
        // With no users the indicator is hidden and set() returns early, so the availability
        // update only runs when getUsers() is non-null.
        if(item.getUsers()==null){
            availability.setVisibility(View.GONE);
            return;
        }
        AppUtils.updateAvailability(availability, item.getUsers().getAvailability());
    }
}
