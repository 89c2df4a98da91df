/*
 * Formats chart values into a reusable char buffer, filling it from the end, and returns how many
 * trailing characters hold the text. format either copies a custom label into the buffer's tail or
 * writes the number and then adds the prefix and suffix. The decimal separator and fixed precision
 * change how numbers are written.
 */
package unnamed;

import android.util.Log;

import lecho.lib.hellocharts.util.FloatUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class ValueFormatterHelper {

    /**
     * MIN_VALUE marks precision as unset; any value of 0 or more overrides the decimalPlaces
     * passed to getDecimals.
     */
    private int fixedPrecision = Integer.MIN_VALUE;
    private char[] prefix = new char[0];
    private char[] suffix = new char[0];
    private char decimalSeparator = '.';

    public void writePrefix(char[] valueBuffer) {
        if (prefix.length > 0) {
            // Copies the prefix into the last prefix.length slots, the space formatNumber leaves
            // free at the end.
            System.arraycopy(prefix, 0, valueBuffer, valueBuffer.length - prefix.length, prefix.length);
        }

    }

    public void updateDecimalSeparator() {
        // Takes the separator from the default locale and keeps '.' when the returned format is
        // not a DecimalFormat.
        final NumberFormat format = NumberFormat.getInstance();
        if (format instanceof DecimalFormat) {

            final DecimalFormat decimalFormat = (DecimalFormat) format;
            final DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
            decimalSeparator = decimalFormatSymbols.getDecimalSeparator();
        }
    }

    public int formatNumber(char[] reusableBuffer, float value, int decimalPlaces) {
        // The number is written to end just before the room reserved for the prefix; the returned
        // count is how many characters it used.
        return FloatUtils.formatFloat(reusableBuffer, value, reusableBuffer.length - prefix.length,
                decimalPlaces, decimalSeparator);
    }

    public int format(char[] reusableBuffer, float value, int decimalPlaces, char[] customLabel) {

        int valueStartIndex;
        int valueCharCount;

        if (customLabel != null) {
            final int labelLength = customLabel.length;
            // Count is capped at the buffer size; e.g. a 5-char label in a 64-char buffer fills
            // indexes 59 to 63 and returns 5.
            valueCharCount = (labelLength > reusableBuffer.length) ? reusableBuffer.length : labelLength;


            valueStartIndex = reusableBuffer.length - valueCharCount;
            final int source = 0;
            final int dest = valueStartIndex;
            if (labelLength <= reusableBuffer.length) { //the label fit in already

                System.arraycopy(customLabel, source, reusableBuffer, dest, valueCharCount);
            } else { //label will not fit completely, so show only beginning part of the label representation
                Log.w("ValueFormatterHelper", "Label length is larger than buffer size(64chars), some chars will be skipped!");

                // The start index is 0 here, so the first buffer.length label characters fill the
                // whole buffer and the count equals the buffer length.
                System.arraycopy(customLabel, 0, reusableBuffer, dest, reusableBuffer.length);
            }
        } else {

            //format the number in the right area in the buffer
            valueCharCount = formatNumber(reusableBuffer, value, getDecimals(decimalPlaces));
            writePrefix(reusableBuffer);
            writeSuffix(reusableBuffer, valueCharCount);
            // Total counts the number, suffix and prefix; e.g. 3 digits with a 1-char prefix and a
            // 2-char suffix returns 6.
            valueCharCount = valueCharCount + getSuffix().length + getPrefix().length;
        }

        return valueCharCount;
    }

    public int formatWithLabel(char[] reusableBuffer, float value, char[] customLabel) {
        // Decimal places 0 matter only when customLabel is null, and a set fixedPrecision still
        // takes precedence.
        return format(reusableBuffer, value, 0, customLabel);
    }

    public char[] getPrefix() {
        return prefix;
    }

    public int getDecimals(int decimalPlaces) {
        return (fixedPrecision >= 0) ? fixedPrecision : decimalPlaces;
    }

    public char[] getSuffix() {
        return suffix;
    }

    public void writeSuffix(char[] valueBuffer, int valueCharCount) {
        if (suffix.length > 0) {
            // Position counts back from the end past the prefix, number and suffix; e.g. a 64-char
            // buffer with 1 prefix, 3 number and 2 suffix chars starts at index 58.
            System.arraycopy(suffix, 0, valueBuffer, valueBuffer.length - valueCharCount - prefix.length - suffix.length, suffix.length);
        }
    }

}
