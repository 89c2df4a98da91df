/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer), which the registry does not serve: there is
 * no media engine here, so every clip plays as an empty one (buffering, ready, then ended). */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(DefaultRenderersFactory renderersFactory,
                                                    DefaultTrackSelector trackSelector, DefaultLoadControl loadControl) {
        // The arguments are ignored, unlike ExoPlayer, which builds the player from them.
        return new SimpleExoPlayer();
    }
}
