/*
 * Tests outgoing and incoming video calls from end to end. The app's user dials or is rung, while
 * a Peer plays the other device through REST calls to the test server. The screens' views and the
 * server's call log then show the outcome. Before each test, a new user is signed in, the app's
 * socket is connected, and the device gets a front camera and the call permissions. In each flow
 * callService runs before the screen is built, so binding finds the service, and startCommand then
 * passes on the start request the screen made. One test also plays tic-tac-toe through game
 * messages sent over the room's channel.
 */
package com.zalnobex.videous.activities.call;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.TestApp.await;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zalnobex.videous.activities.call.dialing.DialingCallActivity;
import com.zalnobex.videous.activities.call.receiving.ReceivingCallActivity;
import com.zalnobex.videous.application.VideousApplication;
import com.zalnobex.videous.services.CallService;
import com.zalnobex.videous.utils.IntentFactory;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

import messenger.messenger.videocall.messenger.R;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import server.ServerUser;
import server.TestApp;
import server.VideousServer;

/**
 * The call screens of the program (its Application and graph) against the replacement server. The
 * app's user dials or is called; the other user is another device that speaks the server's REST
 * routes and writes its own session descriptions.
 */
@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {

    private static VideousServer server;
    /**
     * Counts the tests, so each one gets new usernames on both sides.
     */
    private static int users;

    private VideousApplication app;
    private String myName;
    private Peer other;

    @BeforeClass
    public static void startServer() {
        server = TestApp.startServer();
    }

    /** Signs the app's user in, connects its socket, gives the device a front camera and the call permissions. */
    @Before
    public void signIn() throws Exception {
        app = (VideousApplication) RuntimeEnvironment.getApplication();
        users++;
        other = new Peer("bob" + users);
        myName = "alice" + users;
        TestApp.signIn(myName);
        app.socketConnection.init();
        // Setup waits until the socket reports it is connected, so a ring can't be sent before the
        // app is listening.
        await(() -> app.socketConnection.isConnected());

        // A camera registered under id 1 with LENS_FACING_FRONT gives the call screens a front
        // camera to open.
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("1", front);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    /**
     * Does the system's part for the call service: creates it and binds the screen to it; once the
     * screen has started it, hands it the start command.
     */
    private CallService callService() {
        CallService service = Robolectric.buildService(CallService.class).create().get();
        // From here on, binding to CallService returns this instance's binder instead of creating
        // another service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CallService.class), service.onBind(null));
        return service;
    }

    /** The start command that the screen sent to the call service. */
    private Intent startCommand() {
        Intent intent;
        do {
            // Other services may have been started first, so the loop skips ahead to the first
            // intent whose action is start_call.
            intent = shadowOf(app).getNextStartedService();
        } while (!"start_call".equals(intent.getAction()));
        return intent;
    }

    @Test
    public void dialledUserAnswersAndTheCallConnectsThenATicTacToeGameIsWon() throws Exception {
        CallService service = callService();
        DialingCallActivity screen = Robolectric.buildActivity(DialingCallActivity.class,
                IntentFactory.openCallDialActivity(app, other.username)).setup().get();
        // The system would deliver the start command; here the test passes it in by hand, with
        // start id 1.
        service.onStartCommand(startCommand(), 0, 1);
        // The server has the call once the service is bound; the other device joins its room.
        String callId = other.waitForCall().get("id").getAsString();
        other.joinAndNegotiate(callId);
        // The dialing overlay is hidden once the peer's answer and candidate have reached the app.
        await(() -> screen.findViewById(R.id.dialing_view).getVisibility() == View.GONE);

        // event_param is itself a JSON string, so the inner object is quoted and escaped a second
        // time.
        other.send(callId, "{\"type\":\"call_status\",\"event\":\"game_open\",\"event_param\":"
                + JSONObject.quote("{\"key\":\"tic_tac_toe\",\"name\":\"Tic Tac Toe\",\"version\":1}") + "}");
        await(() -> screen.findViewById(R.id.iv0) != null && screen.findViewById(R.id.iv0).isShown());
        // Each row holds a cell to tap and then the peer's reply as x and y. The app taps iv0, iv1
        // and iv2 in turn, and the peer answers at (1,0) and then (1,1). The third row's -1 ends
        // the loop after its tap, with no reply.
        int[][] moves = {{R.id.iv0, 1, 0}, {R.id.iv1, 1, 1}, {R.id.iv2, -1, -1}};
        for (int[] move : moves) {
            screen.findViewById(move[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            if (move[1] < 0) break;
            TextView status = screen.findViewById(R.id.game_status);
            other.send(callId, "{\"type\":\"call_status\",\"event\":\"game_move\",\"event_param\":"
                    + JSONObject.quote("{\"x\":" + move[1] + ",\"y\":" + move[2] + "}") + "}");
            // Waiting for your_move makes sure the peer's move has been applied before the next
            // tap.
            await(() -> status.getText().toString().equals(app.getString(R.string.your_move)));
        }
        assertEquals(app.getString(R.string.game_won), ((TextView) screen.findViewById(R.id.game_status)).getText().toString());
    }

    @Test
    public void incomingCallIsAcceptedOnScreen() throws Exception {
        ReceivingCallActivity screen = ring();
        // A finger lower on the screen than the button's own y, moved less than the 400 px
        // that accept takes, leaves the call ringing.
        drag(screen.findViewById(R.id.accept_call_btn), 300, -150);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.receiving_call).getVisibility());
        // Dragging 500 px up from the button's own y passes the accept distance and hides the
        // ringing view.
        drag(screen.findViewById(R.id.accept_call_btn), 0, -500);
        assertEquals(View.GONE, screen.findViewById(R.id.receiving_call).getVisibility());
        // The peer joins the room of the call it placed, using the id that ring kept.
        other.joinAndNegotiate(other.lastCallId);
        // Connected: the screen has taken the connected call's layout.
        await(() -> screen.findViewById(R.id.progress).getVisibility() == View.GONE);
    }

    @Test
    public void incomingCallIsRejectedOnScreen() throws Exception {
        ReceivingCallActivity screen = ring();
        // Dragging 300 px down rejects the call: the screen finishes, and the caller's first
        // listed call ends with Declined call.
        drag(screen.findViewById(R.id.accept_call_btn), 0, 300);
        await(screen::isFinishing);
        await(() -> other.get("/api/calls/all/1").getAsJsonArray().get(0).getAsJsonObject()
                .get("subtitle").getAsString().endsWith("Declined call"));
    }

    /** The other user calls; the app's socket brings the call and the program opens its receiving screen. */
    private ReceivingCallActivity ring() throws Exception {
        // The call's id is kept on the peer so that the accept test can join that room later.
        other.lastCallId = other.post("/api/user/" + myName + "/call").getAsJsonObject().get("id").getAsString();
        // The call arrives over the socket, and the app starts the receiving screen; that recorded
        // intent is then built into a real activity below.
        Intent started = await(() -> shadowOf(app).getNextStartedActivity());
        CallService service = callService();
        ReceivingCallActivity screen = Robolectric.buildActivity(ReceivingCallActivity.class, started).setup().get();
        service.onStartCommand(startCommand(), 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** A finger on the button, at offset pixels below its y on the screen, moved by dy pixels and lifted. */
    private static void drag(View button, float offset, float dy) {
        long now = SystemClock.uptimeMillis();
        // getY is the button's top within its parent; the offset moves the touch point away from
        // it, and both events use x 0.
        float y = button.getY() + offset;
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, y, 0));
        // The UP event comes 100 ms after DOWN, dy pixels away from it, with no MOVE events in
        // between.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 0, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A user on another device that takes its part in a call's room over the REST routes, with
     * session descriptions of its own.
     */
    private static final class Peer extends ServerUser {
        private static final String SDP = "v=0\r\no=- 7 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:0\r\na=sendrecv\r\na=rtpmap:111 opus/48000/2\r\n"
                + "m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:1\r\na=sendrecv\r\na=msid:peer peerv0\r\na=rtpmap:96 VP8/90000\r\n";
        private static final String CANDIDATE = "{\"type\":\"candidate\",\"label\":0,\"id\":\"0\","
                + "\"candidate\":\"candidate:1 1 udp 2122260223 127.0.0.1 50000 typ host\"}";

        /**
         * Set only by ring, for the accept test to join.
         */
        String lastCallId;

        Peer(String username) throws IOException {
            super(server.url(), username);
        }

        JsonObject waitForCall() {
            return await(() -> {
                JsonArray calls = get("/api/calls/all/1").getAsJsonArray();
                // Null until the server lists a call; after that, the first call in the list.
                return calls.size() > 0 ? calls.get(0).getAsJsonObject() : null;
            });
        }

        /**
         * Joins the room. As its first member it leaves an offer and a candidate there for the app
         * to find on joining; as the second it waits for the app's offer, answers it and sends a
         * candidate over the room's channel.
         */
        void joinAndNegotiate(String roomId) throws Exception {
            JsonObject params = postJson("/join/" + roomId, "{\"roomId\":\"" + roomId + "\"}").getAsJsonObject("params");
            String clientId = params.get("client_id").getAsString();
            // is_initiator comes as a string, so it is compared as text.
            if (params.get("is_initiator").getAsString().equals("true")) {
                postJson("/message/" + roomId + "/" + clientId,
                        new JSONObject().put("type", "offer").put("sdp", SDP).toString());
                postJson("/message/" + roomId + "/" + clientId, CANDIDATE);
                return;
            }
            // The app's offer may already be among the messages in the join reply; if not, the
            // request route is asked again until its reply contains an offer.
            if (!params.get("messages").toString().contains("offer")) {
                await(() -> postJson("/request/" + roomId + "/" + clientId, "{}").toString().contains("offer"));
            }
            // The answer carries the room id as callId alongside its sdp.
            send(roomId, new JSONObject().put("type", "answer").put("sdp", SDP).put("callId", roomId).toString());
            send(roomId, CANDIDATE);
        }

        /** A message over the room's channel (its "send" command). */
        void send(String roomId, String message) throws Exception {
            // The message goes as a JSON string inside the command, with the room id in roomid
            // beside it.
            postJson("/api/webrtc/send", new JSONObject().put("cmd", "send").put("msg", message).put("roomid", roomId).toString());
        }
    }
}
