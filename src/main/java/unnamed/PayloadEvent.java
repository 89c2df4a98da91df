/*
 * An immutable event carrying one push notification's extras in a final field set by the
 * constructor.
 */
package unnamed;

import com.zalnobex.core.pojo.response.ResponseBody.ExtrasPushNotification;

/**
 * Posted by VideousNavigator for a type 1 notification, with its extras.
 */
public class PayloadEvent {

    public final ExtrasPushNotification extra;

    public PayloadEvent(ExtrasPushNotification extra) {
        this.extra = extra;
    }
}
