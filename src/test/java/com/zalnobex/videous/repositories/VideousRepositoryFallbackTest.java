/*
 * Checks that VideousRepositoryFallback resends a signalling message over REST when the socket
 * never acknowledges it. The socket is pointed at a local ServerSocket that accepts connections
 * and never answers. REST joins go to the test server and are collected through the room observer.
 * A leave is then sent over the socket, and after the 5 s timeout has passed, a second join must
 * start a fresh room rather than meet a duplicate client.
 */
package com.zalnobex.videous.repositories;

import static org.junit.Assert.assertEquals;
import static server.TestApp.await;

import android.app.Application;

import com.zalnobex.core.data.Constants;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.interceptor.AuthTokenRefreshInterceptor;
import com.zalnobex.videous.SocketConnection;
import com.zalnobex.videous.VideousNavigator;
import com.zalnobex.videous.networking.VideousRetrofitManager;
import com.zalnobex.videous.repositories.remote.VideousRepository;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestApp;
import server.VideousServer;

/**
 * Signalling goes over the socket first; a message the socket does not acknowledge within 5 s is
 * sent again over REST.
 */
@RunWith(RobolectricTestRunner.class)
public class VideousRepositoryFallbackTest {

    @Test
    public void leaveGoesOverRestWhenTheSocketGivesNoAck() throws Exception {
        VideousServer server = TestApp.startServer();
        // A socket server that takes the connection and never answers.
        try (ServerSocket silent = new ServerSocket(0)) {
            Application app = RuntimeEnvironment.getApplication();
            Database database = new Database(app);
            TestApp.signIn("alice");
            VideousRetrofitManager manager = new VideousRetrofitManager(app, new AuthTokenRefreshInterceptor(app, database), database);
            VideousNavigator navigator = new VideousNavigator(app, manager.providesGson(), database);
            VideousRepository repository = new VideousRepository(manager.getApis());
            // Set before the socket connection is created and initialised, so the socket connects
            // to the silent server.
            Constants.ServerBaseURL = "http://127.0.0.1:" + silent.getLocalPort();
            SocketConnection socket = new SocketConnection(manager, navigator, database);
            socket.init();
            VideousRepositoryFallback fallback = new VideousRepositoryFallback(repository, socket, navigator, manager);
            List<String> joins = new ArrayList<>();
            // Every join response reaches this list as a JSON string.
            fallback.setRoomObserver(joins::add);

            JSONObject room = new JSONObject().put("roomId", "room-1");
            fallback.sendApiMessage(room, "webrtc_join");
            await(() -> joins.size() == 1);
            // The client id from the first join identifies the same user in the leave.
            String clientId = new JSONObject(joins.get(0)).getJSONObject("params").getString("client_id");

            fallback.sendSocketMessage(new JSONObject().put("roomId", "room-1").put("clientId", clientId), "webrtc_leave");
            // Six seconds is longer than the 5 s ack window, so the REST resend has run before the
            // next join.
            Thread.sleep(6000);
            fallback.sendApiMessage(room, "webrtc_join");
            await(() -> joins.size() == 2);
            // Had the leave not gone over REST, the same user would be a duplicate client here.
            JSONObject second = new JSONObject(joins.get(1));
            assertEquals("SUCCESS", second.getString("result"));
            // The room is empty again, so the second join is its initiator.
            assertEquals("true", second.getJSONObject("params").getString("is_initiator"));
            socket.destroy();
        } finally {
            // Stopped in finally, so this test's own server does not outlive a failure.
            server.stop();
        }
    }
}
