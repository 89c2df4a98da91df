/*
 * Runs a foreground service that holds one static socket to the server and turns its
 * "notification" events into PushNotification objects for PushNotificationHandler. onCreate posts
 * a status notification and calls connectSocket, which registers preference and connectivity
 * listeners, builds a websocket-only socket with the library's own reconnection off, and hands it
 * to registerSocketListeners. ReconnectPolicy drives every connect attempt through reconnectTick.
 * A connect resets the policy, while errors refresh an expired token, reschedule after a ping
 * timeout or rebuild the socket. A changed or refreshed access token rebuilds the socket, lost
 * connectivity only disconnects it, and onDestroy releases listeners, policy and subscriptions.
 */
package com.zalnobex.videous.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.common.utils.Utils;

import com.zalnobex.core.pojo.response.ResponseBody.PushNotification;

import java.net.URISyntaxException;
import java.text.MessageFormat;

import messenger.messenger.videocall.messenger.R;

import org.json.JSONException;

import unnamed.Ack;
import unnamed.ApiService;
import unnamed.AppConstants;
import unnamed.AppSettings;
import unnamed.BaseService;
import unnamed.CompositeDisposable;
import unnamed.ConnectivityMonitor;
import unnamed.EmitCallback;
import unnamed.EventEmitter;
import unnamed.HomeIntentFactory;
import unnamed.JsonObject;
import unnamed.NotificationCompat;
import unnamed.NotificationHelper;
import unnamed.NotificationManagerWrapper;
import unnamed.PushNotificationHandler;
import unnamed.ReconnectPolicy;
import unnamed.ServiceHelper;
import unnamed.SocketClient;
import unnamed.SocketFactory;
import unnamed.Unit;
import unnamed.Utilities;
import unnamed.ViewTags;

public class SocketService extends BaseService implements SharedPreferences.OnSharedPreferenceChangeListener, ConnectivityMonitor.Listener {

    private static final String TAG = SocketService.class.getSimpleName();
    /**
     * start() does nothing while this is true; onDestroy clears it.
     */
    static boolean running;
    ConnectivityMonitor connectivityMonitor;
    AppSettings preferences;
    ViewTags jsonProvider;
    PushNotificationHandler notificationHandler;
    ApiService apiService;
    private final CompositeDisposable disposables = new CompositeDisposable();


    @SuppressWarnings("unused")
    public class LocalBinder extends Binder {
        public SocketService getService() {
            return SocketService.this;
        }
    }

    NotificationManagerWrapper notificationHelper;
    /**
     * Static so the static emitEvent and reconnectTick reach it; it is shared by every instance of
     * the service.
     */
    private static SocketClient socket;
    /**
     * One id for startForeground and every later notify, so status updates replace the foreground
     * notification.
     */
    private static int notificationId = 9192;

    /**
     * Each scheduled attempt runs reconnectTick, which calls connect on the current socket.
     */
    ReconnectPolicy reconnectPolicy = new ReconnectPolicy(-1, 1.5, 10000L, 100L, SocketService::reconnectTick);

    private final EventEmitter.Listener pingListener = SocketService::onPing;
    private final EventEmitter.Listener pongListener = SocketService::onPong;
    /**
     * Held in fields so disconnectSocket passes to off the same listener objects that
     * registerSocketListeners passed to on.
     */
    private final EventEmitter.Listener connectListener = this::onConnected;
    private final EventEmitter.Listener errorListener = this::onSocketError;
    private final EventEmitter.Listener notificationListener = this::onNotificationReceived;

    private static void onPing(Object[] args) {
        Log.d(TAG, "ping " + socket.connected());
    }

    private static void onPong(Object[] args) {
        Log.d(TAG, "pong " + socket.connected());
    }

    private static Unit reconnectTick() {
        // Before the first connectSocket there is no socket, and the tick does nothing.
        if (socket != null) {
            socket.connect();
        }

        return Unit.INSTANCE;
    }

    private void onConnected(Object[] args) {
        // Switches the status notification to its connected look under the same id.
        notificationHelper.notify(notificationId, buildNotification(true));
        Log.d(TAG, "connected " + socket.connected());

        // The policy is reset only when the socket reports itself connected.
        if (socket.connected()) {
            reconnectPolicy.reset();
        }
    }

