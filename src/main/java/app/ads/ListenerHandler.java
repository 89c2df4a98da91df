package app.ads;

import android.os.Handler;

/**
 * The type Listener handler.
 */
public class ListenerHandler extends Handler {
    private ResultCallback listener;

    /**
     * The callback is stored as given and null is not rejected, so getListener can return null.
     */
    public ListenerHandler(ResultCallback _listener) {
        listener = _listener;
    }

    /**
     * Gets the listener.
     *
     * @return the listener
     */
    public ResultCallback getListener() {
        return listener;
    }
}
