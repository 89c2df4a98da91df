/*
 * Decodes the middle of an EAN-13 row: six left digits whose pattern sets encode a leading digit,
 * which is prepended through a parity table, then the middle guard and six right digits, returning
 * the row offset after the last digit.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public final class Ean13Reader extends o93 {

    /**
     * Bit 5 - x marks left digit x as read from the second set; e.g. 11 (001011) means digits 2, 4
     * and 5, so decodeDigit prepends '1'.
     */
    static final int[] firstDigitParities = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
    private final int[] counters = new int[4];

    private static void decodeDigit(StringBuilder sb, int parity) throws NotFoundException {
        for (int digit = 0; digit < 10; digit++) {
            if (parity == firstDigitParities[digit]) {
                sb.insert(0, (char) ('0' + digit));
                return;
            }
        }
        // A pattern matching no entry rejects the row.
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    protected int k(lj row,
                    int[] startRange,
                    StringBuilder result) throws NotFoundException {
        // Reused field array, cleared before each row so no widths carry over.
        int[] counters = this.counters;

        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int width = row.l();
        int rowOffset = startRange[1];

        int lgPatternFound = 0;

        for (int x = 0; x < 6 && rowOffset < width; x++) {
            int bestMatch = o93.i(row, counters, rowOffset, o93.h);
            result.append((char) ('0' + bestMatch % 10));
            for (int counter : counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                lgPatternFound |= 1 << (5 - x);
            }
        }

        decodeDigit(result, lgPatternFound);

        int[] middleRange = o93.m(row, rowOffset, true, o93.e);
        rowOffset = middleRange[1];

        for (int x = 0; x < 6 && rowOffset < width; x++) {
            result.append((char) ('0' + o93.i(row, counters, rowOffset, o93.g)));
            for (int counter : counters) {
                rowOffset += counter;
            }
        }

        return rowOffset;
    }

    @Override
    qd p() {
        return qd.EAN_13;
    }

}
