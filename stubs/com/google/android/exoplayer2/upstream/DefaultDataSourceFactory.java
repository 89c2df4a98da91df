/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer), which the registry does not serve: there is
 * no media engine here, so every clip plays as an empty one (buffering, ready, then ended). */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {
    /**
     * Drops both arguments; ExoPlayer's uses them for requests.
     */
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
