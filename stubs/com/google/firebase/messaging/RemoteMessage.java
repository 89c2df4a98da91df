/* Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging): see
 * FirebaseMessagingService. Built, as the real one, from the Bundle of a delivered message; with no
 * push delivery here, only a test calls its constructor. */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    /** The message's own key-value pairs; the same map on each call. */
    public Map<String, String> getData() {
        if (data == null) {
            data = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Drops only from and google. keys; the real getData also drops gcm. keys,
                // message_type and collapse_key.
                if (value instanceof String && !key.equals("from") && !key.startsWith("google.")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }
}
