/*
 * Provides static helpers for Base64 text and bytes, splitting a string on one character,
 * formatting stack traces, reading the application's manifest metadata, deriving a device hash,
 * checking whether the screen is on, and making random strings. Charset names, reflective class
 * and method names, and text pieces come from decodeString, which reads scrambleKey and
 * scrambleTable. The static block sets those two fields through initScrambleTables before any
 * method runs. Many methods add a constant to branchState or branchCounter modulo 128, and some
 * use the parity of that sum to pick between two code paths.
 */
package com.selrotor.core.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Base64;
import android.view.Display;

import com.selrotor.core.Exceptions.CaughtExceptionManager;
import com.selrotor.core.log.Logger;

import java.io.UnsupportedEncodingException;
import java.util.Random;
import java.util.UUID;

public class Utility {

    // Key and table used by decodeString
    private static long scrambleKey;

    /**
     * Characters that decodeString reads at offset plus position; initScrambleTables assigns the
     * array.
     */
    private static char scrambleTable[];

    // Counters that drive the opaque branches throughout this class
    private static int branchState = 1;
    /**
     * Starts at 0, while branchState starts at 1; every update stores a sum modulo 128, so both
     * stay within 0 to 127 and never overflow.
     */
    private static int branchCounter;

    static {
        // Must run first, since every decodeString call reads the key and table it assigns.
        initScrambleTables();
        Logger logger = new Logger();
        // With branchCounter still 0, flow is 13 and branchState becomes 13.
        int flow = branchCounter + 13;
        branchState = flow % 128;
    }

    /**
     * Encodes the string's bytes in a charset named by decodeString, with flag 0 (Base64.DEFAULT),
     * which pads and breaks lines every 76 characters; an unknown charset name raises
     * UnsupportedEncodingException. The parity of branchCounter+11 picks a decoded name of length
     * 4 or 5 from table offset 0.
     */
    public static String base64(String s) throws UnsupportedEncodingException {
        int flow = branchCounter + 11;
        branchState = flow % 128;
        if (flow % 2 == 0) {
            return Base64.encodeToString(s.getBytes(decodeString(4, '\uAD58', 0).intern()), 0);
        } else {
            return Base64.encodeToString(s.getBytes(decodeString(5, '\uAD58', 0).intern()), 0);
        }
    }

    // Rebuilds an obfuscated string from the scramble table
    private static String decodeString(int length, char mask, int offset) {
        int flow = branchCounter + 75;
        branchState = flow % 128;
        char ac[] = new char[length];
        int next = branchState + 109;
        branchCounter = next % 128;
        for (int k = 0; k < length; k++) {
            // Each char is table[offset+k] XOR (k times scrambleKey) XOR mask, and the cast keeps
            // the low 16 bits; at k = 0 the product is zero, so only the mask applies.
            ac[k] = (char) (int) (scrambleTable[offset + k] ^ k * scrambleKey ^ mask);
        }
        return new String(ac);
    }

