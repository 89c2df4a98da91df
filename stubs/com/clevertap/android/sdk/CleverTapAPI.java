/* Stand-in for CleverTap (com.clevertap.android:clevertap-android-sdk). The registry serves 4.6.4 and
 * later, but it needs a CleverTap account id, and its service can't be reached here. getDefaultInstance
 * gives one instance; its events and profiles go nowhere. */
package com.clevertap.android.sdk;

import android.content.Context;

import java.util.Map;

public class CleverTapAPI {
    private static CleverTapAPI instance;

    private CleverTapAPI() {
    }

    /**
     * The context is ignored, while the real SDK answers null when account details are missing.
     */
    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (instance == null) instance = new CleverTapAPI();
        return instance;
    }

    public void pushEvent(String eventName, Map<String, Object> eventActions) {
    }

    public void pushProfile(Map<String, Object> profile) {
    }
}
