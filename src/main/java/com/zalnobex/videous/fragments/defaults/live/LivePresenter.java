/*
 * Presenter for the live-users screen. It loads live users from the repository into the shared
 * adapter, reacts to a tapped user according to availability, and decides after permissions
 * whether to show a preview or start a call. A tapped available user is kept in a field between
 * onCallClick and onCallPermissionsGranted. While subscribed it also listens on the default
 * EventBus for refresh events.
 */
package com.zalnobex.videous.fragments.defaults.live;

import com.zalnobex.core.data.Database;
import com.zalnobex.core.utility.AnalyticsManager;
import com.zalnobex.videous.events.RefreshEvent;
import com.zalnobex.videous.fragments.base.VideousFragmentPresenter;
import com.zalnobex.videous.pojo.LiveUser;
import com.zalnobex.videous.repositories.remote.VideousRepository;

import java.util.List;

import javax.inject.Inject;

import messenger.messenger.videocall.messenger.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePresenter extends VideousFragmentPresenter<LiveContract.View>
        implements LiveAdapter.LiveItemClickListener,
        LiveContract.Presenter {

    private List<LiveUser> liveUsers;

    /**
     * Set only for an available user in onCallClick and read by onCallPermissionsGranted, so
     * permissions must be requested after such a click.
     */
    private LiveUser clickedUser;

    private LiveAdapter liveAdapter;

    private Database database;

    private VideousRepository videousRepository;

    private AnalyticsManager mAnalyticsManager;

    @Inject
    public LivePresenter(LiveContract.View view,
                         Database database,
                         LiveAdapter liveAdapter,
                         VideousRepository videousRepository,
                         AnalyticsManager analyticsManager) {
        super(view);
        this.database = database;
        this.liveAdapter = liveAdapter;
        this.videousRepository = videousRepository;
        this.mAnalyticsManager = analyticsManager;
    }

    @Override
    public void unSubscribe() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void subscribe() {
        // The isRegistered check lets subscribe run more than once without registering twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public LiveAdapter getAdapter() {
        // Registering the presenter here means every caller of getAdapter wires item clicks back
        // to onCallClick.
        liveAdapter.setListener(this);
        return liveAdapter;
    }

    @Override
    public void refreshData() {
        // The subscription is added to disposables, a field of the base presenter. Each call
        // starts a new request, and both success and error end by telling the view to stop
        // refreshing.
        disposables.add(videousRepository.getLiveUsers().subscribe(liveUsers1 -> {
            this.liveUsers = liveUsers1;
            // Replaces the adapter's list by reference, then redraws the whole grid.
            liveAdapter.setLiveUsers(liveUsers1);
            liveAdapter.notifyDataSetChanged();
            view.onDataRefreshed();
        }, throwable -> view.onDataRefreshed()));
    }

    @Override
    public void onCallClick(LiveUser clickedUser) {
        mAnalyticsManager.logEvent("Feed", "Live", "ClickUser", clickedUser.getUsername(), null, null, null, null);
        // availability: 0 offline, 1 available, 2 in another call
        switch (clickedUser.getAvailability()) {
            case 0:
                view.showToast(view.getString(R.string.person_offline));
                break;
            case 1:
                // Only this branch stores the user; a value outside 0 to 2 matches no case and
                // does nothing beyond the analytics event.
                this.clickedUser = clickedUser;
                view.checkCallPermissions();
                break;
            case 2:
                view.showToast(view.getString(R.string.person_another_call));
                break;
        }
    }

    @Override
    public void onCallPermissionsGranted() {
        // Compares the stored balance with the user's required gems: with 5 stored and 10 required
        // the preview opens; with 10 or more stored the call screen opens directly.
        if (database.getGummyBears() < clickedUser.getGemsRequired())
            view.openPreviewActivity(clickedUser);
        else view.openCallScreen(clickedUser.getUsername(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshEvent event) {
        // Only events of type 1 trigger a refresh; the handler runs on the main thread because
        // startRefresh touches views.
        if (event.getType() == 1)
            view.startRefresh();
    }

}
