/*
 * Fragment that shows live users in a two-column grid with pull-to-refresh and hands list data and
 * clicks to its presenter. onViewCreated wires the presenter's adapter and an empty-state view,
 * then starts a first refresh. The presenter later calls onDataRefreshed to stop the spinner, or
 * startRefresh when a refresh event arrives.
 */
package com.zalnobex.videous.fragments.defaults.live;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnobex.core.views.EmptyRecyclerView;
import com.zalnobex.videous.events.DeepLinkEvent;
import com.zalnobex.videous.fragments.base.VideousFragmentView;
import com.zalnobex.videous.pojo.LiveUser;
import com.zalnobex.videous.utils.IntentFactory;

import messenger.messenger.videocall.messenger.R;

import org.greenrobot.eventbus.EventBus;

public class LiveFragment extends VideousFragmentView<LiveContract.Presenter>
        implements LiveContract.View {

    EmptyRecyclerView recyclerView;

    SwipeRefreshLayout swipeRefresh;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.live_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // getAdapter also registers the presenter as the adapter's click listener, so this has to
        // run before any holders are created.
        recyclerView.setAdapter(presenter.getAdapter());
        recyclerView.setEmptyView(view.findViewById(R.id.live_empty_state));
        swipeRefresh = view.findViewById(R.id.swipe_refresh_layout);
        swipeRefresh.setOnRefreshListener(() -> presenter.refreshData());
        bindClick(view, R.id.start_searching_btn, v -> {
            // Without a parent fragment the button does nothing, not even the analytics event.
            if (getParentFragment() == null) {
                return;
            }
            mAnalyticsManager.logEvent("Feed", "Discover", "StartDiscovering", null, null, "live", null, null);
            // The deep link event is posted only when some subscriber is registered for it;
            // otherwise the tap just logs analytics.
            if (EventBus.getDefault().hasSubscriberForEvent(DeepLinkEvent.class)) {
                EventBus.getDefault().post(new DeepLinkEvent("stranger"));
            }

        });
        // Loads data on first show; startRefresh needs swipeRefresh, which is assigned above.
        startRefresh();
    }

    @Override
    public void startRefresh() {
        // Posted to the refresh layout with a 100 ms delay instead of running at once; the request
        // is started first, then the spinner is shown.
        swipeRefresh.postDelayed(() -> {
            presenter.refreshData();
            swipeRefresh.setRefreshing(true);
        }, 100);
    }

    @Override
    public void openPreviewActivity(LiveUser clickedUser) {
        mAnalyticsManager.logOpenLivePreview(clickedUser.getUsername());
        startActivity(IntentFactory.openLiveDemoActivity(getContext(), clickedUser));
    }

    @Override
    public void onDataRefreshed() {
        // The presenter calls this after both a successful load and an error, so the spinner stops
        // once a request finishes either way.
        swipeRefresh.setRefreshing(false);
    }

}
