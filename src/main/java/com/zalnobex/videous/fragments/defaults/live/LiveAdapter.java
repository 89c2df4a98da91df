/*
 * RecyclerView adapter that shows a list of live users in holders inflated from one layout. Each
 * holder gets the click listener when it is created, so a tapped user reaches the listener's
 * onCallClick. The list and the listener are both set from outside, by the presenter.
 */
package com.zalnobex.videous.fragments.defaults.live;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnobex.core.adapters.BaseAdapter;
import com.zalnobex.core.utility.Utilities;
import com.zalnobex.videous.pojo.LiveUser;
import com.zalnobex.videous.viewholders.LiveViewHolder;

import java.util.List;

import javax.inject.Inject;

import messenger.messenger.videocall.messenger.R;

public class LiveAdapter extends BaseAdapter<LiveViewHolder> {

    @Inject
    public LiveAdapter() {
    }

    private List<LiveUser> liveUsers;

    private LiveItemClickListener listener;

    @Override
    @NonNull
    public LiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The listener is read only when a holder is created, so setListener has to run before the
        // first holders are made; holders made earlier keep the old value.
        return new LiveViewHolder(inflater.inflate(R.layout.holder_live_user, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveViewHolder holder, int position) {
        // Indexes into the same list that getItemCount measures, so the two stay in step as long
        // as the list is not changed without a notify call.
        holder.set(liveUsers.get(position));
    }

    @Override
    public int getItemCount() {
        return Utilities.isEmpty(liveUsers) ? 0 : liveUsers.size();
    }

    /**
     * Only stores the reference; the caller must call notifyDataSetChanged, as
     * LivePresenter.refreshData does, for the grid to redraw.
     */
    public void setLiveUsers(List<LiveUser> liveUsers) {
        this.liveUsers = liveUsers;
    }

    public void setListener(LiveItemClickListener listener) {
        this.listener = listener;
    }

    public interface LiveItemClickListener {

        void onCallClick(LiveUser clickedUser);

    }

}
