/* Stand-in for the WebRTC media engine (org.webrtc, google-webrtc), which the registry serves in no
 * version: no camera, codec or network media can be had here. It lets the app's signalling run and
 * reports the connection once both descriptions and a remote candidate are in. */
package org.webrtc;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Writes a Y4M file; frames here carry no pixels, so only its header is written. */
public class VideoFileRenderer implements VideoSink {
    private final FileOutputStream out;

    public VideoFileRenderer(String outputFile, int outputFileWidth, int outputFileHeight,
                             EglBase.Context sharedContext) throws IOException {
        out = new FileOutputStream(outputFile);
        out.write(("YUV4MPEG2 C420 W" + outputFileWidth + " H" + outputFileHeight + " Ip F30:1 A1:1\n")
                .getBytes(StandardCharsets.US_ASCII));
    }

    @Override
    public void onFrame(VideoFrame frame) {
    }

    public void release() {
        try {
            out.close();
        } catch (IOException ignored) {
        }
    }
}
