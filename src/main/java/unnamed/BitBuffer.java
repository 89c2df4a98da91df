/*
 * Stores one byte per bit (1 or 0). appendBits fills the entries in order from the start. scale
 * repeats each entry multiple times; e.g. [1,0] scaled by 3 gives [1,1,1,0,0,0].
 */
package unnamed;

final class BitBuffer {
    private final byte[] bits;
    private int position;

    BitBuffer(int length) {
        this.bits = new byte[length];
        this.position = 0;
    }

    private void setBit(int index, boolean value) {
        this.bits[index] = (byte) (value ? 1 : 0);
    }

    void appendBits(boolean bit, int numBits) {
        for (int i = 0; i < numBits; i++) {
            // Appending past the array length throws ArrayIndexOutOfBoundsException.
            setBit(this.position++, bit);
        }
    }

    byte[] scale(int multiple) {
        final int scaledLength = this.bits.length * multiple;
        byte[] scaled = new byte[scaledLength];
        for (int i = 0; i < scaledLength; i++) {
            scaled[i] = this.bits[i / multiple];
        }
        return scaled;
    }
}
