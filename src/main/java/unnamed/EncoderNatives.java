/*
 * Three static hooks marked for native callers return fixed answers for any encoder passed in:
 * zero, an empty limits array and true.
 */
package unnamed;

import org.webrtc.CalledByNative;
import org.webrtc.VideoEncoder;

public final class EncoderNatives {

    @CalledByNative
    public static long a(VideoEncoder encoder) {
        return 0L;
    }

    @CalledByNative
    public static VideoEncoder.ResolutionBitrateLimits[] b(
            VideoEncoder encoder) {
        return new VideoEncoder.ResolutionBitrateLimits[0];
    }

    @CalledByNative
    public static boolean c(VideoEncoder encoder) {
        return true;
    }

}
