/* Stand-in for the WebRTC media engine (org.webrtc, google-webrtc), which the registry serves in no
 * version: no camera, codec or network media can be had here. It lets the app's signalling run and
 * reports the connection once both descriptions and a remote candidate are in. */
package org.webrtc;

import android.content.Intent;
import android.media.projection.MediaProjection;

/** Screen capture; no screen can be recorded here. */
public class ScreenCapturerAndroid implements VideoCapturer {
    /**
     * The permission data and the callback are ignored, so the callback is never told that a
     * projection stopped, unlike the library's capturer.
     */
    public ScreenCapturerAndroid(Intent mediaProjectionPermissionResultData, MediaProjection.Callback callback) {
    }

    @Override
    public boolean isScreencast() {
        return true;
    }
}