    private void onTokenRefreshed(Boolean isSuccess) throws Exception {
        // Boolean.TRUE.equals treats a null result as failure.
        if (Boolean.TRUE.equals(isSuccess)) {
            resetConnection();
        }
    }

    private void onSocketError(Object[] args) {
        notificationHelper.notify(notificationId, buildNotification(false));

        // Since "disconnect" also uses this listener, args[0] may be its reason rather than a
        // connect error.
        Log.d(TAG, "socket error " + args[0].toString());

        // With an expired token no reconnect is tried here: a successful refresh calls
        // resetConnection through onTokenRefreshed, and a failed one is only logged.
        if (preferences.isTokenExpired()) {
            disposables.add(apiService.refreshToken("refresh_token",
                    preferences.getRefreshToken(),
                    "CLIENT_ID_PLACEHOLDER",
                    "CLIENT_SECRET_PLACEHOLDER").subscribe(this::onTokenRefreshed,
                    throwable -> Log.e(TAG, "token refresh failed", throwable)));
            return;
        }

        // A ping timeout keeps the socket and schedules another attempt; any other error builds a
        // new socket.
        if (!args[0].toString().equalsIgnoreCase("ping timeout")) {
            resetConnection();
        } else {
            reconnectPolicy.schedule();
        }
    }

    private void onNotificationReceived(final Object[] args) {
        if (args.length == 0) {
            return;
        }

        // The last argument may be an acknowledgement to answer
        if (args.length > 1) {
            // With args of [payload, ack] the ack is answered with success before the payload is
            // parsed, so the server gets success even if parsing fails.
            final Object object = args[args.length - 1];
            if (object instanceof Ack) {
                try {
                    ((Ack) object).call(new JsonObject("{\"state\":\"success\"}"));
                } catch (JSONException e) {
                    Utils.logException(e);
                }
            }
        }

        try {
            final String data = args[0].toString();

            if (Utilities.isNullOrEmpty(data)) {
                return;
            }

            final PushNotification pushNotification = jsonProvider.getGson().fromJson(data, PushNotification.class);

            // fromJson yields null for input such as "null", which is skipped.
            if (pushNotification == null) {
                return;
            }

            // Source 1 marks socket delivery, where MyFirebaseMessagingService passes 0.
            notificationHandler.handleNotification(pushNotification, 1);
        } catch (Exception e) {
            Utils.logException(e);
        }
    }

    public static void emitEvent(final JsonObject jsonObject, final String event, final AckCallback callback) {
        Log.d(TAG, MessageFormat.format("Sending through socket\n Event ====> {0}\n Message ====> {1}", event, jsonObject));
        // Needs a socket built by connectSocket; the acknowledgement reaches callback through
        // EmitCallback.
        socket.emit(event, jsonObject, new EmitCallback(jsonObject, event, callback));
    }

    public static boolean isRunning() {
        return running;
    }

    public static void start(final Context context) {
        if (isRunning()) {
            return;
        }

        final Intent intent = new Intent(context, SocketService.class);

        // startService can throw when the app may not start background services; the fallback
        // starts it as a foreground service, which onCreate satisfies through startForeground.
        try {
            context.startService(intent);
        } catch (Exception e) {
            ContextCompat.startForegroundService(context, intent);
        }
    }

    public interface AckCallback {
        void onFailure(String data, String event);

        void onAcknowledged(JsonObject object, String event);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private final IBinder binder = new LocalBinder();

    @Override
    public void onCreate() {
        super.onCreate();

        notificationHelper = NotificationManagerWrapper.from(getApplicationContext());
        // Goes foreground at once with the disconnected look; onConnected later updates the same
        // notification.
        startForeground(notificationId, buildNotification(false));

        // A static socket left connected by an earlier instance is kept rather than rebuilt.
        if (!isSocketConnected()) {
            connectSocket();
        }

        // onDestroy sets this back from the user's background-notification preference.
        NotificationHelper.updateBackgroundNotification(this, false);
    }

