/*
 * Reads fields from a compressed audio frame header. The first byte selects the bit layout: -2 and
 * -1 mark byte-swapped data, -1 and 31 scale sample counts by 16/14, and other values use the
 * plain layout. The sample-count and frame-size methods read fixed byte offsets for each layout.
 * createFormat instead reads its fields in sequence through a BitReader over a normalized copy of
 * the data.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmInitData;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class Ac4Util {

    private static final int[] CHANNEL_MODE_TABLE =
            new int[]{1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};

    // sample rate by the header's 4-bit SFREQ code; -1 marks the codes that name no rate
    private static final int[] RATE_TABLE =
            new int[]{-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};

    private static final int[] DURATION_TABLE = new int[]{};

    /**
     * Each layout gathers a 14-bit field from its own offsets and adds one. The -1 and 31 layouts
     * then scale by 16/14, multiplying first so truncation happens only once; e.g. field 1791
     * gives 1792 * 16 / 14 = 2048.
     */
    public static int getSampleCount(byte[] data) {


        if (data[0] == -2) {
            return (((data[4] & 3) << 12 | (data[7] & 0xFF) << 4 | (data[6] & 0xF0) >> 4) + 1);
        }
        if (data[0] == -1) {
            return (((data[7] & 3) << 12 | (data[6] & 0xFF) << 4 | (data[9] & 0x3C) >> 2) + 1) * 16 / 14;
        }
        if (data[0] != 31) {
            return (((data[5] & 3) << 12 | (data[6] & 0xFF) << 4 | (data[7] & 0xF0) >> 4) + 1);
        }
        return (((data[6] & 3) << 12 | (data[7] & 0xFF) << 4 | (data[8] & 0x3C) >> 2) + 1) * 16 / 14;
    }

    /**
     * Data starting with 127 is read in place; any other data is altered only in a copy, so the
     * caller's array stays as given. When the copy starts with 31, the first 2 bits of each 16-bit
     * group are skipped and the other 14 are written back through putInt until fewer than 16 bits
     * remain, then reset rewinds the reader onto the copy.
     */
    private static BitReader createBitReader(byte[] data) {
        if (data[0] == 127) {
            return new BitReader(data);
        }
        byte[] dataCopy = Arrays.copyOf(data, data.length);
        if (isScrambled(dataCopy)) {
            for (int i = 0; i < dataCopy.length - 1; i += 2) {
                byte dataI = dataCopy[i];
                dataCopy[i] = dataCopy[i + 1];
                dataCopy[i + 1] = dataI;
            }
        }
        BitReader bitReader = new BitReader(dataCopy);
        if (dataCopy[0] == 31) {
            BitReader scrambledBitReader = new BitReader(dataCopy);
            while (scrambledBitReader.bitsLeft() >= 16) {
                scrambledBitReader.skipBits(2);
                bitReader.putInt(scrambledBitReader.readBits(14), 14);
            }
        }
        bitReader.reset(dataCopy);
        return bitReader;
    }

    private static boolean isScrambled(byte[] data) {
        return (data[0] == -2 || data[0] == -1);
    }

    public static boolean isSyncWord(int word) {
        return word == 2147385345 || word == -25230976 || word == 536864768
                || word == -14745368;
    }


    public static int getFrameSizeFromBuffer(ByteBuffer buffer) {
        int packetSize;
        int pos = buffer.position();
        int length = buffer.get(pos) == -2
                ? (((buffer.get(pos + 5) & 1) << 6) | ((buffer.get(pos + 4) & 0xFC) >> 2))
                : buffer.get(pos) == -1
                ? (((buffer.get(pos + 4) & 0x7) << 4) | ((buffer.get(pos + 7) & 0x3C) >> 2))
                : buffer.get(pos) != 31
                ? (((buffer.get(pos + 4) & 1) << 6) | ((buffer.get(pos + 5) & 0xFC) >> 2))
                : (((buffer.get(pos + 5) & 0x7) << 4) | ((buffer.get(pos + 6) & 0x3C) >> 2));


        packetSize = (length + 1) * 32;
        return packetSize;

    }

    /**
     * The result is (length + 1) * 32 for a 7-bit length field at layout-specific offsets, so it
     * ranges from 32 to 4096; e.g. length 15 gives 512. getFrameSizeFromBuffer computes the same
     * value from absolute buffer indices without moving the position.
     */
    public static int getFrameSize(byte[] header) {
        int packetSize;
        int length = header[0] == -2
                ? (((header[5] & 1) << 6) | ((header[4] & 0xFC) >> 2))
                : header[0] == -1
                ? (((header[4] & 0x7) << 4) | ((header[7] & 0x3C) >> 2))
                : header[0] != 31
                ? (((header[4] & 1) << 6) | ((header[5] & 0xFC) >> 2))
                : (((header[5] & 0x7) << 4) | ((header[6] & 0x3C) >> 2));


        packetSize = (length + 1) * 32;
        return packetSize;

    }


    /**
     * After 60 skipped bits it reads a 6-bit channel mode, a 4-bit rate code and a 5-bit duration
     * code, then skips 10 bits and reads a 2-bit flag that adds one channel when nonzero. E.g.
     * mode 9 with the flag set gives 6 channels, and rate code 13 gives 48000.
     */
    public static com.google.android.exoplayer2.z0 createFormat(byte[] data, String id, String language, DrmInitData drmInitData) {
        BitReader bitReader = createBitReader(data);


        bitReader.skipBits(60);
        int channelCountIndex = bitReader.readBits(6);
        int i = CHANNEL_MODE_TABLE[channelCountIndex];
        int rateIndex = bitReader.readBits(4);
        int sampleRate = RATE_TABLE[rateIndex];

        int durationIndex = bitReader.readBits(5);

        int durationUsParsed = durationIndex < DURATION_TABLE.length ? DURATION_TABLE[durationIndex] * 1000 / 2 : -1;
        bitReader.skipBits(10);
        int ecpi = (bitReader.readBits(2) > 0) ? 1 : 0;
        int channels = i + (ecpi > 0 ? 1 : 0);


        return new com.google.android.exoplayer2.z0.b()
                .S(id)
                .e0("")
                .G(durationUsParsed)
                .H(channels)
                .f0(sampleRate)
                .M(drmInitData)
                .V(language)
                .E();

    }

}
