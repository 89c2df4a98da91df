/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer), which the registry does not serve: there is
 * no media engine here, so every clip plays as an empty one (buffering, ready, then ended). */
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new ArrayList<>();
    private boolean playWhenReady;
    private int windowIndex;
    private long position;
    private boolean released;

    SimpleExoPlayer() {
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.position = positionMs;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public long getCurrentPosition() {
        return position;
    }

    /** Reports the states an empty clip goes through, one at a time on the main thread. */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        // The source is never read, and ENDED follows READY even with playWhenReady false, where
        // ExoPlayer would load the media and stay READY while paused.
        if (resetPosition) position = 0;
        for (int state : new int[]{STATE_BUFFERING, STATE_READY, STATE_ENDED}) {
            handler.post(() -> {
                if (released) return;
                for (EventListener listener : new ArrayList<>(listeners)) {
                    listener.onPlayerStateChanged(playWhenReady, state);
                }
            });
        }
    }

    public void release() {
        released = true;
        listeners.clear();
    }
}
