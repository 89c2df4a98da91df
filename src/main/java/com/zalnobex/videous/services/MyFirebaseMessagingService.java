package com.zalnobex.videous.services;

import android.app.NotificationManager;
import android.os.Build;

import app.common.utils.Utils;

import com.zalnobex.core.pojo.request.ProfileUpdateRequest2;
import com.zalnobex.core.pojo.response.ResponseBody.ExtrasPushNotification;
import com.zalnobex.core.pojo.response.ResponseBody.PushNotification;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.ApiResponse;
import unnamed.ApiService;
import unnamed.AppSettings;
import unnamed.BaseMessagingService;
import unnamed.CompositeDisposable;
import unnamed.Injection;
import unnamed.PushNotificationHandler;
import unnamed.ViewTags;

/**
 * Only messages from the expected sender are parsed into a PushNotification; any other sender goes
 * to handleOtherMessage.
 */
public class MyFirebaseMessagingService extends BaseMessagingService
{
    AppSettings preferences;
    ViewTags jsonProvider;
    PushNotificationHandler notificationHandler;
    ApiService apiService;

    CompositeDisposable disposables = new CompositeDisposable();

    private void handleResponse(ApiResponse apiResponse) throws Exception
    {
        if (apiResponse != null)
        {
            // The user returned by the profile update replaces the stored user.
            preferences.saveUser(apiResponse.getData());
        }
    }

    private void sendTokenToServer(final String fcmToken)
    {
        // The token is stored before the login check, so it is kept even when nobody is logged in
        // and is not uploaded.
        preferences.saveFcmToken(false, fcmToken);

        if (!preferences.isLoggedIn())
        {
            return;
        }

        final ProfileUpdateRequest2 profileUpdateRequest2 = new ProfileUpdateRequest2();
        profileUpdateRequest2.setFcm(fcmToken);
        disposables.add(apiService.updateProfile(profileUpdateRequest2)
                .subscribe(this::handleResponse, Throwable::printStackTrace));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        super.onMessageReceived(remoteMessage);

        // A null sender is not treated as foreign and falls through to normal parsing.
        if (remoteMessage.getFrom() != null && !remoteMessage.getFrom().equalsIgnoreCase("SENDER_ID_PLACEHOLDER"))
        {
            handleOtherMessage(remoteMessage);
            return;
        }

        try
        {
            if (ignoreMessages)
            {
                return;
            }

            // "extra" holds its own JSON. It is parsed separately and then removed, so the
            // remaining flat map can be turned into a PushNotification by a JSON round trip.
            final ExtrasPushNotification extrasPushNotification = jsonProvider.getGson().fromJson(remoteMessage.getData().get("extra"), ExtrasPushNotification.class);
            remoteMessage.getData().remove("extra");
            final PushNotification pushNotification = jsonProvider.getGson().fromJson(jsonProvider.getGson().toJson(remoteMessage.getData()), PushNotification.class);
            pushNotification.setExtras(extrasPushNotification);
            // Messages from here pass 0; SocketService passes 1 to the same handler.
            notificationHandler.handleNotification(pushNotification, 0);

        } catch (Exception e)
        {
            // Any parse or handling failure is logged and the message is dropped.
            Utils.logException(e);
        }
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        Injection.inject(this);

        final NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (notificationManager == null)
        {
            return;
        }

        // Notification channels exist only from Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            notificationManager.createNotificationChannel(buildChannel("Push Notifs", true));
        }
    }

    private void handleOtherMessage(final RemoteMessage remoteMessage)
    {

    }

    @Override
    public void onNewToken(final String s)
    {
        super.onNewToken(s);
        sendTokenToServer(s);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
