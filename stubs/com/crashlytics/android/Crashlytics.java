/* Stand-in for Fabric Crashlytics (com.crashlytics.sdk.android:crashlytics), which the registry does
 * not serve. Reports go nowhere. */
package com.crashlytics.android;

public class Crashlytics {
    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
    }
}
