/*
 * Implements AppRTCClient over a plain WebSocket opened to the address in the room id.
 * connectToRoom adds the default port when none is given and opens the socket. OkHttp's callbacks
 * are moved onto a private HandlerThread, so every SignalingEvents call and every send runs there,
 * in order. Incoming JSON is routed by its "type" field, and outgoing messages are written in the
 * same shape. disconnectFromRoom sends bye, closes the socket and ends the thread.
 */
package com.zalnobex.videous.webrtc;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.zalnobex.core.data.Database;
import com.zalnobex.videous.utils.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Signalling straight to the other device when the room id is its address ("host" or "host:port",
 * port 8888 by default): a WebSocket to it carries the same JSON messages as the room server. The
 * side that connects makes the offer.
 */
public class DirectRTCClient implements AppRTCClient {

    private static final String TAG = "DirectRTCClient";
    private static final int DEFAULT_PORT = 8888;

    /** An IPv4 address, an IPv6 address in brackets or "localhost", with an optional port. */
    public static final Pattern IP_PATTERN = Pattern.compile(
            "(\\d{1,3}(\\.\\d{1,3}){3}|\\[[0-9a-fA-F:]+]|localhost)(:\\d{1,5})?");

    private final SignalingEvents events;
    private final OkHttpClient okHttpClient;
    /**
     * Runs on the HandlerThread started in the constructor. It serialises reads and writes of
     * socket and all event calls, and it stops when disconnectFromRoom quits its looper.
     */
    private final Handler handler;
    /**
     * Set by connectToRoom and cleared by disconnectFromRoom; sends made while it is null are
     * dropped.
     */
    private WebSocket socket;

    public DirectRTCClient(SignalingEvents events, OkHttpClient okHttpClient, Database database) {
        this.events = events;
        this.okHttpClient = okHttpClient;
        HandlerThread thread = new HandlerThread(TAG);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    @Override
    public void connectToRoom(RoomConnectionParameters connectionParameters) {
        String address = connectionParameters.roomId.matches(".*:\\d+$") ? connectionParameters.roomId
                : connectionParameters.roomId + ":" + DEFAULT_PORT;
        Request request = new Request.Builder().url("ws://" + address + "/").build();
        socket = okHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // The connecting side is always the initiator and nothing waits on the channel
                // yet, so only that flag is filled in.
                handler.post(() -> events.onConnectedToRoom(
                        new SignalingParameters(true, null, null, null, null, null)));
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                handler.post(() -> onMessageInternal(text));
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                handler.post(events::onChannelClose);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                // OkHttp calls this both for a connect that fails and for a socket that breaks
                // later.
                handler.post(() -> events.onChannelError("Direct connection failed: " + t.getMessage()));
            }
        });
    }

    private void onMessageInternal(String text) {
        try {
            JSONObject json = new JSONObject(text);
            // A missing "type" reads as an empty string and falls to the default branch, which
            // reports a channel error.
            switch (json.optString("type")) {
                case "offer":
                case "answer":
                    // The "type" string doubles as the description's type, so "offer" and "answer"
                    // map straight onto the SDP types.
                    events.onRemoteDescription(new SessionDescription(
                            SessionDescription.Type.fromCanonicalForm(json.getString("type")), json.getString("sdp")));
                    break;
                case "candidate":
                    events.onRemoteIceCandidate(AppUtils.toJavaCandidate(json));
                    break;
                case "remove-candidates":
                    JSONArray array = json.getJSONArray("candidates");
                    IceCandidate[] candidates = new IceCandidate[array.length()];
                    for (int i = 0; i < array.length(); i++) {
                        candidates[i] = AppUtils.toJavaCandidate(array.getJSONObject(i));
                    }
                    events.onRemoteIceCandidatesRemoved(candidates);
                    break;
                case "bye":
                    events.onChannelClose();
                    break;
                case "call_status":
                    // The parameter is optional: a message without "event_param" passes null.
                    events.onRTCMessage(json.optString("event"), json.optString("event_param", null));
                    break;
                default:
                    events.onChannelError("Unexpected direct message: " + text);
            }
        } catch (JSONException e) {
            events.onChannelError("Direct message JSON parsing error: " + e.getMessage());
        }
    }

    /**
     * Posted so that the write happens on the handler thread after any earlier post; the caller
     * builds the JSON first.
     */
    private void send(JSONObject json) {
        handler.post(() -> {
            if (socket != null) {
                socket.send(json.toString());
            }
        });
    }

    private static JSONObject candidate(IceCandidate candidate) throws JSONException {
        // label carries the m-line index, id the media id and candidate the SDP line.
        return new JSONObject().put("type", "candidate").put("label", candidate.sdpMLineIndex)
                .put("id", candidate.sdpMid).put("candidate", candidate.sdp);
    }

    @Override
    public void sendOfferSdp(SessionDescription sdp) {
        sendSdp(sdp);
    }

    @Override
    public void sendAnswerSdp(SessionDescription sdp) {
        sendSdp(sdp);
    }

    private void sendSdp(SessionDescription sdp) {
        try {
            send(new JSONObject().put("type", sdp.type.canonicalForm()).put("sdp", sdp.description));
        } catch (JSONException e) {
            Log.e(TAG, "sendSdp", e);
        }
    }

    @Override
    public void sendLocalIceCandidate(IceCandidate candidate) {
        try {
            send(candidate(candidate));
        } catch (JSONException e) {
            Log.e(TAG, "sendLocalIceCandidate", e);
        }
    }

    @Override
    public void sendLocalIceCandidateRemovals(IceCandidate[] candidates) {
        try {
            JSONArray array = new JSONArray();
            for (IceCandidate candidate : candidates) {
                array.put(candidate(candidate));
            }
            send(new JSONObject().put("type", "remove-candidates").put("candidates", array));
        } catch (JSONException e) {
            Log.e(TAG, "sendLocalIceCandidateRemovals", e);
        }
    }

    @Override
    public void sendMessage(String message) {
        // The string is sent as it is, not wrapped in a typed JSON object.
        handler.post(() -> {
            if (socket != null) {
                socket.send(message);
            }
        });
    }

    @Override
    public void disconnectFromRoom() {
        handler.post(() -> {
            if (socket != null) {
                // bye goes out before the close, so the other side reaches onChannelClose through
                // its "bye" branch.
                socket.send("{\"type\":\"bye\"}");
                socket.close(1000, null);
                socket = null;
            }
            // Quitting the looper ends the thread; later posts to the handler no longer run.
            handler.getLooper().quit();
        });
    }
}
