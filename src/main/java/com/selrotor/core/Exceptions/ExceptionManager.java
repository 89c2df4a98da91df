/*
 * Records a caught throwable in telemetry and then passes it on. buildExceptionType builds a type
 * description from the throwable and its causes. callerSimpleClassName finds the class that called
 * into this class. handleCaughtException sends the section, caller name, type and optional extra
 * text to TelemetryUtils.saveExceptionInfoEvent, then hands the throwable to
 * CaughtExceptionManager. handleException and the two-argument handleCaughtException only fill in
 * a default section or a null extra before delegating. The static lookupTable and keyChar feed
 * decodeString, and the handle methods are synchronized on the class, so the shared static
 * counters are updated by one handler at a time.
 */
package com.selrotor.core.Exceptions;

import com.selrotor.core.util.TelemetryUtils;

import unnamed.CharIndexMath;

public class ExceptionManager {

    /**
     * Key passed to every CharIndexMath call in decodeString; set only by initKeys.
     */
    private static char keyChar;

    /**
     * Source of the output characters for unequal pairs in decodeString, indexed by
     * CharIndexMath.cellIndex.
     */
    private static char[] lookupTable;

    /**
     * Each update sets one counter to the other plus a constant, modulo 128, so both stay within
     * 0..127.
     */
    private static int callCounter = 1;
    private static int nextIndex;

    static {
        // Must run before any decodeString call, since decodeString reads lookupTable and keyChar.
        ExceptionManager.initKeys();
        int step = callCounter + 109;
        nextIndex = step % 128;
        if (step % 2 != 0) {
            ((ExceptionManager) null).superHashCode();
        }
    }

    /**
     * Returns null for a null throwable; otherwise starts from its simple class name and formats
     * each cause's name in front of the text so far, walking getCause until it returns null.
     */
    public static String buildExceptionType(Throwable throwable) {
        String string = null;
        if (throwable != null) {
            int step = nextIndex + 51;
            callCounter = step % 128;
            string = throwable.getClass().getSimpleName();
            Throwable cause = throwable.getCause();
            if (step % 2 == 0) {
                ((ExceptionManager) null).superHashCode();
            }

            // Prefix each nested cause's simple name onto the type description
            while (cause != null) {
                string = String.format(decodeString("", (byte)29, 5).intern(), cause.getClass().getSimpleName(), string);
                cause = cause.getCause();
            }
        }
        decodeString("", (byte)96, 16).intern();
        decodeString("", (byte)110, 22).intern();
        // Only a non-null description moves callCounter here.
        if (string != null) {
            callCounter = (nextIndex + 55) % 128;
        }
        int step = callCounter + 51;
        nextIndex = step % 128;
        if (step % 2 != 0) {
            int n = 39 / 0;
        }
        return string;
    }

    /**
     * Passing a null extra makes the three-argument handler use the telemetry overload without
     * extra text.
     */
    public static synchronized void handleCaughtException(Throwable throwable, int section) {
        int step = callCounter + 35;
        nextIndex = step % 128;
        ExceptionManager.handleCaughtException(throwable, section, null);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int step2 = nextIndex + 93;
        callCounter = step2 % 128;
        if (step2 % 2 == 0) {
            ((ExceptionManager) null).superHashCode();
        }
    }

    /**
     * Uses section -1 when the caller gives no section.
     */
    public static synchronized void handleException(Throwable throwable) {
        int step = nextIndex + 63;
        callCounter = step % 128;
        ExceptionManager.handleCaughtException(throwable, -1);
        if (step % 2 == 0) {
            int n = 1 / 0;
        }
        nextIndex = (callCounter + 107) % 128;
    }

    // Walks the stack past the frames of this class and returns the simple name of the first caller's class
    private static synchronized String callerSimpleClassName() {
        // Returned unchanged if no caller frame is found or the stack walk throws.
        String string = decodeString("", (byte)65, 7).intern();
        try {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            boolean passedManager = false;
            // Frames are skipped until one whose class name contains this class's simple name,
            // then past all such frames; the first later frame is the caller. Any class whose name
            // contains that text, such as CaughtExceptionManager, is skipped as well.
            for (int n = 0; n < stackTrace.length; n++) {
                int step = callCounter + 105;
                nextIndex = step % 128;
                StackTraceElement element = stackTrace[n];
                boolean isManager = element.getClassName().contains(ExceptionManager.class.getSimpleName());
                if (step % 2 != 0) {
                    ((ExceptionManager) null).superHashCode();
                }
                if (isManager) {
                    passedManager = true;
                    continue;
                }
                if (!passedManager) {
                    continue;
                }
                nextIndex = (callCounter + 13) % 128;
                string = element.getClassName();
                // Only the last piece after splitting is returned, so a caller's package prefix is
                // dropped.
                String[] stringArray = string.split(decodeString("", (byte)28, 2).intern());
                return stringArray[stringArray.length - 1];
            }
            return string;
        }
        catch (Throwable e) {
            decodeString("", (byte)96, 16).intern();
            e.getMessage();
            return string;
        }
    }

