/*
 * Declares the Discover screen's view and presenter pair: the view can switch the visible pager
 * page, and the presenter accepts a location fix and reports whether one has been uploaded.
 */
package com.zalnobex.videous.fragments.defaults.discover;

import android.location.Location;

import com.zalnobex.videous.fragments.base.VideousFragmentContract;

public interface DiscoverContract {
    interface View extends VideousFragmentContract.View {
        void openPage(int page);
    }

    interface Presenter extends VideousFragmentContract.Presenter {
        void onLocationFetched(Location location);

        boolean isLocationUpdated();
    }
}
