/* Stand-in for the WebRTC media engine (org.webrtc, google-webrtc), which the registry serves in no
 * version: no camera, codec or network media can be had here. It lets the app's signalling run and
 * reports the connection once both descriptions and a remote candidate are in. */
package org.webrtc;

import android.content.Context;

/** Captures nothing here: starting, stopping and disposing do nothing unless a capturer says otherwise. */
public interface VideoCapturer {
    default void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer) {
    }

    default void startCapture(int width, int height, int framerate) {
    }

    default void stopCapture() throws InterruptedException {
    }

    default void dispose() {
    }

    boolean isScreencast();
}
