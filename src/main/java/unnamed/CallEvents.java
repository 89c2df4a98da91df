/*
 * Callback contract for a call screen that joins the activity view, signaling, peer connection and
 * call fragment event interfaces, and adds callbacks for call start, status, disconnect and error.
 */
package unnamed;

import com.zalnobex.videous.activities.base.VideousActivityContract;
import com.zalnobex.videous.webrtc.AppRTCClient;
import com.zalnobex.videous.webrtc.CallFragment;
import com.zalnobex.videous.webrtc.PeerConnectionClient;

public interface CallEvents extends VideousActivityContract.View, AppRTCClient.SignalingEvents, PeerConnectionClient.PeerConnectionEvents,
        CallFragment.OnCallEvents {
    void onCallStarted();

    void onCallStatus(int duration);

    void disconnect();

    void onError(String str);
}
