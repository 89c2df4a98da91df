/*
 * handleNotification is the single entry for each push. It checks the push id against settings and
 * stores it, then acts by type: it parses the extra's string with Gson and posts the result on the
 * default EventBus, shows a notification, or starts an activity through the shared context. WebRTC
 * pushes go to the observer installed by setWebRtcListener, and handleJoinResponse feeds the one
 * from setJoinListener. Each field holds one observer at a time, and anything arriving while it is
 * null is dropped.
 */
package com.zalnobex.videous;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.zalnobex.core.activities.silentActivity.SilentActivity;
import com.zalnobex.core.activities.splash.SplashActivity;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.core.pojo.response.ResponseBody.Message;
import com.zalnobex.core.pojo.response.ResponseBody.PushNotification;
import com.zalnobex.videous.application.VideousApplication;
import com.zalnobex.videous.events.CallEvent;
import com.zalnobex.videous.events.NewMessageEvent;
import com.zalnobex.videous.pojo.ActionPopup;
import com.zalnobex.videous.pojo.DailyBonus;
import com.zalnobex.videous.repositories.remote.VideousRepositoryFallback;
import com.zalnobex.videous.utils.IntentFactory;
import com.google.gson.Gson;

import java.text.MessageFormat;

import messenger.messenger.videocall.messenger.R;

import org.greenrobot.eventbus.EventBus;

import unnamed.IncomingCallEvent;
import unnamed.NotificationChannels;
import unnamed.PayloadEvent;
import unnamed.TypedPayloadEvent;

/**
 * Routes each push by its numeric type to EventBus events, WebRTC listeners, a system notification
 * or an activity launch. After the type-specific step, the raw notification is also posted to
 * PushNotification subscribers, unless a case returned early.
 */
public class VideousNavigator {

    /**
     * Log tag for the offer and answer lines in handleWebRtcMessage.
     */
    private static final String TAG = "st1";

    /**
     * Used to start activities, read resources and get the notification service.
     */
    private Context context;

    /**
     * Parses the extra string of a push into a Call, Message, DailyBonus or ActionPopup.
     */
    private Gson gson;

    /**
     * Source of the last handled push id, the notifications switch and the live-user flag.
     */
    private Database settings;

    /**
     * Single observer for join responses; setJoinListener replaces it, and null turns delivery
     * off.
     */
    private VideousRepositoryFallback.RoomObserver joinListener;

    /**
     * Single observer for WebRTC signalling; types 21 and 22 reach it, and nothing is delivered
     * while it is null.
     */
    private VideousRepositoryFallback.WebSocketObserver webRtcListener;

    public VideousNavigator(Context context, Gson gson, Database settings) {
        this.context = context;
        this.gson = gson;
        this.settings = settings;
    }

    /**
     * Called only for type 7, after the call has passed its parse, blank and expiry checks.
     */
    private void launchCallScreen(Call call) {
        // The context must be the VideousApplication instance, or this cast throws. No call screen
        // is started once the primary screen has been created. A live user takes the call on the
        // live receiving screen.
        if (((VideousApplication) context).isPrimaryCreated()) {
            return;
        }
        // IntentFactory builds the intent from the parsed call for either screen.
        context.startActivity(settings.isLiveUser() ? IntentFactory.openLiveReceiveActivity(context, call)
                : IntentFactory.openCallReceiveActivity(context, call));
    }

    /**
     * Builds one notification on the "message" channel from the given icons, texts and tap intent
     * and shows it through NotificationManager.
     */
    private void showNotification(int smallIconId, int largeIconId, String title, String text,
                                  Intent intent) {
        // Nothing is shown while notifications are disabled in settings.
        if (settings.isNotificationsEnabled()) {
            if (intent == null) {
                // A null intent, as the missed-call case passes, makes a tap open SplashActivity.
                intent = new Intent(context, SplashActivity.class);
            }
            // The flag is added to the caller's own intent object; CLEAR_TOP closes any activities
            // above an existing instance of the target in its task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_ONE_SHOT means the tap intent can fire only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                                                intent, PendingIntent.FLAG_ONE_SHOT);

            NotificationManager manager = (NotificationManager)
                                            context.getSystemService(Context.NOTIFICATION_SERVICE);

            // The large icon is decoded from resources on every call, on the caller's thread.
            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), largeIconId);

            // The default notification sound is set on the builder; on Oreo and later the
            // channel's settings decide the sound instead.
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


