/* Stand-in for Firebase Cloud Messaging's service (firebase-messaging). The registry serves it
 * (20.0.1 and later), but it needs play-services-basement 17, firebase-iid and a configured FirebaseApp,
 * and push delivery can't be had here: nothing delivers messages; a message handed to
 * onMessageReceived is handled as a delivered one. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Unlike the real service, this one receives nothing, so nothing here triggers these callbacks.
 */
public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
