/*
 * Token that writes a run of bytes from the input array as an escaped block: a 5-bit marker of 31
 * and a length, then each byte in 8 bits.
 */
package unnamed;

final class ByteSegment extends EncodingToken {
    private final short startIndex;
    private final short count;

    ByteSegment(EncodingToken parent, int startIndex, int length) {
        super(parent);
        this.startIndex = (short) startIndex;
        this.count = (short) length;
    }

    @Override
    public void encode(BitBuffer writer, byte[] result) {
        for (int i = 0; i < this.count; i++) {
            // For 40 bytes, this writes a marker and 31 before byte 0, then a marker and 9 before
            // byte 31. Above 62 bytes, one marker comes before a 16-bit value of count minus 31.
            if (i == 0 || (i == 31 && this.count <= 62)) {
                writer.appendBits(31, 5);  // writes 31 in 5 bits ('11111')
                if (this.count > 62) {
                    writer.appendBits(this.count - 31, 16);
                } else if (i == 0) {
                    writer.appendBits(Math.min(this.count, 31), 5);
                } else {
                    writer.appendBits(this.count - 31, 5);
                }
            }
            writer.appendBits(result[this.startIndex + i], 8);
        }
    }

    public String toString() {
        return "<" + startIndex + "::" + (startIndex + count - 1) + '>';
    }
}