    @Override
    public void onDestroy() {
        // Cancelled first so no pending tick reconnects the socket being closed.
        reconnectPolicy.cancel();

        running = false;
        disconnectSocket();
        connectivityMonitor.removeListener(this);
        ServiceHelper.stopForeground(this, 1);

        if (preferences != null) {
            NotificationHelper.updateBackgroundNotification(this, preferences.isBackgroundNotificationEnabled());
        }
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onConnectivityLost() {
        // Cancelling the policy stops ticks from reconnecting while offline.
        reconnectPolicy.cancel();
        disconnectSocket();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("app.token.access".equals(key)) {
            Log.d(TAG, "Token changed ");
            resetConnection();
        }
    }

    public void resetConnection() {
        Log.d(TAG, "reset");
        // connectSocket re-registers the listeners that disconnectSocket removed and builds a
        // fresh socket.
        disconnectSocket();
        connectSocket();
    }

    public void disconnectSocket() {
        Log.d(TAG, "onDestroy");

        // Always unregistered, even without a socket; connectSocket registers it again.
        preferences.unregisterListener(this);

        if (socket == null) {
            return;
        }

        // "disconnect" shares errorListener, so removing both entries unhooks it completely.
        socket.off("connect_error", errorListener);
        socket.off("disconnect", errorListener);
        socket.off("connect", connectListener);
        socket.off("notification", notificationListener);

        socket.disconnect();
    }

    public Notification buildNotification(Boolean isSocketConnected) {
        // The channel is created before every build so the notification posted in onCreate already
        // has it.
        notificationHelper.createNotificationChannel(NotificationHelper.createChannel("App Notifications"));

        final PendingIntent pendingIntent = PendingIntent.getActivity(this,
                692,
                HomeIntentFactory.createIntent(this),
                0);

        return new NotificationCompat.Builder(getApplicationContext(), "App Notifications")
                .setOngoing(true)
                .setCategory("status")
                .setColor(isSocketConnected ? getResources().getColor(R.color.colorAccent) : Color.DKGRAY)
                .setSmallIcon(R.drawable.ic_launcher_video_result)
                .setContentText("People from all around the world, just a click away.")
                .setContentTitle(isSocketConnected ? "Connected" : "Not Connected")
                .setTicker("People from all around the world, just a click away.")
                .setContentIntent(pendingIntent)
                .setSound(null)
                .build();
    }

    public void connectSocket() {
        // Registered before the login check so that a later access-token change, such as logging
        // in, reaches onSharedPreferenceChanged and connects.
        connectivityMonitor.addListener(this);
        preferences.registerListener(this);

        if (!preferences.isLoggedIn()) {
            return;
        }

        if (socket != null) {
            if (socket.connected()) {
                Log.d(TAG, "reconnecting init");
                // An already connected socket is closed and unhooked before the static field is
                // replaced.
                disconnectSocket();
            }
        }

        preferences.registerListener(this);

        String serverUrl = MessageFormat.format("{0}/", AppConstants.SERVER_URL);

        try {
            SocketFactory.setWebSocketFactory(jsonProvider.getOkHttpClient());
            SocketFactory.setCallFactory(jsonProvider.getOkHttpClient());
            final SocketFactory.Options options = new SocketFactory.Options();
            options.forceNew = true;
            options.webSocketFactory = jsonProvider.getOkHttpClient();
            options.callFactory = jsonProvider.getOkHttpClient();
            options.upgrade = true;
            options.transports = new String[]{"websocket"};
            // Library reconnection is off because ReconnectPolicy retries; forceNew gives a new
            // connection each time.
            options.reconnection = false;
            options.timeout = 10000L;
            options.secure = true;

            socket = SocketFactory.create(serverUrl, options);
        } catch (URISyntaxException e) {
            // A malformed server URL becomes an unchecked exception.
            throw new RuntimeException(e);
        }

        registerSocketListeners();
    }

    public void registerSocketListeners() {
        // connectSocket never calls connect itself, so the first attempt comes from the tick this
        // schedules.
        reconnectPolicy.schedule();

        socket.on("connect_error", errorListener);
        socket.on("connect", connectListener);
        socket.on("disconnect", errorListener);
        socket.on("notification", notificationListener);
    }

    public boolean isSocketConnected() {
        return socket != null && socket.connected();
    }
}
