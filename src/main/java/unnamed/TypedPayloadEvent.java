/*
 * An immutable event carrying a push notification's extras and its type number, both final and set
 * by the constructor.
 */
package unnamed;

import com.zalnobex.core.pojo.response.ResponseBody.ExtrasPushNotification;

/**
 * Posted by VideousNavigator for notification types 2 to 6, with the extras and the type.
 */
public class TypedPayloadEvent {

    public final ExtrasPushNotification extra;
    public final int type;

    public TypedPayloadEvent(ExtrasPushNotification extra, int type) {
        this.extra = extra;
        this.type = type;
    }
}
