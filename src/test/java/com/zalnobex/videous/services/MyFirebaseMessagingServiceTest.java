/*
 * Checks that pushes handed to MyFirebaseMessagingService reach VideousNavigator. The test
 * registers itself on the default EventBus and records each IncomingCallEvent. A type 8 push must
 * produce an event carrying the call. A type 7 push must start ReceivingCallActivity with the call
 * parcelled under "CALL". push() builds data the way Firebase delivers it: flat strings, with the
 * call as JSON inside an "extra" JSON string.
 */
package com.zalnobex.videous.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.videous.activities.call.receiving.ReceivingCallActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.IncomingCallEvent;

/**
 * A push handed to the app's messaging service, as the graph injects it, reaches VideousNavigator:
 * a call push is posted as an IncomingCallEvent, and a new call (type 7) opens the call screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final List<IncomingCallEvent> incoming = new ArrayList<>();

    @Subscribe
    public void onIncomingCall(IncomingCallEvent event) {
        incoming.add(event);
    }

    /** A delivered push as Firebase hands it over: flat strings, the call inside "extra". */
    private static RemoteMessage push(long id, int type, String callId) throws Exception {
        // The call is serialised to a string and nested inside the outer "extra" JSON, which is
        // itself stored as a string.
        String call = new JSONObject().put("callId", callId).put("createdAt", System.currentTimeMillis())
                .put("caller", new JSONObject().put("username", "bob")).toString();
        Bundle data = new Bundle();
        data.putString("id", String.valueOf(id));
        data.putString("type", String.valueOf(type));
        data.putString("extra", new JSONObject().put("username", "bob").put("extra", call).toString());
        return new RemoteMessage(data);
    }

    @Test
    public void callPushesReachTheIncomingCallPathAndANewCallOpensTheCallScreen() throws Exception {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Unregistered in finally so the default bus does not keep this instance after the test.
        EventBus.getDefault().register(this);
        try {
            service.onMessageReceived(push(1, 8, "call-1"));
            // Exactly one event proves the type 8 push was posted once.
            assertEquals(1, incoming.size());
            assertEquals("call-1", incoming.get(0).call.getCallId());

            service.onMessageReceived(push(2, 7, "call-2"));
            // The type 7 push starts the activity without any looper step in between.
            Intent screen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ReceivingCallActivity.class.getName(), screen.getComponent().getClassName());
            assertEquals("call-2", ((Call) screen.getParcelableExtra("CALL")).getCallId());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
