/* Stand-in for the WebRTC media engine (org.webrtc, google-webrtc), which the registry serves in no
 * version: no camera, codec or network media can be had here. It lets the app's signalling run and
 * reports the connection once both descriptions and a remote candidate are in. */
package org.webrtc;

public class VideoTrack extends MediaStreamTrack {
    VideoTrack(String id) {
        super(id);
    }

    @Override
    public String kind() {
        return "video";
    }

    /** No frame comes to a track here, so a sink gets none. */
    public void addSink(VideoSink sink) {
    }
}
