/* Stand-in for the WebRTC media engine (org.webrtc, google-webrtc), which the registry serves in no
 * version: no camera, codec or network media can be had here. It lets the app's signalling run and
 * reports the connection once both descriptions and a remote candidate are in. */
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTrack extends MediaStreamTrack {
    private final List<VideoSink> sinks = new CopyOnWriteArrayList<>();

    VideoTrack(String id) {
        super(id);
    }

    @Override
    public String kind() {
        return "video";
    }

    public void addSink(VideoSink sink) {
        sinks.add(sink);
    }

    void deliver(VideoFrame frame) {
        if (enabled()) for (VideoSink sink : sinks) sink.onFrame(frame);
    }
}
