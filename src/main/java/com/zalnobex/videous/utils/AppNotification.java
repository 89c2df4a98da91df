/*
 * Builds and posts the app's status-bar notifications: a ringing notification for an incoming
 * call, an ongoing-call notification with a running timer, and a sticky app notification. The two
 * call builders only return a Notification for the caller to post, while the sticky one is posted
 * and cancelled here under STICKY_NOTIF_ID. Every builder first registers its channel on Android O
 * and later, because on those versions a notification must name an existing channel. Action
 * buttons route to ReceivingCallActivity or CallService, each tagged with an action string.
 */
package com.zalnobex.videous.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import app.common.utils.Utils;

import com.zalnobex.videous.activities.call.dialing.DialingCallActivity;
import com.zalnobex.videous.activities.call.matching.MatchingCallActivity;
import com.zalnobex.videous.activities.call.receiving.ReceivingCallActivity;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;
import com.zalnobex.videous.services.CallService;

import javax.inject.Inject;

import messenger.messenger.videocall.messenger.R;

public class AppNotification {

    /**
     * Fixed id so that cancelling later targets the same notification publishSticky posted.
     */
    private static final int STICKY_NOTIF_ID = 1234;
    private static final int RECEIVE_CALL_NOTIFICATION_ID = 123;

    @Inject
    AppNotification() { }

    /**
     * Returns null when the notification service is unavailable; otherwise builds, but does not
     * post, an ongoing max-priority incoming-call notification with Accept and Reject buttons
     * whose body opens ReceivingCallActivity.
     */
    public Notification publishRingingNotification(Context context, String title) {

        Intent intent = new Intent(context, ReceivingCallActivity.class);
        // Request code 2 is also used by the accept and end-call intents; the accept intent
        // differs by its action, so the system keeps it as a separate PendingIntent rather than
        // overwriting this one.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                2,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return null;

        // Creating a channel that already exists is harmless, so doing it on every call keeps the
        // channel present without tracking state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(getChannel("Call Notifications"));
        }

        // The channel id here must equal the name passed to getChannel, since getChannel uses the
        // name as the id.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Call Notifications")
                .setSmallIcon(com.zalnobex.core.R.drawable.notification)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setColor(context.getResources().getColor(com.zalnobex.core.R.color.colorAccent))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText("Incoming call")
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.default_pic))
                .addAction(R.drawable.ic_call_accept, "Accept", getAcceptActionIntent(context))
                .addAction(R.drawable.disconnect, "Reject", getRejectActionIntent(context));

        return builder.build();
    }

    /**
     * callType picks the screen opened by tapping: 0 opens the dialing screen, 2 the matching
     * screen, and any other value, such as 1, the receiving screen. Like the ringing builder it
     * returns null without a notification service and leaves posting to the caller.
     */
    public Notification getInCallNotification(Context context, String title, int callType){

        Intent intent;
        switch (callType){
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

        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                2,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(getChannel("Call Notifications"));
        }

        // setWhen with the current time plus setUsesChronometer makes the status bar show a timer
        // counting up from when this notification was built, so rebuilding it restarts the timer.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Call Notifications")
                .setSmallIcon(com.zalnobex.core.R.drawable.notification)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setColor(context.getResources().getColor(com.zalnobex.core.R.color.colorAccent))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText("Ongoing call")
                .setWhen(System.currentTimeMillis())
                .setUsesChronometer(true)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.default_pic))
                .addAction(R.drawable.disconnect, "Hang Up", getEndActionIntent(context));

        return builder.build();
    }

    /**
     * The Hang Up button starts CallService with action end_call instead of opening an activity;
     * flags 0 means an existing matching PendingIntent is reused unchanged.
     */
    private PendingIntent getEndActionIntent(Context context){
        Intent endIntent = new Intent(context, CallService.class);
        endIntent.setAction("end_call");

        return PendingIntent.getService(context, 2, endIntent, 0);
    }

    private PendingIntent getAcceptActionIntent(Context context){
        Intent acceptIntent = new Intent(context, ReceivingCallActivity.class);
        acceptIntent.setAction("accept_call");

        return PendingIntent.getActivity(context, 2, acceptIntent, 0);
    }

    /**
     * Uses request code 3 where accept uses 2; both target ReceivingCallActivity and also differ
     * by action.
     */
    private PendingIntent getRejectActionIntent(Context context){
        Intent rejectIntent = new Intent(context, ReceivingCallActivity.class);
        rejectIntent.setAction("reject_call");

        return PendingIntent.getActivity(context, 3, rejectIntent, 0);
    }

    /**
     * Returns null below Android O, where channels do not exist; each caller in this class passes
     * the result to createNotificationChannel only inside its own version check. The name doubles
     * as the channel id, and on O and later the low channel importance governs sound and
     * interruption regardless of the priority the builders set.
     */
    public NotificationChannel getChannel(String name){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

            NotificationChannel mChannel = new NotificationChannel(name, name,
                    NotificationManager.IMPORTANCE_LOW);

            mChannel.enableLights(true);
            mChannel.enableVibration(false);
            mChannel.setLightColor(Color.BLUE);
            mChannel.setShowBadge(false);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            return mChannel;
        }

        return null;
    }

    /**
     * Shows or removes the ongoing sticky app notification.
     *
     * @param context: context used to reach the notification manager
     * @param show: true to publish the notification, false to cancel it
     */
    public void toggleStickyNotification(Context context, boolean show) {
        //publish
        if (show) publishSticky(context);
        //unpublish
        else unpublishNotif(context, STICKY_NOTIF_ID);
    }

    /**
     * Does nothing when the context or the notification service is missing; cancelling an id that
     * is not showing has no effect.
     */
    private void unpublishNotif(Context context, int notifId) {
        if (context == null) return;

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;

        notificationManager.cancel(notifId);
    }

    /**
     * Posts an ongoing notification on the App Notifications channel that opens HomeActivity;
     * posting again with STICKY_NOTIF_ID replaces the existing one rather than adding a second.
     */
    private void publishSticky(Context context) {

        Intent frndIntent = new Intent(context, HomeActivity.class);

        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                103,
                frndIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(getChannel("App Notifications"));
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "App Notifications")
                .setSmallIcon(com.zalnobex.core.R.drawable.ic_notification_small)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setColor(context.getResources().getColor(com.zalnobex.core.R.color.colorAccent))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent)
                .setContentTitle(Utils.getString(com.zalnobex.core.R.string.title_notification))
                .setContentText(Utils.getString(com.zalnobex.core.R.string.desc_notification))
                .setLargeIcon(messenger.messenger.messanger.messenger.AppUtils.drawableToBitmap(
                        context.getResources().getDrawable(com.zalnobex.core.R.drawable.notification)));

        notificationManager.notify(STICKY_NOTIF_ID, builder.build());
    }
}
