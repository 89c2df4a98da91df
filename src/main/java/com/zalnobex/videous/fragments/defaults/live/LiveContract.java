/*
 * Contract between the live-users screen and its presenter: the view shows previews and refresh
 * state, and the presenter supplies the adapter and reloads data.
 */
package com.zalnobex.videous.fragments.defaults.live;

import com.zalnobex.videous.fragments.base.VideousFragmentContract;
import com.zalnobex.videous.pojo.LiveUser;

public interface LiveContract {

    interface View extends VideousFragmentContract.View {

        void openPreviewActivity(LiveUser clickedUser);

        void onDataRefreshed();

        void startRefresh();

    }

    interface Presenter extends VideousFragmentContract.Presenter {

        LiveAdapter getAdapter();

        void refreshData();

    }

}
