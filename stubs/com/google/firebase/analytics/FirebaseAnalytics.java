/* Stand-in for Firebase Analytics (firebase-analytics). The registry serves it (17.0.0 and later), but
 * it needs play-services-basement 17 in place of the build's 16.0.1 and a Firebase project's settings,
 * and its service can't be reached here. Events go nowhere. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Drops the event; the SDK's queues it for upload.
     */
    public void logEvent(String name, Bundle params) {
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
    }
}
