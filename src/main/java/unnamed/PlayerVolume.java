/*
 * Static entry point that takes a renderer, a volume and a start fade value; calling it leaves the
 * renderer unchanged.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Renderer;

public final class PlayerVolume {
    public static void setVolume(Renderer player, float volume, float desiredStartVolumeFade)
            throws ExoPlaybackException {
        // Intentionally does nothing.
    }
}
