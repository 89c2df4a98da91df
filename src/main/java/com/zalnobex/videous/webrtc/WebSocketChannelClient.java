/*
 * Carries the room's signalling messages over the app's socket connection rather than a dedicated
 * WebSocket. register installs a repository observer that posts incoming messages and delivery
 * failures to the handler, then moves to REGISTERED. send wraps outgoing text in a "send" command
 * for the room, and disconnect removes the observer and moves to CLOSED. The state gates
 * everything: messages go out and come in only while REGISTERED, so register has to come before
 * send.
 */
package com.zalnobex.videous.webrtc;

import android.os.Handler;

import com.zalnobex.core.data.Database;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The room's message channel. It rides on the app's socket: what this client sends goes out as the
 * room's "send" command ("webrtc_send", over HTTP when the socket gives no acknowledgement), and what
 * the other side sends comes back as the socket's WebRTC notifications. Events are reported on the
 * signalling client's handler.
 */
public class WebSocketChannelClient {

    /**
     * register sets REGISTERED and disconnect sets CLOSED; NEW holds only until the first
     * register.
     */
    public enum WebSocketConnectionState { NEW, REGISTERED, CLOSED }

    public interface WebSocketChannelEvents {
        void onWebSocketMessage(String message);

        void onWebSocketClose();

        void onWebSocketError(String description);

        /** The server could not hand a message to this client; it waits for a "webrtc_request". */
        void onWebSocketMessageFailed();
    }

    private final Handler handler;
    private final WebSocketChannelEvents events;
    private final VideousRepositoryFallback repositoryFallback;
    /**
     * Checked again inside each posted runnable, so a message already queued when disconnect runs
     * is dropped rather than delivered.
     */
    private WebSocketConnectionState state = WebSocketConnectionState.NEW;
    /**
     * Set by register and added to every outgoing message; it is null before the first register.
     */
    private String roomId;

    /**
     * database is accepted but not kept.
     */
    public WebSocketChannelClient(Handler handler, WebSocketChannelEvents events, Database database,
                                  VideousRepositoryFallback repositoryFallback) {
        this.handler = handler;
        this.events = events;
        this.repositoryFallback = repositoryFallback;
    }

    public WebSocketConnectionState getState() {
        return state;
    }

    /**
     * Only roomId is kept; the URLs and clientId are not used here. Calling register again
     * replaces both the observer and the room id.
     */
    public void register(String wssUrl, String wssPostUrl, String roomId, String clientId) {
        this.roomId = roomId;
        repositoryFallback.setWebSocketObserver(new VideousRepositoryFallback.WebSocketObserver() {
            @Override
            public void onMessage(String message) {
                // The state is checked when the runnable runs, not when the message arrives.
                handler.post(() -> {
                    if (state == WebSocketConnectionState.REGISTERED) events.onWebSocketMessage(message);
                });
            }

            @Override
            public void onMessageFailed() {
                handler.post(() -> {
                    if (state == WebSocketConnectionState.REGISTERED) events.onWebSocketMessageFailed();
                });
            }
        });
        state = WebSocketConnectionState.REGISTERED;
    }

    /**
     * Outside REGISTERED the message is not sent, and its text is reported as an error instead.
     */
    public void send(String message) {
        if (state != WebSocketConnectionState.REGISTERED) {
            events.onWebSocketError("Sending in non registered state: " + message);
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("cmd", "send");
            json.put("msg", message);
            json.put("roomid", roomId);
            // Goes out as the "webrtc_send" socket message with the cmd, msg and roomid keys.
            repositoryFallback.sendSocketMessage(json, "webrtc_send");
        } catch (JSONException e) {
            events.onWebSocketError("WebSocket send JSON error: " + e.getMessage());
        }
    }

    /**
     * waitForComplete is not used. The observer is removed only when registered, but the close
     * event fires on every call, including from NEW or an already CLOSED state.
     */
    public void disconnect(boolean waitForComplete) {
        if (state == WebSocketConnectionState.REGISTERED) {
            repositoryFallback.setWebSocketObserver(null);
        }
        state = WebSocketConnectionState.CLOSED;
        events.onWebSocketClose();
    }
}