    /**
     * Counts tokens in a first pass, then fills an array of that size; runs of separators and
     * leading or trailing separators produce no empty tokens, so "a,,b," split on ',' gives
     * ["a","b"].
     */
    public static String[] fastSplit(String s, char separator) {
        int flow = branchCounter + 81;
        branchState = flow % 128;
        int index = 0;
        int lastSeparator = -1;
        int count = 0;
        boolean inToken = false;
        while (index < s.length()) {
            if (s.charAt(index) == separator) {
                // inToken is true only when a non-separator appeared since the last separator, so
                // this counts the token that just ended; the increment of lastSeparator is
                // overwritten just below.
                if (inToken && index != 0 && index != ++lastSeparator) {
                    int step = branchCounter + 29;
                    branchState = step % 128;
                    if (step % 2 == 0) {
                        count += 71;
                    } else {
                        count++;
                    }
                }
                lastSeparator = index;
                inToken = false;
            } else {
                inToken = true;
            }
            index++;
        }
        // Counts a last token with no separator after it; a nonempty string with no separator
        // counts as one token.
        if (lastSeparator < s.length() - 1)
            count++;
        // Empty input, or input made only of separators, returns one empty string rather than an
        // empty array.
        if (count == 0) {
            return new String[] {
            ""
            };
        }
        String as[] = new String[count];
        int part = 0;
        int pos = 0;
        int start = 0;
        while (part < count) {
            while (true) {
                // Skip leading separators before the next token
                if (pos < s.length()) {
                    int step = branchState + 5;
                    branchCounter = step % 128;
                    if (step % 2 == 0) {
                        if (s.charAt(pos) == separator) {
                            pos++;
                            continue;
                        }
                        start = pos;
                    } else {
                        char current = s.charAt(pos);
                        int length = ((Object[]) null).length;
                        if (current == separator) {
                            pos++;
                            continue;
                        }
                        start = pos;
                    }
                }
                // A token ends at the next separator or, when indexOf gives -1, at the end of the
                // string; start then moves past the separator for the next token.
                pos = s.indexOf(separator, start);
                if (pos == -1) {
                    as[part] = s.substring(start, s.length());
                } else {
                    as[part] = s.substring(start, pos);
                }
                start = pos + 1;
                part++;
                break;
            }
        }
        int exit = branchState + 79;
        branchCounter = exit % 128;
        return as;
    }

    /**
     * Reflectively calls two no-argument methods on context, one cast to PackageManager and one to
     * a String package name, then fetches that package's ApplicationInfo with flag 128
     * (PackageManager.GET_META_DATA) and returns its metaData. The parity of branchCounter+71
     * picks which decoded names the first call uses.
     */
    public static Bundle getApplicationMetaData(Context context) {
        int flow = branchCounter + 71;
        branchState = flow % 128;
        boolean flag = (flow % 2 != 0);
        PackageManager packagemanager;
        Throwable error;
        try {
            if (flag) {
                packagemanager = (PackageManager) Class.forName(decodeString(23, '\0', 5).intern()).getMethod(decodeString(17, '\u05CE', 28).intern(), new Class[0]).
                        invoke(context, new Object[0]);
            } else {
                packagemanager = (PackageManager) Class.forName(decodeString(3, '\0', 2).intern()).getMethod(decodeString(66, '\u05CE', 62).intern(), new Class[0]).
                        invoke(context, new Object[0]);
            }
        }
        catch (Throwable th2) {
            // Method.invoke wraps errors from the target in InvocationTargetException, so the
            // cause is rethrown when present and the throwable itself otherwise; the inner catch
            // reports it and the method returns null.
            try {
                Throwable throwable2 = th2.getCause();
                if (throwable2 != null)
                    throw throwable2;
                else
                    throw th2;
            }
            catch (Throwable th) {
                CaughtExceptionManager.handleException(th);
                decodeString(32, '\0', 59).intern();
                return null;
            }
        }
        int next = branchState + 43;
        branchCounter = next % 128;
        String s;
        try {
            s = (String) Class.forName(decodeString(23, '\0', 5).intern()).getMethod(decodeString(14, '\uF7C6', 45).intern(), new Class[0]).
                    invoke(context, new Object[0]);
        }
        catch (Throwable th2) {
            try {
                Throwable throwable1 = th2.getCause();
                if (throwable1 != null)
                    throw throwable1;
                else
                    throw th2;
            }
            catch (Throwable th1) {
                CaughtExceptionManager.handleException(th1);
                decodeString(32, '\0', 59).intern();
                return null;
            }
        }
        try {
            // metaData is null when the manifest declares none, so callers can get null on success
            // as well.
            return packagemanager.getApplicationInfo(s, 128).metaData;
        }
        catch (Throwable th) {
            error = th;
        }
        // Reached only when getApplicationInfo throws, such as NameNotFoundException for an
        // unknown package name.
        CaughtExceptionManager.handleException(error);
        decodeString(32, '\0', 59).intern();
        return null;
    }

