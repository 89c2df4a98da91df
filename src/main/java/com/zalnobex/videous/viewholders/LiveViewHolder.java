/*
 * Binds one LiveUser card to a profile picture, name, gems required and an availability dot with a
 * matching label. Both the whole card and its call button report onCallClick with the user last
 * bound.
 */
package com.zalnobex.videous.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnobex.core.glide.GlideApp;
import com.zalnobex.core.viewholders.BaseViewHolder;
import com.zalnobex.videous.fragments.defaults.live.LiveAdapter;
import com.zalnobex.videous.pojo.LiveUser;

import messenger.messenger.videocall.messenger.R;

public class LiveViewHolder extends BaseViewHolder<LiveUser> {
    private ImageView profilePic;
    private TextView name;
    private TextView gems;
    private ImageView onlineStatusDot;
    private TextView onlineStatusTv;

    /**
     * Kept so the two click lambdas from the constructor read the currently bound user at tap
     * time.
     */
    private LiveUser liveUser;

    public LiveViewHolder(View itemView, LiveAdapter.LiveItemClickListener liveItemClickListener) {
        super(itemView);
        profilePic = (ImageView) itemView.findViewById(R.id.profile_pic);
        name = (TextView) itemView.findViewById(R.id.name);
        gems = (TextView) itemView.findViewById(com.zalnobex.core.R.id.gems);
        onlineStatusDot = (ImageView) itemView.findViewById(R.id.online_dot);
        onlineStatusTv = (TextView) itemView.findViewById(R.id.online_tv);
        bindClick(R.id.call, v -> liveItemClickListener.onCallClick(liveUser));
        itemView.setOnClickListener(v -> liveItemClickListener.onCallClick(liveUser));
    }

    @Override
    public void set(LiveUser liveUser) {
        this.liveUser = liveUser;
        GlideApp.with(profilePic).load(liveUser.getImageUrl()).into(profilePic);
        name.setText(liveUser.getName());
        // The number is turned into text first, because TextView.setText(int) would look the value
        // up as a string resource id instead.
        gems.setText(String.valueOf(liveUser.getGemsRequired()));
        // Availability codes map 1 to available, 0 to unavailable and 2 to busy. Any other value
        // changes neither the dot nor the label, so a recycled card keeps what its previous bind
        // showed.
        switch (liveUser.getAvailability()) {
            case 1:
                onlineStatusDot.setImageResource(R.drawable.online);
                onlineStatusTv.setText(R.string.available);
                break;
            case 0:
                onlineStatusDot.setImageResource(R.drawable.offline);
                onlineStatusTv.setText(R.string.unavailable);
                break;
            case 2:
                onlineStatusDot.setImageResource(R.drawable.busy);
                onlineStatusTv.setText(R.string.busy);
                break;
        }
    }
}
