/*
 * Ties a call screen to its presenter. The view also takes signalling, peer-connection and
 * call-fragment callbacks, while the presenter tracks the Call, the name to dial and the other
 * user.
 */
package com.zalnobex.videous.activities.call;

import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.core.pojo.response.ResponseBody.UserData;
import com.zalnobex.videous.activities.base.VideousActivityContract;
import com.zalnobex.videous.webrtc.AppRTCClient;
import com.zalnobex.videous.webrtc.CallFragment;
import com.zalnobex.videous.webrtc.PeerConnectionClient;

/**
 * A call screen and its presenter. The screen runs the signalling and the peer connection; the
 * presenter holds the call with the server: it places a dialled call, reports a missed one and the
 * other user, and refreshes the user's profile afterwards.
 */
public interface CallContract {

    interface View extends VideousActivityContract.View, AppRTCClient.SignalingEvents,
            PeerConnectionClient.PeerConnectionEvents, CallFragment.OnCallEvents {

        /**
         * Run by the presenter's init, right after the base init.
         */
        void createView();

        /** The server has the call: the room can be joined. */
        void onCallStarted();

        /**
         * Receives the error message when placing the call with the server fails.
         */
        void onError(String errorMessage);

        void updateRingState(String state);

        /**
         * The presenter calls it after a missed call, whether or not the server accepted the
         * decline.
         */
        void disconnect();
    }

    interface Presenter extends VideousActivityContract.Presenter {

        void setCall(Call call);

        Call getCall();

        /**
         * Null while no call is known.
         */
        String getCallId();

        void setUserName(String username);

        /** The other user of the call. */
        UserData getUser();

        /** The call service is bound: a dialled call is placed with the server now. */
        void onServiceConnected();

        /** The call did not connect in time. */
        void callMissed();

        void reportProfile();

        void refreshProfile();
    }
}
