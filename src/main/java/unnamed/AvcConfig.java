/*
 * Parses an AVC decoder configuration record from a ByteReader into initialization data, the NAL
 * length field size, and the picture size, aspect ratio and codec string. parse skips four header
 * bytes and reads the length field size. It then collects every sequence parameter set, then every
 * picture parameter set, each through readNalUnit. If any SPS is present, the first one fills in
 * the picture fields; otherwise they keep their defaults.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {
    public final List<byte[]> initializationData;
    public final int nalUnitLengthFieldLength;
    public final float pixelWidthHeightRatio;
    public final int width;
    public final int height;
    public final String codecs;

    private AvcConfig(List<byte[]> initializationData, int nalUnitLengthFieldLength, int width, int height, float pixelWidthHeightRatio, String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    /**
     * Reads a two-byte length and advances the reader past that many bytes, so the next call
     * starts at the following entry; the payload slice at the saved offset goes to
     * ByteUtil.buildNalUnit.
     */
    private static byte[] readNalUnit(ByteReader data) {
        int length = data.readUnsignedShort();
        int offset = data.getPosition();
        data.skipBytes(length);
        return ByteUtil.buildNalUnit(data.getData(), offset, length);
    }

    public static AvcConfig parse(ByteReader data) throws ParserException {
        try {
            data.skipBytes(4);
            // The low two bits hold the field size minus one, so a byte of 0xFF gives 3 + 1 = 4;
            // results range from 1 to 4.
            int nalUnitLengthFieldLength = (data.readUnsignedByte() & 3) + 1;
            // A size of 3 is the only case that reaches the IllegalStateException at the end of
            // the try.
            if (nalUnitLengthFieldLength != 3) {
                List<byte[]> initializationData = new ArrayList<>();
                // Only the low five bits count SPS entries, so 0xE1 gives 1; SPS entries are added
                // first, making index 0 the first SPS whenever this count is above zero.
                int numSequenceParameterSets = data.readUnsignedByte() & 31;
                for (int j = 0; j < numSequenceParameterSets; j++) {
                    initializationData.add(readNalUnit(data));
                }
                int numPictureParameterSets = data.readUnsignedByte();
                for (int j2 = 0; j2 < numPictureParameterSets; j2++) {
                    initializationData.add(readNalUnit(data));
                }
                // These defaults are returned unchanged when the record has no SPS: -1 for both
                // sizes, ratio 1.0 and null codecs.
                int width = -1;
                int height = -1;
                float pixelWidthHeightRatio = 1.0f;
                String codecs = null;
                if (numSequenceParameterSets > 0) {
                    byte[] sps = (byte[]) initializationData.get(0);
                    NalParser.SpsInfo spsInfo = NalParser.parseSps((byte[]) initializationData.get(0), nalUnitLengthFieldLength, sps.length);
                    width = spsInfo.width;
                    height = spsInfo.height;
                    pixelWidthHeightRatio = spsInfo.pixelWidthHeightRatio;
                    codecs = ByteUtil.buildAvcCodecString(spsInfo.profileIdc, spsInfo.constraintFlags, spsInfo.levelIdc);
                }
                return new AvcConfig(initializationData, nalUnitLengthFieldLength, width, height, pixelWidthHeightRatio, codecs);
            }
            throw new IllegalStateException();
        } catch (ArrayIndexOutOfBoundsException e) {
            // A short buffer shows up as ArrayIndexOutOfBoundsException and is rewrapped as a
            // ParserException; the IllegalStateException for size 3 passes through unwrapped.
            throw ParserException.a("Error parsing AVC config", e);
        }
    }
}
