package com.zalnobex.core.utility;

public class StringUtils {

    /**
     * Because this is -1, a mismatch at the first character ("ab" vs "xb") returns 0, distinct from
     * the value for equal or null input.
     */
    public static final int INDEX_NOT_FOUND = -1;
    public static int indexOfDifference(final CharSequence cs1, final CharSequence cs2) {
        if (cs1 == cs2) {
            return INDEX_NOT_FOUND;
        }
        if (cs1 == null || cs2 == null) {
            return INDEX_NOT_FOUND;
        }
        int i;
        for (i = 0; i < cs1.length() && i < cs2.length(); ++i) {
            if (cs1.charAt(i) != cs2.charAt(i)) {
                break;
            }
        }
        // When one string is a prefix of the other, the shorter length is returned: "ab" vs "abc"
        // gives 2.
        if (i < cs2.length() || i < cs1.length()) {
            return i;
        }
        return INDEX_NOT_FOUND;
    }

}
