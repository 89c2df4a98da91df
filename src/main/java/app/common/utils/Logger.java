/*
 * Writes the full stack trace, causes included, as one error-level entry under the fixed tag
 * "Logger".
 */
package app.common.utils;

import android.util.Log;

/**
 * Writes caught exceptions to the log.
 */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void printStackTrace(Throwable throwable) {
        Log.e(TAG, Log.getStackTraceString(throwable));
    }
}
