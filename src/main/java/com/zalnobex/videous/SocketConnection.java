/*
 * Keeps one Socket.IO connection to the server base URL for a signed-in user and turns each
 * incoming "notification" event into a PushNotification for the navigator. init registers for
 * preference changes, then builds the socket only when a user is logged in, and initSocket
 * connects it and attaches the handlers. Connect errors, timeouts and disconnects all run destroy
 * then init, as do reset and a token change or sign-out, so each of these replaces the socket.
 */
package com.zalnobex.videous;

import android.content.SharedPreferences;
import android.util.Log;

import com.zalnobex.core.dagger.inject.PerApplication;
import com.zalnobex.core.data.Constants;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.pojo.response.ResponseBody.PushNotification;
import com.zalnobex.videous.custom.AckWithTimeOut;
import com.zalnobex.videous.networking.VideousRetrofitManager;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.text.MessageFormat;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@PerApplication
public class SocketConnection implements SharedPreferences.OnSharedPreferenceChangeListener {

    private static final String TAG = "SocketTAG";
    private VideousRetrofitManager manager;
    private VideousNavigator navigator;
    private Database database;
    private Socket mSocket;
    /**
     * The ping, pong and connect handlers only log the socket's current connected state.
     */
    private Emitter.Listener onPing = args -> Timber.d("ping %s", mSocket.connected());
    private Emitter.Listener onPong = args -> Timber.d("pong %s", mSocket.connected());
    private Emitter.Listener onConnect = args -> Timber.d("connected %s", mSocket.connected());
    /**
     * Shared by connect_error, connect_timeout and disconnect; destroy then init drops this socket
     * and, if the user is still logged in, builds and connects a new one.
     */
    private Emitter.Listener onConnectError = args -> {
        Timber.d("error %s", args[0].toString());
        destroy();
        init();
    };
    private Emitter.Listener onReceived = args -> {
        if (args.length == 0) {
            return;
        }
        // When the server asks for an acknowledgement, the Ack is the last argument; it is
        // answered with a success state before the payload is parsed, so the reply goes out even
        // if parsing fails.
        if (args.length > 1) {
            Object maybeAck = args[args.length - 1];
            if (maybeAck instanceof Ack) {
                try {
                    ((Ack) maybeAck).call(new JSONObject("{\"state\":\"success\"}"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The first argument is read as JSON text and mapped by the manager's Gson to a
        // PushNotification.
        String notification = args[0].toString();

        PushNotification pushNotification = manager.providesGson().fromJson(notification, PushNotification.class);
        navigator.handleNotification(pushNotification, 1);
    };

    @Inject
    public SocketConnection(VideousRetrofitManager retrofitManager, VideousNavigator navigator, Database database) {
        this.manager = retrofitManager;
        this.navigator = navigator;
        this.database = database;
    }

    public void init() {
        // Registered first, so that a sign-in after launch (a new access token) starts the socket.
        database.registerListener(this);
        // With no logged-in user nothing is opened, but the listener stays registered, so a later
        // token change still calls reset.
        if (!database.isUserLoggedIn()) {
            return;
        }
        // destroy unregisters the preference listener, so it is registered again right after.
        if (mSocket != null && mSocket.connected()) {
            Log.d(TAG, "reconnecting init");
            destroy();
            database.registerListener(this);
        }

        String url = MessageFormat.format("{0}/", Constants.ServerBaseURL);
        try {
            IO.setDefaultOkHttpWebSocketFactory(manager.getOkHttpClient());
            IO.setDefaultOkHttpCallFactory(manager.getOkHttpClient());

            IO.Options opts = new IO.Options();
            opts.reconnection = true;
            opts.callFactory = manager.getOkHttpClient();
            opts.webSocketFactory = manager.getOkHttpClient();
            opts.rememberUpgrade = true;
            opts.transports = new String[]{"polling", "websocket"};
            // forceNew asks for a separate connection rather than a cached one; timeout is in
            // milliseconds, so 10 seconds.
            opts.forceNew = true;
            opts.timeout = 10000;
            mSocket = IO.socket(url, opts);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }

        initSocket();
    }

    /**
     * Needs mSocket set by init; called before that, it fails with a NullPointerException.
     */
    public void initSocket() {
        mSocket.connect();
        mSocket.on("connect_error", onConnectError);
        mSocket.on("connect_timeout", onConnectError);
        mSocket.on("connect", onConnect);
        mSocket.on("reconnect", onConnect);
        mSocket.on("disconnect", onConnectError);
        mSocket.on("notification", onReceived);
        mSocket.on("ping", onPing);
        mSocket.on("pong", onPong);
    }

    /**
     * The preference listener is unregistered even when no socket exists; afterwards mSocket still
     * points at the disconnected socket, so isConnected reports false.
     */
    public void destroy() {
        Timber.d("onDestroy");
        database.unregisterListener(this);
        if (mSocket == null) {
            return;
        }
        mSocket.off("connect_error", onConnectError);
        mSocket.off("connect_timeout", onConnectError);
        mSocket.off("disconnect", onConnectError);
        mSocket.off("connect", onConnect);
        mSocket.off("notification", onReceived);
        mSocket.disconnect();
    }

    public void reset() {
        Log.d(TAG, "reset");
        destroy();
        init();
    }

    public boolean isConnected() {
        return mSocket != null && mSocket.connected();
    }

    @Override
    protected void finalize() throws Throwable {
        Log.d(TAG, "finalize");
        destroy();
        super.finalize();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A change of the access token reconnects, so the new token is used. A sign-out
        // clears the preferences, which Android 11 and later report with no key.
        if (key == null || "app.token.access".equals(key)) {
            // reset runs destroy then init, which registers this listener again and reconnects
            // only if a user is still logged in.
            reset();
        }
    }

    /**
     * Callbacks passed to AckWithTimeOut along with the sent data and event name.
     */
    public interface SocketMessageObserver {
        void onAcknowledgment(String event, String data);

        void onNoAcknowledgement(JSONObject data, String event);
    }

    /**
     * Uses the current socket, so init must have built one; the event goes out with the data and
     * an AckWithTimeOut as its acknowledgement.
     */
    public void sendMessage(JSONObject data, String event, SocketMessageObserver observer) {
        Log.d(TAG, MessageFormat.format("Sending through socket\n Event ====> {0}\n Message ====> {1}", event, data));
        mSocket.emit(event,
                data,
                new AckWithTimeOut(data, event, observer)
        );
    }

}
