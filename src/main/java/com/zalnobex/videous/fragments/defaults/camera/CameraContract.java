/*
 * Pairs a camera-screen View and Presenter, each extending the shared VideousFragmentContract
 * counterpart. The View covers search, VIP, filter and reconnection display, while the Presenter
 * covers permission checks, search control, location and gender input.
 */
package com.zalnobex.videous.fragments.defaults.camera;

import android.location.Location;

import com.zalnobex.videous.fragments.base.VideousFragmentContract;

public interface CameraContract {
    interface View extends VideousFragmentContract.View{
        /**
         * showSearchStarted and showSearchStopped are matching display calls for the two search
         * states.
         */
        void showSearchStarted();
        void showSearchStopped();
        void showVipBox();
        void startBtnClicked();
        void filterGender();
        void filterRegion();
        /**
         * Reports the camera permission as a boolean, so other code can query it directly.
         */
        boolean hasCameraPerm();
        /**
         * The reconnecting view has separate show, hide and text-update calls, so its label can
         * change while it is visible.
         */
        void showReconnectingView();
        void hideReconnectingView();
        void updateReconnectingText(String text);
    }
    interface Presenter extends VideousFragmentContract.Presenter{
        void checkPermissionsForCall();
        void startSearching();
        /**
         * Returns the current search state as a boolean, alongside startSearching and
         * stopSearching.
         */
        boolean isSearching();
        void stopSearching();
        /**
         * Receives an android.location.Location, and isLocationUpdated offers a separate boolean
         * query about the location state.
         */
        void onLocationFetched(Location loc);
        void updateMyGender(int gender);
        boolean isLocationUpdated();
        void showStrangerReconnection();
    }
}