    /**
     * Writes one entry per frame of the thread's current stack: a decoded prefix, the frame's
     * toString and a decoded one-character suffix; an empty stack gives an empty string.
     */
    public static String getCurrentStacktrace(Thread thread) {
        StringBuffer stringbuffer = new StringBuffer(500);
        StackTraceElement astacktraceelement[] = thread.getStackTrace();
        int flow = branchState + 37;
        branchCounter = flow % 128;
        for (int j = 0; j < astacktraceelement.length; j++) {
            stringbuffer.append((new StringBuilder()).append(decodeString(5, '\uB9A1', 105).intern()).
                    append(astacktraceelement[j].toString()).append(decodeString(1, '\0', 110).intern()).toString());
            int step = branchState + 1;
            branchCounter = step % 128;
        }

        return stringbuffer.toString();
    }

    /**
     * Starts with the throwable's class name, a decoded two-character separator and its message,
     * which StringBuilder writes as "null" when absent, then lists frames as getCurrentStacktrace
     * does; causes and suppressed throwables are not included.
     */
    public static String getStacktraceString(Throwable throwable) {
        StringBuffer stringbuffer = new StringBuffer(500);
        StackTraceElement astacktraceelement[] = throwable.getStackTrace();
        stringbuffer.append(new StringBuilder().append(throwable.getClass().getName()).
                append(decodeString(2, '\u0795', 111).intern()).append(throwable.getMessage()).append(decodeString(1, '\0', 110).intern()).toString());
        int j = 0;
        while (j < astacktraceelement.length) {
            StringBuilder obj1 = new StringBuilder();
            stringbuffer.append(obj1.append(decodeString(5, '\uB9A1', 105).intern()).
                    append(astacktraceelement[j].toString()).append(decodeString(1, '\0', 110).intern()).toString());
            j++;
            int step = branchState + 27;
            branchCounter = step % 128;
        }

        return stringbuffer.toString();
    }

    /**
     * Each digit is a Build field's length modulo a small number; for example a BOARD of length 13
     * gives 3 and a BRAND of length 6 gives 6. That string's hash and a second string's hash
     * become the two halves of a UUID, and the hash of its text is returned, so equal inputs give
     * equal results.
     */
    public static int getUniquePhoneIdentity() {
        String s, s1;
        int i;
        s = (new StringBuilder()).append(decodeString(2, '\u3130', 91).intern()).append(Build.BOARD.length() % 10).
                append(Build.BRAND.length() % 8).append(Build.CPU_ABI.length() % 7).append(Build.DEVICE.length() % 6).
                append(Build.MANUFACTURER.length() % 10).append(Build.MODEL.length() % 8).append(Build.PRODUCT.length() % 7).toString();
        try {
            // get(null) reads a static field; a failed lookup, or a null value whose toString
            // throws NullPointerException, falls to the catch, which hashes a decoded constant
            // instead.
            s1 = Build.class.getField(decodeString(6, '\0', 93).intern()).get(null).toString();
            i = (new UUID(s.hashCode(), s1.hashCode())).toString().hashCode();
        }
        catch (Exception exception) {
            CaughtExceptionManager.handleException(exception);
            s1 = decodeString(6, '\u586B', 99).intern();
            return (new UUID(s.hashCode(), s1.hashCode())).toString().hashCode();
        }
        int flow = branchState + 35;
        branchCounter = flow % 128;
        return i;
    }

