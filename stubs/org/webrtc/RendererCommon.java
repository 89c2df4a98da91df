/* Stand-in for the WebRTC media engine (org.webrtc, google-webrtc), which the registry serves in no
 * version: no camera, codec or network media can be had here. It lets the app's signalling run and
 * reports the connection once both descriptions and a remote candidate are in. */
package org.webrtc;

public class RendererCommon {
    public enum ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }

    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }
}
