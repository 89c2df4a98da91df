package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/**
 * A {@link DecoderInputBuffer} carrying an additional offset value.
 */
public class TimedInputBuffer extends DecoderInputBuffer {

    /**
     * Extra offset in microseconds, carried alongside the decoder input buffer.
     */
    public long subsampleOffsetUs;

    public TimedInputBuffer() {
        super(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
    }
}