    /**
     * From API level 20, when Display.getState became available, casts a reflectively fetched
     * service to DisplayManager and returns true if any display's state differs from 1. Below that
     * it casts the service to PowerManager and uses isScreenOn.
     */
    public static boolean isScreenOn(Context context) {
        try {
            int flow = branchState + 37;
            branchCounter = flow % 128;
            if (Build.VERSION.SDK_INT >= 20) {
                String s1 = decodeString(7, '\0', 113).intern();
                int next = branchState + 55;
                branchCounter = next % 128;
                Object service;
                try {
                    service = Class.forName(decodeString(23, '\0', 5).intern()).
                            getMethod(decodeString(16, '\uF3F7', 120).intern(), String.class).invoke(context, new Object[] {
                            s1
                    });
                }
                catch (Throwable throwable5) {
                    // Unwraps the cause that invoke wraps, so the outer catch rethrows the
                    // target's own throwable.
                    Throwable throwable2 = throwable5.getCause();
                    if (throwable2 != null)
                        throw throwable2;
                    throw throwable5;
                }
                Display adisplay[] = ((DisplayManager) service).getDisplays();
                boolean flag = false;
                for (int i1 = 0; i1 < adisplay.length; i1++) {
                    int step = branchCounter + 93;
                    branchState = step % 128;
                    // 1 is the "off" display state
                    if (adisplay[i1].getState() != 1)
                        flag = true;
                }
                return flag;
            }
            String s = decodeString(5, '\0', 136).intern();
            Object service;
            try {
                service = Class.forName(decodeString(23, '\0', 5).intern()).
                        getMethod(decodeString(16, '\uF3F7', 120).intern(), String.class).invoke(context, new Object[] {
                        s
                });
            }
            catch (Throwable throwable1) {
                Throwable throwable = throwable1.getCause();
                if (throwable != null)
                    throw throwable;
                throw throwable1;
            }
            PowerManager powermanager = (PowerManager) service;
            if (powermanager != null)
                return powermanager.isScreenOn();
            // A null service yields false rather than an exception.
            return false;
        }
        catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached and only
            // satisfies Java's rule that the method must return or throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null for a length of zero or less. On the odd path each char is uniform from min to
     * max inclusive: min 97 and max 122 draw 0 to 25 and add 97. When max is below min the bound
     * is not positive and nextInt throws IllegalArgumentException.
     */
    public static String randomString(int min, int max, int length) {
        if (length <= 0)
            return null;
        Random random = new Random();
        char ac[] = new char[length];
        int flow = branchCounter + 91;
        branchState = flow % 128;
        int l = 0;
        while (l < length) {
            int step = branchCounter + 33;
            branchState = step % 128;
            if (step % 2 == 0) {
                ac[l] = (char) (random.nextInt(max * min / 1) >>> min);
                l += 77;
            } else {
                ac[l] = (char) (random.nextInt((max - min) + 1) + min);
                l++;
            }
        }

        String result = new String(ac);
        int exit = branchCounter + 119;
        branchState = exit % 128;
        if (exit % 2 == 0) {
            int nullLength = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Decodes with unBase64Data, then builds text with the same length-5 charset name that base64
     * uses on its odd path, so the two reverse each other on that path.
     */
    public static String unBase64(String s) throws UnsupportedEncodingException {
        byte abyte0[] = unBase64Data(s);
        String s1 = new String(abyte0, decodeString(5, '\uAD58', 0).intern());
        int flow = branchCounter + 113;
        branchState = flow % 128;
        if (flow % 2 == 0) {
            int j = 98 / 0;
        }
        return s1;
    }

    public static byte[] unBase64Data(String s) {
        int flow = branchCounter + 33;
        branchState = flow % 128;
        // Flag 0 is Base64.DEFAULT, matching the encoder used in base64.
        byte abyte0[] = Base64.decode(s, 0);
        int next = branchCounter + 35;
        branchState = next % 128;
        if (next % 2 == 0) {
            ((Utility) null).objectHashCode();
        }
        return abyte0;
    }

    /**
     * Assigns the key and table that decodeString reads; the static initializer calls it once
     * before anything else.
     */
    static void initScrambleTables() {
        scrambleKey = 46739159849608299L;
        scrambleTable = new char[0];
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable passes out as it is,
        // and callers need no throws clause; no RuntimeException is ever returned.
        throw (T) thrown;
    }

    private int objectHashCode() {
        // Returns Object's identity hash for this instance.
        return super.hashCode();
    }
}