    // Decodes the input two characters at a time through the lookup table
    private static String decodeString(String string, byte by, int n) {
        nextIndex = (callCounter + 113) % 128;
        char[] source = null;
        if (string != null) {
            callCounter = (nextIndex + 45) % 128;
            source = string.toCharArray();
            nextIndex = (callCounter + 49) % 128;
        }
        char[] cArray = lookupTable;
        char c = keyChar;
        char[] cArray2 = new char[n];
        if (n % 2 != 0) {
            nextIndex = (callCounter + 85) % 128;
            --n;
            cArray2[n] = (char)(source[n] - by);
        }
        if (n > 1) {
            for (int n2 = 0; n2 < n; n2 += 2) {
                char c2 = source[n2];
                char c3 = source[n2 + 1];
                if (c2 == c3) {
                    cArray2[n2] = (char)(c2 - by);
                    cArray2[n2 + 1] = (char)(c3 - by);
                } else {
                    int firstRow = CharIndexMath.rowOf(c2, c);
                    int firstColumn = CharIndexMath.columnOf(c2, c);
                    int secondRow = CharIndexMath.rowOf(c3, c);
                    int secondColumn = CharIndexMath.columnOf(c3, c);
                    if (firstColumn == secondColumn) {
                        int shiftedFirst = CharIndexMath.shift(firstRow, c);
                        int shiftedSecond = CharIndexMath.shift(secondRow, c);
                        int n3 = CharIndexMath.cellIndex(shiftedFirst, firstColumn, c);
                        int n4 = CharIndexMath.cellIndex(shiftedSecond, secondColumn, c);
                        cArray2[n2] = cArray[n3];
                        cArray2[n2 + 1] = cArray[n4];
                    } else if (firstRow == secondRow) {
                        int shiftedFirst = CharIndexMath.shift(firstColumn, c);
                        int shiftedSecond = CharIndexMath.shift(secondColumn, c);
                        int n3 = CharIndexMath.cellIndex(firstRow, shiftedFirst, c);
                        int n4 = CharIndexMath.cellIndex(secondRow, shiftedSecond, c);
                        cArray2[n2] = cArray[n3];
                        cArray2[n2 + 1] = cArray[n4];
                    } else {
                        int n3 = CharIndexMath.cellIndex(firstRow, secondColumn, c);
                        int n4 = CharIndexMath.cellIndex(secondRow, firstColumn, c);
                        cArray2[n2] = cArray[n3];
                        cArray2[n2 + 1] = cArray[n4];
                    }
                }
            }
        }
        return new String(cArray2);
    }

    /**
     * Catches failures in building the type, finding the caller or saving telemetry, so
     * CaughtExceptionManager.handleException always runs after the attempt. A non-null extra
     * selects the four-argument telemetry overload.
     */
    public static synchronized void handleCaughtException(Throwable throwable, int section, String extra) {
        try {
            String string = ExceptionManager.buildExceptionType(throwable);
            if (extra != null) {
                int step = callCounter + 21;
                nextIndex = step % 128;
                if (step % 2 != 0) {
                    TelemetryUtils.saveExceptionInfoEvent(section, ExceptionManager.callerSimpleClassName(), string, extra);
                    int n = 10 / 0;
                } else {
                    TelemetryUtils.saveExceptionInfoEvent(section, ExceptionManager.callerSimpleClassName(), string, extra);
                }
                nextIndex = (callCounter + 69) % 128;
            } else {
                TelemetryUtils.saveExceptionInfoEvent(section, ExceptionManager.callerSimpleClassName(), string);
            }
        }
        catch (Throwable e) {
            decodeString("", (byte)96, 16).intern();
            e.getMessage();
        }
        // Runs after telemetry whether or not saving succeeded.
        CaughtExceptionManager.handleException(throwable);
        decodeString("", (byte)96, 16).intern();
        throwable.getMessage();
    }

    /**
     * Package-private, and called by the static initializer to set the table and key that
     * decodeString reads.
     */
    static void initKeys() {
        ExceptionManager.lookupTable = "".toCharArray();
        ExceptionManager.keyChar = (char)6;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
