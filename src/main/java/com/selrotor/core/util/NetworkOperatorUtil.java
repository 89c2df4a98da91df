/*
 * Reads the network operator code, SIM operator code and roaming flag from a TelephonyManager,
 * which it gets by reflection from the caller's context, and returns them in a small holder.
 * getPhoneOperatorDetails resolves a class and a one-String-parameter method by decoded names,
 * invokes that method on the context with a decoded argument, casts the result and reads three
 * values. Failures in the lookup, the invocation or the reads return null. The static flowIndex
 * and flowMark counters are shared with decryptString, and both methods rewrite them.
 * decryptString mixes in key fields that the static initializer sets.
 */
package com.selrotor.core.util;

import android.content.ContextWrapper;
import android.telephony.TelephonyManager;

import com.selrotor.core.log.Logger;

import java.lang.reflect.Method;

import unnamed.KeyStream;

public class  NetworkOperatorUtil {

    // Control-flow counters.
    private static int flowIndex = 1;
    private static int flowMark = 0;
    /**
     * Together with mixKey and modulus, this is XORed into every decoded character. All three are
     * set once by initStaticState.
     */
    private static long xorKeyLong;
    private static int mixKey;
    private static char modulus;

    /**
     * Runs from the static initializer, so the key fields hold these values before any decode.
     */
    static void initStaticState() {
        mixKey = 0;
        modulus = '\u0B2F';
        xorKeyLong = 0L;
    }

    static {
        NetworkOperatorUtil.initStaticState();
        new Logger();
        flowMark = (flowIndex + 19) % 128;
    }

    /**
     * Returns null, not an exception, if the context, the reflective call, the cast or any
     * telephony read fails.
     */
    public static NetworkOperatorDetails getPhoneOperatorDetails(IContext iContext) {
        flowMark = (flowIndex + 27) % 128;
        ContextWrapper context;
        String phoneTm;
        try {
            context = iContext.getContext();
            // The decoded value becomes the single String argument passed to the reflected method
            // below.
            phoneTm = decryptString("", "", '\u5DA1', 1745303307, "").intern();
        } catch (Throwable throwable) {
            decryptString("", "", '\0', 0, "").intern();
            return null;
        }
        flowMark = (flowIndex + 13) % 128;
        Object object;
        try {
            Object[] argumentsArr = new Object[1];
            argumentsArr[0] = phoneTm;
            Class ref = Class.forName(decryptString("", "", '\u0f8d', 0, "").intern());
            String getSystemSrvName = decryptString("", "", '\ua39b', 0, "").intern();
            Class<?>[] mTypes = new Class<?>[1];
            mTypes[0] = String.class;
            // getMethod matches only a public method taking exactly one String, as mTypes
            // declares.
            Method method = ref.getMethod(getSystemSrvName, mTypes);
            object = method.invoke(context, argumentsArr);
        } catch (Throwable throwable) {
            try {
                // Unwraps the exception thrown by the invoked method.
                Throwable targetExceptions = throwable.getCause();
                // Both branches throw into the inner catch, so the cause is only surfaced and
                // never escapes: the result is null either way.
                if (targetExceptions != null) {
                    throw targetExceptions;
                } else {
                    throw throwable;
                }
            } catch (Throwable invocationError) {
                decryptString("", "", '\0', 0, "").intern();
                return null;
            }
        }
        NetworkOperatorDetails simOperatorDetails;
        try {
            // A result that is not a TelephonyManager fails this cast, and the catch below turns
            // that into null.
            TelephonyManager tm = (TelephonyManager) object;
            if (tm == null) {
                decryptString("", "", '\0', 0, "").intern();
                return null;
            }
            String phoneOpDet = tm.getNetworkOperator();
            String simOpDet = tm.getSimOperator();
            boolean isOperatorRoaming = tm.isNetworkRoaming();
            // The values are stored exactly as TelephonyManager returns them, with no trimming or
            // validation.
            simOperatorDetails = new NetworkOperatorDetails(phoneOpDet, simOpDet, isOperatorRoaming);
        } catch (Throwable throwable) {
            decryptString("", "", '\0', 0, "").intern();
            return null;
        }
        flowIndex = (flowMark + 17) % 128;
        if (flowIndex % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return simOperatorDetails;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String keyText, String stateText, char keyMask, int stateOffset, String encodedText) {
        // toCharArray and clone give fresh arrays, so changes to key and state never reach the
        // caller's strings.
        char[] encodedChars = encodedText != null ? encodedText.toCharArray() : null;
        char[] stateChars = stateText != null ? stateText.toCharArray() : null;
        char[] key = (keyText != null ? keyText.toCharArray() : null).clone();
        char[] state = stateChars.clone();
        key[0] = (char) (keyMask ^ key[0]);
        state[2] += (char) stateOffset;
        int length = encodedChars.length;
        char[] decoded = new char[length];
        int index = 0;
        while (index < length) {
            flowIndex = (flowMark + 71) % 128;
            if (flowIndex % 2 == 0) {
                KeyStream.advance(key, state, index);
                decoded[index] = (char) (int) (((encodedChars[index] & key[index * 3 - 4] | xorKeyLong) & mixKey) % modulus);
                index += 8;
                continue;
            }
            KeyStream.advance(key, state, index);
            // The key slot cycles with period four. Index 0 reads key[3], index 1 reads key[0],
            // and index 5 reads key[0] again.
            decoded[index] = (char) (int) (encodedChars[index] ^ key[(index + 3) % 4] ^ xorKeyLong ^ mixKey ^ modulus);
            index++;
        }
        String result = new String(decoded);
        flowIndex = (flowMark + 59) % 128;
        if (flowIndex % 2 == 0) {
            int nullLength = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Holds the results of one lookup in public, mutable fields. Because the constructor is
     * package-private, only code in this package can create it.
     */
    public static final class NetworkOperatorDetails {
        public String phoneOperatorDetails;
        public String simOperatorDetails;
        public boolean isRoaming;

        NetworkOperatorDetails(String phoneOperatorDetails, String simOperatorDetails, boolean isRoaming) {
            this.phoneOperatorDetails = phoneOperatorDetails;
            this.simOperatorDetails = simOperatorDetails;
            this.isRoaming = isRoaming;
        }
    }
}
