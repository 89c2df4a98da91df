/*
 * One shared Otto Bus for the whole process. Its default constructor makes posting, registering or
 * unregistering off the main thread throw.
 */
package messenger.messenger.messanger.messenger.utils;

import com.squareup.otto.Bus;

/**
 * The event bus that screens subscribe to; it delivers on the main thread.
 */
public final class BusProvider {
    private static final Bus UI_BUS = new Bus();

    private BusProvider() {
    }

    public static Bus getUiBus() {
        return UI_BUS;
    }
}
