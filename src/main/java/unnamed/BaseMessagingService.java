/*
 * Abstract base for Firebase messaging services. Subclasses get a protected ignoreMessages flag to
 * consult, and buildChannel, which builds an Android 8+ channel through NotificationChannels but
 * does not register it.
 */
package unnamed;

import android.app.NotificationChannel;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Base of the app's push service: a switch that drops incoming messages, and the notification
 * channel its pushes use.
 */
public abstract class BaseMessagingService extends FirebaseMessagingService {

    protected boolean ignoreMessages;

    @RequiresApi(api = Build.VERSION_CODES.O)
    protected NotificationChannel buildChannel(String name, boolean important) {
        return NotificationChannels.createChannel(name, important);
    }
}
