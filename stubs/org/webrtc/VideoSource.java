/* Stand-in for the WebRTC media engine (org.webrtc, google-webrtc), which the registry serves in no
 * version: no camera, codec or network media can be had here. It lets the app's signalling run and
 * reports the connection once both descriptions and a remote candidate are in. */
package org.webrtc;

/** The source of a capturer's frames; no capturer here delivers any. */
public class VideoSource {
    private final CapturerObserver capturerObserver = new CapturerObserver() {
    };

    VideoSource() {
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    /**
     * Ignored here, while the library scales, crops and drops frames to fit this format; no frame
     * comes here anyway.
     */
    public void adaptOutputFormat(int width, int height, int fps) {
    }

    public void dispose() {
    }
}
