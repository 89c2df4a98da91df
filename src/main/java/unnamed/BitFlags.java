/*
 * Packs and unpacks flag fields in one int using OR and fixed masks: bits 0–2 (mask 7), bits 3–4
 * (24), bit 5 (32), bit 6 (64) and bit 7 (128). buildFlags and buildFlags3 always set bit 7.
 */
package unnamed;

import android.annotation.SuppressLint;

public final class BitFlags {
    public static int buildFlags(int lowBits) {
        return buildFlags3(lowBits, 0, 0);
    }

    public static int buildFlags3(int lowBits, int alignmentBit3, int alignmentBit4) {
        return combineFlags(lowBits, alignmentBit3, alignmentBit4, 0, 128);
    }

    /**
     * This is a plain OR, so overlapping inputs merge; for example, 2, 8, 0, 0, 128 gives 138.
     */
    @SuppressLint("WrongConstant")
    public static int combineFlags(int lowBits, int alignmentBit3, int alignmentBit4, int alignmentBit5, int highBit7) {
        return lowBits | alignmentBit3 | alignmentBit4 | alignmentBit5 | highBit7;
    }

    @SuppressLint("WrongConstant")
    public static int getAlignmentBits(int flags) {
        // Mask 24 is binary 11000 and keeps bits 3 and 4, so 138 & 24 = 8.
        return flags & 24;
    }

    @SuppressLint("WrongConstant")
    public static int getHighBit(int flags) {
        return flags & 128;
    }

    @SuppressLint("WrongConstant")
    public static int getLowBits(int flags) {
        return flags & 7;
    }

    @SuppressLint("WrongConstant")
    public static int getBit40(int flags) {
        return flags & 64;
    }

    @SuppressLint("WrongConstant")
    public static int getBit20(int flags) {
        return flags & 32;
    }
}
