/* Stand-in for Firebase Crashlytics (firebase-crashlytics). The registry serves it (18.4.3, 19.3.0), but
 * it needs a configured FirebaseApp, and its service can't be reached here. Reports go nowhere. */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
    }

    /**
     * Drops it; the SDK's records it as a non-fatal report.
     */
    public void recordException(Throwable throwable) {
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
