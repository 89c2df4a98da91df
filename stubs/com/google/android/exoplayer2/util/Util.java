/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer), which the registry does not serve: there is
 * no media engine here, so every clip plays as an empty one (buffering, ready, then ended). */
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

public final class Util {
    private Util() {
    }

    public static String getUserAgent(Context context, String applicationName) {
        // Lacks the app and library versions that ExoPlayer's string carries.
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib";
    }
}
