/*
 * An immutable event pairing a notification type number with its call; both fields are final and
 * set once.
 */
package unnamed;

import com.zalnobex.core.pojo.response.ResponseBody.Call;

/**
 * Posted by VideousNavigator for an incoming-call notification: its type and the call.
 */
public class IncomingCallEvent {

    public final int type;
    public final Call call;

    public IncomingCallEvent(int type, Call call) {
        this.type = type;
        this.call = call;
    }
}
