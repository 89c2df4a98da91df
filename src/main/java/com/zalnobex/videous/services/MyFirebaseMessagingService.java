/*
 * Receives Firebase Cloud Messaging traffic. A new token is stored locally and marked as not yet
 * on the server; for a logged-in user it is then sent in a profile update whose response sets the
 * synced flag. Messages from the expected sender are turned into a PushNotification and passed to
 * the navigator, while those from other senders go to handleOtherMessage. onCreate injects
 * dependencies and, on Android 8 and later, creates the push notification channel.
 */
package com.zalnobex.videous.services;

import android.app.NotificationManager;
import android.os.Build;

import app.common.utils.Utils;

import com.clevertap.android.sdk.CleverTapAPI;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.pojo.request.ProfileUpdateRequest;
import com.zalnobex.core.pojo.response.ResponseBody.ExtrasPushNotification;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileUpdatedResponse;
import com.zalnobex.core.pojo.response.ResponseBody.PushNotification;
import com.zalnobex.core.repositories.user.UserRepository;
import com.zalnobex.videous.VideousNavigator;
import com.zalnobex.videous.networking.VideousRetrofitManager;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.BaseMessagingService;

public class MyFirebaseMessagingService extends BaseMessagingService
{
    Database db;
    VideousRetrofitManager manager;
    UserRepository userRepository;
    VideousNavigator navigator;
    CleverTapAPI cleverTapAPI;

    CompositeDisposable disposables = new CompositeDisposable();

    private void handleResponse(ProfileUpdatedResponse response) throws Exception
    {
        // A null response leaves the flag false, as sendTokenToServer set it.
        if (response != null)
        {
            // As LandingPresenter does: the token counts as sent once the server took it.
            db.setServerGCMUpdated(response.isFcmChanged());
        }
    }

    private void sendTokenToServer(final String fcmToken)
    {
        // The token is saved even when logged out, and the flag stays false until the server
        // confirms it.
        db.setCurrentGCMID(fcmToken);
        db.setServerGCMUpdated(false);

        if (!db.isUserLoggedIn())
        {
            return;
        }

        final ProfileUpdateRequest profileUpdateRequest = new ProfileUpdateRequest();
        profileUpdateRequest.setFcm(fcmToken);
        // On error the trace is printed and the flag stays false.
        disposables.add(userRepository.updateUserProfile(profileUpdateRequest)
                .subscribe(this::handleResponse, Throwable::printStackTrace));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        super.onMessageReceived(remoteMessage);

        // A null sender counts as the expected one and falls through to parsing.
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

            // The "extra" value is itself a JSON string, so it is parsed on its own and removed
            // before the rest of the map is serialised and parsed into PushNotification.
            final ExtrasPushNotification extrasPushNotification = manager.providesGson().fromJson(remoteMessage.getData().get("extra"), ExtrasPushNotification.class);
            remoteMessage.getData().remove("extra");
            final PushNotification pushNotification = manager.providesGson().fromJson(manager.providesGson().toJson(remoteMessage.getData()), PushNotification.class);
            pushNotification.setExtras(extrasPushNotification);
            // Source 0 here; SocketService passes 1 for socket-delivered notifications.
            navigator.handleNotification(pushNotification, 0);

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

        AndroidInjection.inject(this);

        final NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (notificationManager == null)
        {
            return;
        }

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