            // for SDK version >= Oreo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Oreo and later the "message" channel must exist before notify, and the
                // builder below must use the same id.
                manager.createNotificationChannel(NotificationChannels.createChannel(
                                                "message", true));
            }

            // setAutoCancel(true) removes the notification when it is tapped.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "message")
                                    .setSmallIcon(smallIconId)
                                    .setContentTitle(title)
                                    .setLargeIcon(largeIcon)
                                    .setContentText(text)
                                    .setAutoCancel(true)
                                    .setSound(uri)
                                    .setContentIntent(pendingIntent);

            Notification notification = builder.build();
            // A fixed id of 0 means each new notification replaces the one shown before it.
            manager.notify(0, notification);
        }
    }

    private boolean isCallExpired(Call call) {
        // A call counts as expired once 8000 ms have passed since createdAt on the device clock.
        // For example, createdAt 1000 and now 9000 gives 8000, which is expired because the test
        // is >=.
        if ((System.currentTimeMillis() - call.getCreatedAt()) >= 8000L) {
            return true;
        }
        return false;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the context here is not an activity.
     */
    private void launchSilentActivity() {
        // The explicit component picks SilentActivity; MAIN and LAUNCHER only describe the kind of
        // launch.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName(context, SilentActivity.class));
        context.startActivity(intent);
    }

    /**
     * Equal ids pass the check: with 100 stored, a push with id 100 is handled again, while id 99
     * is dropped.
     */
    public void handleNotification(PushNotification notification, int entityType) {
        // Skip notifications older than the last handled one.
        if (notification.getId() < settings.getLastNotifProcessedAt()) {
            return;
        }
        // The id is stored before dispatch, so it stays recorded even when payload parsing below
        // ends handling early.
        settings.setLastNotifProcessedAt(notification.getId());
        // The hasSubscriberForEvent checks mean an event is built and posted only when some
        // subscriber listens for that class.
        switch (notification.getType()) {
            case 8:
            case 9:
            case 14:
                // Types 8, 9 and 14 are forwarded with no expiry check. A null call or a blank
                // call id returns, which skips the final PushNotification post.
                Call call = gson.fromJson(notification.getExtra().getExtra(), Call.class);
                // Blank means empty after trim, so an id made only of spaces counts as missing.
                if (call == null || call.getCallId().trim().isEmpty()) {
                    return;
                }
                if (EventBus.getDefault().hasSubscriberForEvent(IncomingCallEvent.class)) {
                    // The event carries the push type, so a subscriber can tell 8, 9 and 14 apart.
                    EventBus.getDefault().post(new IncomingCallEvent(notification.getType(), call));
                }
                break;
            case 15:
                call = gson.fromJson(notification.getExtra().getExtra(), Call.class);
                if (call == null || call.getCallId().trim().isEmpty()) {
                    return;
                }
                // For a missed call with no IncomingCallEvent subscriber, a system notification is
                // shown instead of an event.
                if (!EventBus.getDefault().hasSubscriberForEvent(IncomingCallEvent.class)) {
                    // The caller's name from the parsed call fills {0} in the text; the
                    // notification still depends on the notifications switch in settings.
                    showNotification(R.drawable.ic_launcher_video_result, R.drawable.ic_splash,
                        "You have a missed call.",
                        MessageFormat.format("{0} tried video calling you on Videous.", call
                        .getCaller().getName()),
                    null);
                    break;
                } else {
                    // With a subscriber present, the missed call is posted like types 8, 9 and 14,
                    // and no notification is shown.
                    EventBus.getDefault().post(new IncomingCallEvent(notification.getType(), call));
                }
                break;
            case 16:
                call = gson.fromJson(notification.getExtra().getExtra(), Call.class);
                if (call == null || call.getCallId().trim().isEmpty()) {
                    return;
                }
                // Types 16, 17 and 7 drop calls older than 8 s. Types 18, 8, 9, 14 and 15 do not.
                if (isCallExpired(call)) {
                    return;
                }
                if (EventBus.getDefault().hasSubscriberForEvent(CallEvent.class)) {
                    // CallEvent, not IncomingCallEvent, is the event for types 16, 17, 18 and 7.
                    EventBus.getDefault().post(new CallEvent(notification.getType(), call));
                }
                break;
            case 17:
                call = gson.fromJson(notification.getExtra().getExtra(), Call.class);
                if (call == null || call.getCallId().trim().isEmpty()) {
                    return;
                }
                if (isCallExpired(call)) {
                    return;
                }
                if (EventBus.getDefault().hasSubscriberForEvent(CallEvent.class)) {
                    EventBus.getDefault().post(new CallEvent(notification.getType(), call));
                }
                break;
            // Same steps as 16 and 17 except the expiry check, so an 18 of any age is posted.
            case 18:
                call = gson.fromJson(notification.getExtra().getExtra(), Call.class);
                if (call == null || call.getCallId().trim().isEmpty()) {
                    return;
                }
                if (EventBus.getDefault().hasSubscriberForEvent(CallEvent.class)) {
                    EventBus.getDefault().post(new CallEvent(notification.getType(), call));
                }
                break;
            // Type 1 posts a PayloadEvent. Types 2 to 6 post a TypedPayloadEvent that carries the
            // type number.
            case 1:
                // The whole extra object is passed rather than its string, so the event holds the
                // payload unparsed.
                if (EventBus.getDefault().hasSubscriberForEvent(PayloadEvent.class)) {
                    EventBus.getDefault().post(new PayloadEvent(notification.getExtra()));
                }
                break;
            case 2:
                if (EventBus.getDefault().hasSubscriberForEvent(TypedPayloadEvent.class)) {
                    EventBus.getDefault().post(new TypedPayloadEvent(notification.getExtra(), 2));
                }
                break;
            case 3:
                if (EventBus.getDefault().hasSubscriberForEvent(TypedPayloadEvent.class)) {
                    EventBus.getDefault().post(new TypedPayloadEvent(notification.getExtra(), 3));
                }
                break;
            case 4:
                if (EventBus.getDefault().hasSubscriberForEvent(TypedPayloadEvent.class)) {
                    EventBus.getDefault().post(new TypedPayloadEvent(notification.getExtra(), 4));
                }
                break;
            case 5:
                if (EventBus.getDefault().hasSubscriberForEvent(TypedPayloadEvent.class)) {
                    EventBus.getDefault().post(new TypedPayloadEvent(notification.getExtra(), 5));
                }
                break;
            case 6:
                if (EventBus.getDefault().hasSubscriberForEvent(TypedPayloadEvent.class)) {
                    EventBus.getDefault().post(new TypedPayloadEvent(notification.getExtra(), 6));
                }
                break;
            // Same parse, blank and expiry checks as 16, so an expired or blank call opens no
            // screen either.
            case 7:
                call = gson.fromJson(notification.getExtra().getExtra(), Call.class);
                if (call == null || call.getCallId().trim().isEmpty()) {
                    return;
                }
                if (isCallExpired(call)) {
                    return;
                }
                if (EventBus.getDefault().hasSubscriberForEvent(CallEvent.class)) {
                    EventBus.getDefault().post(new CallEvent(notification.getType(), call));
                }
                // The call screen is launched whether or not anyone subscribed to the event.
                launchCallScreen(call);
                break;
            case 1200:
                // For 1200 and 1201 a null parse result is not posted.
                DailyBonus data = gson.fromJson(notification.getExtra().getExtra(), DailyBonus.class);
                // A DailyBonus or ActionPopup is posted as itself, so subscribers listen for those
                // classes directly.
                if (data != null && EventBus.getDefault().hasSubscriberForEvent(DailyBonus.class)) {
                    EventBus.getDefault().post(data);
                }
                break;
            case 1201: {
                ActionPopup actionPopup = gson.fromJson(notification.getExtra().getExtra(), ActionPopup.class);
                if (actionPopup != null && EventBus.getDefault().hasSubscriberForEvent(ActionPopup.class)) {
                    EventBus.getDefault().post(actionPopup);
                }
                break;
            }

            case 21:
                // The raw extra string is passed unparsed; with no WebRTC observer it is dropped,
                // yet the push still reaches the final post.
                handleWebRtcMessage(notification.getExtra().getExtra());
                break;
            case 22:
                // No payload is read for a failure; the observer's onMessageFailed runs if one is
                // set.
                handleWebRtcFailure();
                break;

            case 1000:
                // Opens SilentActivity in a new task; the push carries nothing else used here.
                launchSilentActivity();
                break;

            case 0:
                // A chat message is parsed; a null result skips the final PushNotification post,
                // as a bad call does.
                Message chatMessage = gson.fromJson(notification.getExtra().getExtra(),
                                                                    Message.class);
                if (chatMessage == null) {
                    return;
                }
                if (EventBus.getDefault().hasSubscriberForEvent(NewMessageEvent.class)) {
                    EventBus.getDefault().post(new NewMessageEvent(chatMessage));
                }
                break;
        }
        // This is reached by every type, including unmatched ones, unless a case returned early.
        if (EventBus.getDefault().hasSubscriberForEvent(PushNotification.class)) {
            // The posted object is the push itself, sent after any type-specific event.
            EventBus.getDefault().post(notification);
        }
    }

    /**
     * Not reached from handleNotification; the reply string goes unchanged to the room observer's
     * onJoinReponse.
     */
    public void handleJoinResponse(String response) {
        // With no listener set, the response is dropped.
        if (joinListener == null) {
            return;
        }
        joinListener.onJoinReponse(response);
    }

    /**
     * Called for type 21 and may also be called directly; the message is delivered unchanged.
     */
    public void handleWebRtcMessage(String message) {
        if (webRtcListener == null) {
            return;
        }
        // Only offer or answer messages are logged. Every message still reaches the listener.
        if (message.contains("offer") || message.contains("answer")) {
            Log.d(TAG, MessageFormat.format("on WebRTC message Offer/Answer ====> {0}", message));
        }
        webRtcListener.onMessage(message);
    }

    public void handleWebRtcFailure() {
        if (webRtcListener == null) {
            return;
        }
        webRtcListener.onMessageFailed();
    }

    /**
     * Replaces any earlier observer; passing null stops delivery.
     */
    public void setJoinListener(VideousRepositoryFallback.RoomObserver joinListener) {
        this.joinListener = joinListener;
    }

    /**
     * Replaces any earlier observer; until one is set, types 21 and 22 do nothing but the final
     * post.
     */
    public void setWebRtcListener(VideousRepositoryFallback.WebSocketObserver webRtcListener) {
        this.webRtcListener = webRtcListener;
    }

}
