/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer), which the registry does not serve: there is
 * no media engine here, so every clip plays as an empty one (buffering, ready, then ended). */
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
