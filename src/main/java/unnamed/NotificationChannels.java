/*
 * Builds Android 8+ channels whose id and visible name are both the given string. important gives
 * high importance, otherwise low. The channel is returned, not registered.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.support.annotation.RequiresApi;

/**
 * Notification channels named by their id; an important channel alerts (sound, heads-up), the
 * others stay quiet.
 */
public class NotificationChannels {

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel createChannel(String name, boolean important) {
        return new NotificationChannel(name, name,
                important ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_LOW);
    }
}
