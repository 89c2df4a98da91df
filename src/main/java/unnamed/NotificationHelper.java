/*
 * Builds and posts the app's notifications through static helpers: call notifications for dialing,
 * matching and incoming calls on the "Call Notifications" channel, and general ones on "App
 * Notifications". Each public method first fetches the notification service and, on Android O and
 * later, registers its channel from createChannel, then chains calls on a new pt1.e and takes the
 * Notification from its b(). The call notifications are returned to the caller unposted, while
 * showNotification and showAppNotification post directly. toggleAppNotification pairs showing and
 * cancelling under the shared id 1234. Action buttons route back into ReceivingCallActivity or
 * CallService through PendingIntents told apart by action string and request code.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import com.zalnobex.videous.activities.call.dialing.DialingCallActivity;
import com.zalnobex.videous.activities.call.matching.MatchingCallActivity;
import com.zalnobex.videous.activities.call.receiving.ReceivingCallActivity;
import com.zalnobex.videous.services.CallService;

import messenger.messenger.videocall.messenger.R;

public class NotificationHelper {
    /**
     * The "accept_call" action keeps this PendingIntent separate from the plain
     * ReceivingCallActivity content intent that also uses request code 2. Without the action, both
     * would match on component and request code and share one PendingIntent.
     */
    private static PendingIntent acceptCallIntent(Context context) {
        Intent intent = new Intent(context, ReceivingCallActivity.class);
        intent.setAction("accept_call");
        return PendingIntent.getActivity(context, 2, intent, 0);
    }

    /**
     * The channel id and its user-visible name are the same string. Low importance with sound and
     * vibration off keeps these notifications silent, and lockscreen visibility 1 is
     * Notification.VISIBILITY_PUBLIC. Below Android O, where channels do not exist, this returns
     * null.
     */
    public static NotificationChannel createChannel(String channelID) {
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelID, channelID, NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(true);
            channel.enableVibration(false);
            channel.setLightColor(Color.BLUE);
            channel.setShowBadge(false);
            channel.setLockscreenVisibility(1);
            channel.setSound(null, null);
            return channel;
        }

        return null;
    }

    /**
     * Targets CallService through getService, so Hang Up ends the call without opening an
     * activity. Sharing request code 2 with the activity intents does not collide, because service
     * and activity PendingIntents are kept apart by type.
     */
    private static PendingIntent endCallIntent(Context context) {
        Intent intent = new Intent(context, CallService.class);
        intent.setAction("end_call");
        return PendingIntent.getService(context, 2, intent, 0);
    }

    public static Notification buildCallNotification(Context context, String title, int callType) {
        Intent intent;
        // callType selects the screen opened by tapping the notification: 0 opens
        // DialingCallActivity, 2 opens MatchingCallActivity, and any other value, for example 1,
        // falls through to ReceivingCallActivity.
        switch (callType) {
            case 0:
                intent = new Intent(context, DialingCallActivity.class);
                break;
            case 2:
                intent = new Intent(context, MatchingCallActivity.class);
                break;
            default:
                intent = new Intent(context, ReceivingCallActivity.class);
                break;
        }
        // FLAG_UPDATE_CURRENT lets a repeated build reuse the existing PendingIntent with this
        // request code and intent, replacing its extras rather than keeping stale ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns null instead of a notification when the service is unavailable, so callers must
        // check the result.
        if (manager == null) {
            return null;
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registering an already existing channel id does not reset the user's settings for
            // it, so this runs on every build.
            manager.createNotificationChannel(NotificationHelper.createChannel("Call Notifications"));
        }
        // Ongoing-call notification with a "Hang Up" action
        Notification notification = new pt1.e(context, "Call Notifications").E(R.drawable.ic_launcher_video_result)
                .B(true).C(2).o(context.getResources().getColor(R.color.colorAccent))
                .L(1).p(pendingIntent).r(title)
                .q("Ongoing call").M(System.currentTimeMillis()).J(true)
                .x(BitmapFactory.decodeResource(context.getResources(), R.drawable.default_pic))
                .a(R.drawable.disconnect, "Hang Up", endCallIntent(context)).b();
        // The notification is only built here; posting it is left to the caller.
        return notification;
    }

    private static PendingIntent rejectCallIntent(Context context) {
        Intent intent = new Intent(context, ReceivingCallActivity.class);
        intent.setAction("reject_call");
        return PendingIntent.getActivity(context, 3, intent, 0);
    }

    /**
     * Posts under id notifIndex on the "App Notifications" channel, so posting again with the same
     * id replaces the earlier notification. largeIcon and customContent are optional and applied
     * only when non-null.
     */
    public static void showNotification(Context context, PendingIntent intent, int priority,
                                           String title, String text, Drawable largeIcon,
                                           int notifIndex, RemoteViews customContent) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }

        if (Utilities.isAndroidOreoOrLater()) {
            notificationManager
                    .createNotificationChannel(
                            NotificationHelper.createChannel("App Notifications"));
        }
        Uri notificationSound = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // App notification with the default notification sound
        pt1.e builder = new pt1.e(context,
                "App Notifications")
                .E(R.drawable.ic_launcher_video_result)
                .C(4)
                .o(context.getResources().getColor(R.color.colorAccent))
                .L(1)
                .p(intent)
                .r(title)
                .F(notificationSound)
                .q(text)
                .l(true)
                .B(false);

        if (largeIcon != null) {
            builder.x(ImageUtils.toBitmap(largeIcon));
        }

        if (customContent != null) {
            builder.s(customContent);
        }
        // notifIndex also serves as the handle for later replacement or cancellation of this
        // notification.
        notificationManager.notify(notifIndex, builder.b());
    }

    public static void showDailyBonusNotification(Context context, String title, String text) {
        Intent intent = HomeIntentFactory.createIntent(context);
        // Request code 344 and notification id 1113 keep the daily bonus apart from the other app
        // notifications. The daily_bonus_notification layout supplies the custom content view.
        PendingIntent intent1 = PendingIntent.getActivity(context, 344, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews customContent = new RemoteViews(context.getPackageName(),
                R.layout.daily_bonus_notification);
        NotificationHelper.showNotification(context, intent1, 1200, title,
                text, null, 1113, customContent);
    }

    public static Notification buildIncomingCallNotification(Context context, String callerName) {
        // Tapping the body opens ReceivingCallActivity with no action, while Accept and Reject
        // reach the same activity with "accept_call" and "reject_call". That lets the activity
        // tell all three apart by action.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 2, new Intent(context, ReceivingCallActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification;
        NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return null;
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationHelper.createChannel("Call Notifications"));
        }

        // Incoming-call notification with "Accept" and "Reject" actions
        notification = new pt1.e(context, "Call Notifications").E(R.drawable.ic_launcher_video_result)
                .B(true).C(2).o(context.getResources().getColor(R.color.colorAccent))
                .L(1).p(pendingIntent).r(callerName)
                .q("Incoming call")
                .x(BitmapFactory.decodeResource(context.getResources(), R.drawable.default_pic))
                .a(R.mipmap.ic_launcher, "Accept", acceptCallIntent(context))
                .a(R.drawable.disconnect, "Reject", rejectCallIntent(context)).b();

        return notification;
    }

    /**
     * Posts under id 1234 so that cancelNotification, called from toggleAppNotification, can
     * remove it. Request code 103 keeps its home PendingIntent apart from the daily bonus one.
     */
    private static void showAppNotification(Context context) {
        Intent intent = HomeIntentFactory.createIntent(context);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 103, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        vt1 nm = vt1.e(context);
        nm.d(createChannel("App Notifications"));

        nm.g(1234, new pt1.e(context, "App Notifications")
                .E(R.drawable.ic_launcher_video_result)
                .B(true)
                .C(2)
                .o(context.getResources().getColor(R.color.colorAccent))
                .L(1)
                .p(pendingIntent)
                .r(context.getString(R.string.title_notification))
                .q(context.getString(R.string.desc_notification))
                .x(ImageUtils.toBitmap(context.getResources()
                        .getDrawable(R.drawable.ic_splash))).b());
    }

    /**
     * subscribed true posts the app notification, and false cancels the notification with id 1234.
     */
    public static void toggleAppNotification(Context context, boolean subscribed) {
        if (subscribed) {
            NotificationHelper.showAppNotification(context);
        } else {
            NotificationHelper.cancelNotification(context, 1234);
        }
    }

    /**
     * A null context makes this a no-op.
     */
    private static void cancelNotification(Context context, int notifIndex) {
        if (context == null) {
            return;
        }
        vt1 nm = vt1.e(context);
        nm.b(notifIndex);
    }
}
