/* Stand-in for the WebRTC media engine (org.webrtc, google-webrtc), which the registry serves in no
 * version: no camera, codec or network media can be had here. It lets the app's signalling run and
 * reports the connection once both descriptions and a remote candidate are in. */
package org.webrtc;

import java.io.IOException;
import java.io.RandomAccessFile;

/** Plays nothing: the file is opened, as the engine does, but no frame is decoded from it. */
public class FileVideoCapturer implements VideoCapturer {
    private final RandomAccessFile file;

    public FileVideoCapturer(String inputFile) throws IOException {
        // The file is only opened; the real capturer also reads its Y4M header.
        file = new RandomAccessFile(inputFile, "r");
    }

    @Override
    public void dispose() {
        try {
            file.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public boolean isScreencast() {
        return false;
    }
}
