/*
 * Joins a call room by sending the room id and its parameters as the "webrtc_join" API message,
 * then turns the single reply into signalling parameters or an error. makeRequest installs
 * onJoinResponse as the repository's room observer before sending. onJoinResponse clears that
 * observer before anything else, so one request takes at most one reply. Each reply ends in
 * exactly one of the two callbacks. If the request itself cannot be built, the error is reported
 * and nothing is sent.
 */
package com.zalnobex.videous.webrtc;

import android.util.Log;

import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback;
import com.zalnobex.videous.utils.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins the call's room on the room server ("webrtc_join") and reads the answer: this client's id,
 * whether it starts the call, the channel URLs, and the offer and candidates that the other side
 * already left in the room (their SDP encoded for the other side's app version).
 */
public class RoomParametersFetcher {

    private static final String TAG = "RoomParametersFetcher";

    public interface RoomParametersFetcherEvents {
        void onSignalingParametersReady(AppRTCClient.SignalingParameters params);

        void onSignalingParametersError(String description);
    }

    private final String roomId;
    private final String urlParameters;
    private final RoomParametersFetcherEvents events;
    private final VideousRepositoryFallback repositoryFallback;
    private final String otherVersion;

    public RoomParametersFetcher(String roomId, String urlParameters, RoomParametersFetcherEvents events,
                                 VideousRepositoryFallback repositoryFallback, String otherVersion) {
        this.roomId = roomId;
        this.urlParameters = urlParameters;
        this.events = events;
        this.repositoryFallback = repositoryFallback;
        this.otherVersion = otherVersion;
    }

    /**
     * A null urlParameters goes out as an empty string, so the "roomParams" key is always present.
     * The observer is set before sending so that it is in place when the reply arrives.
     */
    public void makeRequest() {
        JSONObject json = new JSONObject();
        try {
            json.put("roomId", roomId);
            json.put("roomParams", urlParameters == null ? "" : urlParameters);
        } catch (JSONException e) {
            events.onSignalingParametersError(e.getMessage());
            return;
        }
        repositoryFallback.setRoomObserver(this::onJoinResponse);
        repositoryFallback.sendApiMessage(json, "webrtc_join");
    }

    private void onJoinResponse(String response) {
        // Cleared before parsing, so neither a later room reply nor a parsing failure below finds
        // this fetcher still listening.
        repositoryFallback.setRoomObserver(null);
        Log.d(TAG, "Room response: " + response);
        try {
            JSONObject json = new JSONObject(response);
            String result = json.getString("result");
            // Any result other than exactly "SUCCESS" ends with an error, and no parameters are
            // delivered.
            if (!result.equals("SUCCESS")) {
                events.onSignalingParametersError("Room response error: " + result);
                return;
            }
            JSONObject params = json.getJSONObject("params");
            // The flag is read as a string. Only "true", in any letter case, makes this client the
            // initiator; a missing key throws and is reported as a parsing error.
            boolean initiator = Boolean.parseBoolean(params.getString("is_initiator"));
            SessionDescription offerSdp = null;
            List<IceCandidate> iceCandidates = new ArrayList<>();
            JSONArray messages = params.optJSONArray("messages");
            // The starter of the call finds the room empty; only the other side reads what waits.
            if (!initiator && messages != null) {
                for (int i = 0; i < messages.length(); i++) {
                    // Each array entry is itself a JSON string holding one message, so it has to
                    // be parsed a second time.
                    JSONObject message = new JSONObject(messages.getString(i));
                    String type = message.optString("type");
                    // If several offers are present, the last one wins. Entries of any other type
                    // are skipped.
                    if (type.equals("offer")) {
                        offerSdp = new SessionDescription(SessionDescription.Type.OFFER,
                                AppUtils.decodeSDP(message.getString("sdp"), otherVersion));
                    } else if (type.equals("candidate")) {
                        iceCandidates.add(AppUtils.toJavaCandidate(message));
                    }
                }
            }
            // client_id, wss_url and wss_post_url are required for both roles, and a missing one
            // becomes the parsing error below. For an initiator, offerSdp stays null and the
            // candidate list stays empty.
            events.onSignalingParametersReady(new AppRTCClient.SignalingParameters(initiator,
                    params.getString("client_id"), params.getString("wss_url"), params.getString("wss_post_url"),
                    offerSdp, iceCandidates));
        } catch (JSONException e) {
            // Any missing key or malformed message ends here, so partial parameters are never
            // delivered.
            events.onSignalingParametersError("Room JSON parsing error: " + e.getMessage());
        }
    }
}
