/*
 * A base Volley request that carries a fixed body, a header map the caller can extend, an optional
 * error hook and a content-type value taken out of the headers. Volley errors are wrapped in
 * BaseNetworkError and sent to the NetworkCallback's onError, while parseNetworkError first passes
 * the raw error to errorCallback. Header edits go through getHeaders, which copies the superclass
 * defaults into a private map on first use. They then go through extractContentType, which moves
 * one entry into contentTypeOverride for getBodyContentType. Subclasses receive successful results
 * through onDeliver.
 */
package com.selrotor.core.network;

import com.selrotor.core.async.IBaseCallback;
import com.selrotor.core.async.ICallback;
import com.selrotor.core.volley.AuthFailureError;
import com.selrotor.core.volley.Request;
import com.selrotor.core.volley.Response;
import com.selrotor.core.volley.VolleyError;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class SimpleGenericRequest<T> extends Request<T> {
    // Rolling counters that drive the parity checks below.
    private static int sequenceB;
    private static int sequenceA = 1;
    /**
     * Source characters for decodeKeyed; each call copies a slice of it chosen by its params.
     */
    private static char[] charTable = {};
    /**
     * Stays null until getHeaders or a header setter first builds it.
     */
    private Map<String, String> headers;
    /**
     * Hook set by setErrorCallback and told of each error in parseNetworkError; null means no
     * hook.
     */
    private ICallback<Exception> errorCallback;
    private final byte[] body;
    /**
     * When non-null, getBodyContentType returns this instead of the superclass default.
     */
    private String contentTypeOverride;

    /**
     * Subclass hook, called by deliverResponse with each successful result.
     */
    abstract void onDeliver(T t);

    SimpleGenericRequest(int method, String url, byte[] body, NetworkCallback<T> callback) {
        this(method, url, body, callback, false);
    }

    private SimpleGenericRequest(int method, String url, byte[] body, final NetworkCallback<T> callback, boolean flag) {
        // Each VolleyError is wrapped in a BaseNetworkError before it reaches the callback; with a
        // null callback the error is dropped.
        super(method, url, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError volleyError) {
                IBaseCallback baseCallback = callback;
                if (baseCallback != null) {
                    baseCallback.onError(new BaseNetworkError(volleyError));
                }
            }
        });
        this.body = body;
    }

    @Override
    public byte[] getBody() {
        int i = sequenceA + 69;
        sequenceB = i % 128;
        Object obj = i % 2 != 0 ? 1 : null;
        byte[] bArr = this.body;
        int i2 = sequenceB + 81;
        sequenceA = i2 % 128;
        if (i2 % 2 != 0) {
            return bArr;
        }
        Object obj2 = null;
        obj2.hashCode();
        return bArr;
    }

    @Override
    public VolleyError parseNetworkError(VolleyError error) {
        int i = sequenceA + 47;
        sequenceB = i % 128;
        int i2 = i % 2;
        if (this.errorCallback != null) {
            int i3 = sequenceA + 121;
            sequenceB = i3 % 128;
            int i4 = i3 % 2;
            // The hook sees the raw error before the superclass parseNetworkError runs.
            this.errorCallback.onFinished(error);
        }

        VolleyError netError = super.parseNetworkError(error);
        int i7 = sequenceB + 5;
        sequenceA = i7 % 128;
        if (i7 % 2 != 0) {
            return netError;
        }
        Object obj = null;
        obj.hashCode();
        return netError;
    }

    /**
     * Calling getHeaders first copies the superclass defaults in before the new entry. An existing
     * key is overwritten, and extractContentType then pulls out the entry it watches for if that
     * entry was just added.
     */
    public void addRequestHeader(String key, String value) {
        int i = sequenceA + 47;
        sequenceB = i % 128;
        if (i % 2 != 0) {
            this.headers = getHeaders();
            this.headers.put(key, value);
            extractContentType();
            int length = ((Object[]) null).length;
            return;
        }
        this.headers = getHeaders();
        this.headers.put(key, value);
        extractContentType();
    }

    /**
     * Merges into the existing map rather than replacing it: keys absent from requestHeaders stay,
     * and matching keys take the new value. A null argument throws.
     */
    public void setRequestHeaders(Map<String, String> requestHeaders) {
        int i = sequenceB + 17;
        sequenceA = i % 128;
        if (i % 2 == 0) {
            this.headers = getHeaders();
            this.headers.putAll(requestHeaders);
            extractContentType();
            int length = ((Object[]) null).length;
            return;
        }
        this.headers = getHeaders();
        this.headers.putAll(requestHeaders);
        extractContentType();
    }

    // Moves a decoded header entry out of the header map into contentTypeOverride.
    private void extractContentType() {
        if (this.headers != null) {
            int i = sequenceA + 1;
            sequenceB = i % 128;
            int i1 = i % 2;
            // The value is read under the looked-up key before removal, so the override holds the
            // latest value set.
            if (this.headers.containsKey(decodeKeyed(new int[]{}, false,
                    "").intern())) {
                int i2 = sequenceA + 45;
                sequenceB = i2 % 128;
                String key;
                if (i2 % 2 == 0) {
                    this.contentTypeOverride = this.headers.get(decodeKeyed(new int[]{}, false,
                            "").intern());
                    key = decodeKeyed(new int[]{}, false,
                            "");
                } else {
                    this.contentTypeOverride = this.headers.get(decodeKeyed(new int[]{}, false,
                            "").intern());
                    key = decodeKeyed(new int[]{}, true,
                            "");
                }
                // Once removed, the entry is no longer returned by getHeaders; its value is served
                // by getBodyContentType instead.
                this.headers.remove(key.intern());
            }
        }
    }

    @Override
    public final void deliverResponse(T response) {
        int i = sequenceA + 63;
        sequenceB = i % 128;
        int i1 = i % 2;
        // deliverResponse is final, so this hook is the only way subclasses get results.
        onDeliver(response);
        int i2 = sequenceB + 71;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        int i = sequenceB + 67;
        sequenceA = i % 128;
        int i1 = i % 2;
        // The first call copies super.getHeaders() into a new HashMap and caches it, so later puts
        // touch only this request's copy and the superclass is not asked again. If the superclass
        // throws AuthFailureError, the field stays null and an immutable empty map is returned.
        if (this.headers == null) {
            try {
                Map<String, String> superHeaders = super.getHeaders();
                this.headers = new HashMap<>();
                this.headers.putAll(superHeaders);
                return this.headers;
            } catch (AuthFailureError e) {
                return Collections.emptyMap();
            }
        }
        int i2 = sequenceB + 25;
        sequenceA = i2 % 128;
        Map<String, String> result;
        if (i2 % 2 != 0) {
            result = this.headers;
        } else {
            result = this.headers;
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public String getBodyContentType() {
        // A value moved out of the headers by extractContentType wins over the superclass default.
        if (this.contentTypeOverride != null) {
            int i = sequenceB + 55;
            sequenceA = i % 128;
            boolean even = i % 2 == 0;
            String str = this.contentTypeOverride;
            if (!even) {
                return str;
            }
            int length = ((Object[]) null).length;
            return str;
        }
        String bodyContentType = super.getBodyContentType();
        int i = sequenceA + 49;
        sequenceB = i % 128;
        if (i % 2 == 0) {
            return bodyContentType;
        }
        Object obj = null;
        obj.hashCode();
        return bodyContentType;
    }

    /**
     * Replaces any earlier hook; only the latest one is told of errors.
     */
    protected void setErrorCallback(ICallback<Exception> errorCallback) {
        int i = sequenceA + 61;
        sequenceB = i % 128;
        boolean odd = i % 2 != 0;
        this.errorCallback = errorCallback;
        if (odd) {
            int length = ((Object[]) null).length;
        }
        int i2 = sequenceA + 51;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }


    /**
     * Builds a string from a slice of charTable. params[0] is the start, params[1] the length,
     * params[2] an amount subtracted from every char, and params[3] a left-rotation count. params
     * needs at least four entries. The steps run in the order bit-mix, rotate, reverse, subtract,
     * and each is skipped when its input is absent or zero.
     */
    private static String decodeKeyed(int[] params, boolean reverse, String string) {
        try {
            byte[] bytes = null;
            int i = sequenceA + 47;
            sequenceB = i % 128;
            int i1 = i % 2;
            if (string != null) {
                int i2 = sequenceB + 43;
                sequenceA = i2 % 128;
                if (i2 % 2 == 0) {
                    bytes = string.getBytes("");
                    Object obj = null;
                    obj.hashCode();
                } else {
                    bytes = string.getBytes("");
                }
            }

            int offset = params[0];
            int i5 = params[1];
            int i6 = params[2];
            int i7 = params[3];
            char[] cArr = charTable;

            char[] chars = new char[i5];
            System.arraycopy(cArr, offset, chars, 0, i5);
            char[] tempChars;
            if (bytes != null) {
                int i8 = sequenceB + 31;
                sequenceA = i8 % 128;
                int start;
                if (i8 % 2 == 0) {
                    tempChars = new char[i5];
                    start = 1;
                } else {
                    tempChars = new char[i5];
                    start = 0;
                }
                char temp = 0x0;

                // Each byte of string acts as a bit: out = 2 * char + bit - previous out, starting
                // from 0. For chars {3, 5} and bits {1, 0} this gives 6 + 1 - 0 = 7, then 10 - 7 =
                // 3. string must supply at least params[1] bytes.
                for (int j = start; j < i5; j++) {
                    if (bytes[j] == 1) {
                        int i10 = sequenceA + 29;
                        sequenceB = i10 % 128;
                        int i11 = i10 % 2;
                        tempChars[j] = (char) ((chars[j] << 1) + 1 - temp);
                    } else {
                        tempChars[j] = (char) ((chars[j] << 1) - temp);
                        int i10 = sequenceB + 95;
                        sequenceA = i10 % 128;
                        int i11 = i10 % 2;
                    }
                    temp = tempChars[j];
                }
                int i10 = sequenceA + 21;
                sequenceB = i10 % 128;
                int i11 = i10 % 2;
                chars = tempChars;
            }

            if (i7 > 0) {
                int i9 = sequenceB + 15;
                sequenceA = i9 % 128;
                if (i9 % 2 != 0) {
                    tempChars = new char[i5];
                    System.arraycopy(chars, 0, tempChars, 0, i5);
                    // Rotates left by i7: for length 5 and i7 = 2, abcde becomes cdeab, with the
                    // first i7 chars moving to the end.
                    System.arraycopy(tempChars, 0, chars, i5 - i7, i7);
                    System.arraycopy(tempChars, i7, chars, 0, i5 - i7);
                } else {
                    tempChars = new char[i5];
                    System.arraycopy(chars, 1, tempChars, 0, i5);
                    int i10 = i5 % i7;
                    System.arraycopy(tempChars, 1, chars, i10, i7);
                    System.arraycopy(tempChars, i7, chars, 1, i10);
                }
            }
            if (reverse) {
                int i9 = sequenceB + 71;
                sequenceA = i9 % 128;
                int i10 = i9 % 2;
                tempChars = new char[i5];
                // Mirrors the array: index j takes the char from i5 - j - 1.
                for (int j = 0; j < i5; j++) {
                    tempChars[j] = chars[i5 - j - 1];
                }
                chars = tempChars;
            }

            // Only a positive params[2] shifts the chars down; zero or a negative value leaves
            // them as they are.
            if (i6 > 0) {
                for (int j = 0; j < i5; j++) {
                    chars[j] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            // Any failure, including index errors from short params or bytes, is rethrown
            // unchanged in type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        // The unchecked cast is erased, so a checked throwable passes through undeclared. The
        // method never returns normally, and its RuntimeException type only lets callers write
        // throw.
        throw (E) thrown;
    }

}
