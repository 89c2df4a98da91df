/*
 * Tracks screen state from system broadcasts and forwards it to callbacks registered through
 * BaseEventReceiver under four GenericEventType values. registerReceiver subscribes to three
 * intent actions and seeds screenON from Utility.isScreenOn. processIntent then updates the
 * screenON and userPresent flags for each matching action and notifies the specific event,
 * followed by AllScreenEvents. dispatchEvent replays the current state to a callback when it is
 * added, passing the base class's last intent. unregisterReceiver goes straight to
 * Context.unregisterReceiver, which throws IllegalArgumentException for a context this receiver
 * was not registered on.
 */
package com.selrotor.core.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.selrotor.core.async.ICallback;
import com.selrotor.core.log.Logger;

public class ScreenEventsReceiver extends BaseEventReceiver {

    // Counters that steer the obfuscated control paths.
    private static int n;
    private static char[] table;
    private static long mask;
    private static int m;

    /**
     * Becomes true on a screen-on or user-present broadcast and false on screen-off. It is also
     * set from the device state in registerReceiver.
     */
    private boolean screenON = false;
    /**
     * Becomes true only on a user-present broadcast and is cleared by screen-off or plain
     * screen-on. It is not seeded at registration, so it starts false even if the user is already
     * present.
     */
    private boolean userPresent = false;

    static {
        m = 1;
        loadTable();
        new Logger();
        m = (n + 73) % 128;
    }

    // Decodes an obfuscated string from the character table.
    private static String decode(int length, char c, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            n = (m + 43) % 128;
            chars[i] = (char) (table[offset + i] ^ i * mask ^ c);
        }
        String decoded = new String(chars);
        n = (m + 11) % 128;
        return decoded;
    }

    @Override
    public boolean hasCallbacks(GenericEventType type) {
        m = (n + 21) % 128;

        boolean result = super.hasCallbacks(type);

        m = (n + 63) % 128;
        return result;
    }

    @Override
    public boolean isRegistered(GenericEventType type, String tag) {
        m = (n + 125) % 128;

        boolean result = super.isRegistered(type, tag);

        m = (n + 1) % 128;
        if (m % 2 == 0) {
            ((ScreenEventsReceiver) null).superHashCode();
        }

        return result;
    }

    @Override
    final boolean isAccepted(GenericEventType type) {
        m = (n + 107) % 128;
        decode(18, '\u410f', 113).intern();

        switch (type) {
            case ScreenOff:
            case ScreenOn:
            case ScreenOnUser:
            case AllScreenEvents:
                n = (m + 103) % 128;
                if (n % 2 != 0) {
                    ((ScreenEventsReceiver) null).superHashCode();
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void registerReceiver(Context ctx) {
        // processIntent treats the first action as screen-on, the second as screen-off on one of
        // its branches, and the third as user-present. Matching there is by string equality, so
        // these decoded strings must stay identical to the ones compared in processIntent.
        IntentFilter filter = new IntentFilter(decode(31, '\0', 0).intern());

        filter.addAction(decode(32, '\0', 31).intern());

        filter.addAction(decode(34, '\u14d5', 63).intern());

        ctx.registerReceiver(this, filter);

        // Seeding screenON here lets dispatchEvent answer ScreenOn and ScreenOff correctly for
        // callbacks added before any broadcast arrives.
        screenON = Utility.isScreenOn(ctx);

        n = (m + 123) % 128;
        if (n % 2 != 0) {
            ((ScreenEventsReceiver) null).superHashCode();
        }
    }

    @Override
    public void setReturnCallbackOnDefaultThread(boolean value) {
        m = (n + 101) % 128;

        super.setReturnCallbackOnDefaultThread(value);

        n = (m + 93) % 128;
    }

    @Override
    public void unregisterReceiver(Context ctx) {
        n = (m + 5) % 128;
        boolean b = n % 2 != 0;

        ctx.unregisterReceiver(this);

        if (b) {
            ((ScreenEventsReceiver) null).superHashCode();
        }
    }

    // Immediately reports the current screen state to a newly added callback.
    @Override
    final void dispatchEvent(GenericEventType type, ICallback<Intent> callback) {
        // A callback gets a replay only when the tracked state matches its type. ScreenOff replays
        // when screenON is false, ScreenOn when it is true, and ScreenOnUser when userPresent is
        // true; otherwise nothing is sent.
        decode(20, '\ue32c', 131).intern();

        switch (type) {
            case ScreenOff: {
                if (!screenON) {
                    callback.onFinished(getLastIntent());
                }
                break;
            }

            case ScreenOn: {
                if (screenON) {
                    m = (n + 59) % 128;
                    callback.onFinished(getLastIntent());
                    return;
                }
                break;
            }

            case ScreenOnUser: {
                if (userPresent) {
                    m = (n + 59) % 128;
                    boolean b = m % 2 == 0;

                    callback.onFinished(getLastIntent());

                    if (b) {
                        ((ScreenEventsReceiver) null).superHashCode();
                    }
                    return;
                }
                break;
            }

            // An AllScreenEvents callback receives the last intent once, and a second time when
            // userPresent is true. It can therefore get two identical calls on subscribe.
            case AllScreenEvents: {
                callback.onFinished(getLastIntent());
                if (userPresent) {
                    callback.onFinished(getLastIntent());
                }
                break;
            }

            default:
                break;
        }
    }

    @Override
    final void processIntent(Context ctx, Intent intent) {
        String action;
        boolean screenOff;

        // The parity of n decides which string is compared as the screen-off action. The odd
        // branch uses decode(43, '\0', 64), and the even branch uses the string registered as the
        // second filter action.
        n = (m + 55) % 128;
        if (n % 2 != 0) {
            decode(58, '\u77e9', 6).intern();
            action = intent.getAction();
            screenOff = action.equals(decode(43, '\0', 64).intern());
        } else {
            decode(16, '\u77e9', 97).intern();
            action = intent.getAction();
            screenOff = action.equals(decode(32, '\0', 31).intern());
        }

        // Each handler notifies its specific type first and AllScreenEvents second, passing the
        // same intent, so listeners of both see that order.
        if (screenOff) {
            decode(22, '\0', 151).intern();
            screenON = false;
            userPresent = false;
            notifyEvent(GenericEventType.ScreenOff, intent);

            decode(22, '\u7b76', 219).intern();
            notifyEvent(GenericEventType.AllScreenEvents, intent);

            m = (n + 57) % 128;
        }

        // Plain screen-on clears userPresent, so ScreenOnUser replays stop until the next
        // user-present broadcast.
        if (action.equals(decode(31, '\0', 0).intern())) {

            decode(21, '\u9d5c', 173).intern();
            screenON = true;
            userPresent = false;
            notifyEvent(GenericEventType.ScreenOn, intent);

            decode(22, '\u7b76', 219).intern();

            notifyEvent(GenericEventType.AllScreenEvents, intent);
        }

        // A user-present broadcast implies the screen is on, so both flags are set true together.
        if (action.equals(decode(34, '\u14d5', 63).intern())) {

            decode(25, '\u9c0a', 194).intern();
            screenON = true;
            userPresent = true;
            notifyEvent(GenericEventType.ScreenOnUser, intent);

            decode(22, '\u7b76', 219).intern();
            notifyEvent(GenericEventType.AllScreenEvents, intent);
            m = (n + 87) % 128;
        }
    }

    /**
     * Resets the mask and table that decode reads. It runs once from the static initializer, after
     * m has been set.
     */
    static void loadTable() {
        mask = -1168467164194154727L;
        table = new char[]{};
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
