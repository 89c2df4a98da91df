/*
 * Adapts a VolleyError to INetworkError so callers can read the status code, response headers,
 * response body and network time without touching Volley types. Each accessor reads through the
 * wrapped error and its networkResponse. The header, body and status accessors return null or -1
 * when either of these is missing, while getNetworkTimeMs and getException hand the value straight
 * through. A private decoder keyed by a static long, set once at class load, is used only on the
 * status-code failure path.
 */
package com.selrotor.core.network;

import com.selrotor.core.log.Logger;
import com.selrotor.core.volley.ParseError;
import com.selrotor.core.volley.VolleyError;

import java.util.Map;

import unnamed.CharDecoder;

public class BaseNetworkError implements INetworkError<VolleyError> {
    /**
     * Key for decodeString, used both inside CharDecoder.decode and in the per-character mixing,
     * so it must be set before any decode.
     */
    private static long decodeKey;

    // Rolling counters that drive the parity checks below.
    private static int sequenceA = 1;
    private static int sequenceB;

    static void initDecodeKey() {
        decodeKey = -196574614219517907L;
    }

    static {
        // Runs at class load, so decodeKey is in place before any instance method can reach
        // decodeString.
        initDecodeKey();
        new Logger();
        int i = sequenceA + 121;
        sequenceB = i % 128;
        int i1 = i % 2;
    }

    private final VolleyError volleyError;

    public BaseNetworkError(VolleyError volleyError) {
        this.volleyError = volleyError;
    }

    /**
     * Factory that wraps a newly created ParseError in this adapter.
     */
    public static INetworkError createParseError() {
        BaseNetworkError error = new BaseNetworkError(new ParseError());
        int i = sequenceB + 57;
        sequenceA = i % 128;
        if (i % 2 != 0) {
            return error;
        }
        Object obj = null;
        obj.hashCode();
        return error;
    }

    public Exception getException() {
        int i = sequenceA + 17;
        sequenceB = i % 128;
        VolleyError error;
        if (i % 2 != 0) {
            error = this.volleyError;
            Object obj = null;
            obj.hashCode();
        } else {
            error = this.volleyError;
        }
        int i2 = sequenceA + 7;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return error;
    }

    @Override
    public long getNetworkTimeMs() {
        int i = sequenceB + 53;
        sequenceA = i % 128;
        int i2 = i % 2;
        long networkTimeMs = this.volleyError.getNetworkTimeMs();
        int i3 = sequenceB + 57;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return networkTimeMs;
    }

    @Override
    public byte[] getResponseBody() {
        byte[] bArr = null;
        if (this.volleyError != null && this.volleyError.networkResponse != null) {
            int i = sequenceB + 45;
            sequenceA = i % 128;
            boolean odd = i % 2 != 0;
            bArr = this.volleyError.networkResponse.data;
            if (odd) {
                return bArr;
            }
            Object obj2 = null;
            obj2.hashCode();
            return bArr;
        }
        int i2 = sequenceB + 123;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return bArr;
    }

    @Override
    public Map<String, String> getResponseHeaders() {
        int i = sequenceA + 85;
        sequenceB = i % 128;
        int i1 = i % 2;
        // Returns null, not an empty map, when there is no error or no response, so callers must
        // check before iterating.
        if (this.volleyError == null || this.volleyError.networkResponse == null) {
            return null;
        }
        Map<String, String> map = this.volleyError.networkResponse.headers;
        int i2 = sequenceA + 63;
        sequenceB = i2 % 128;
        if (i2 % 2 == 0) {
            return map;
        }
        int i3 = 27 / 0;
        return map;
    }

    @Override
    public int getStatusCode() {
        int i = sequenceA + 25;
        sequenceB = i % 128;
        int i1 = i % 2;
        // -1 means no status is available: either there is no wrapped error or, below, there is no
        // networkResponse.
        if (this.volleyError == null) {
            return -1;
        }
        int i2 = sequenceA + 99;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        if (this.volleyError.networkResponse == null) {
            return -1;
        }
        int i4 = sequenceB + 121;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
        try {
            return this.volleyError.networkResponse.statusCode;
        } catch (Throwable th) {
            // Any throwable while reading the status also yields -1; the decoded string is
            // interned and discarded.
            decodeString("").intern();
            return -1;
        }
    }

    /**
     * Turns key into chars and runs them through CharDecoder.decode with decodeKey. It then
     * unmixes every char from index 4 on and drops the first four. The decoded array needs at
     * least four chars, or new String gets a negative count and throws.
     */
    private static String decodeString(String key) {
        char[] chars = null;
        if (key != null) {
            int i = sequenceA + 11;
            sequenceB = i % 128;
            int i1 = i % 2;
            chars = key.toCharArray();
        }
        chars = CharDecoder.decode(decodeKey, chars);
        for (int i = 4; i < chars.length; i++) {
            int i1 = sequenceB + 11;
            sequenceA = i1 % 128;
            int i2 = i1 % 2;
            // Each char is XORed with one of the first four chars, chosen by i & 3, and with (i -
            // 4) * decodeKey cast down to its low 16 bits; at i = 6 that is chars[2] and 2 *
            // decodeKey.
            chars[i] = (char) (chars[i] ^ chars[i & 3] ^ (i - 4) * decodeKey);
        }
        key = new String(chars, 4, chars.length - 4);
        int i = sequenceB + 31;
        sequenceA = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return key;
    }
}
