/*
 * Builds a request whose optional body is a JSON array serialized to text, and turns the response
 * bytes into a JSONArray. The text is decoded with the charset named in the response headers, and
 * the cache entry comes from those same headers. The default charset name passed to the header
 * parser is built by a private static helper from a shared character table. The helper and the
 * parser both update the static counters lastSlot and nextSlot. Charset and JSON failures come
 * back as ParseError responses instead of escaping as exceptions.
 */
package com.selrotor.core.volley.toolbox;

import com.selrotor.core.volley.NetworkResponse;
import com.selrotor.core.volley.ParseError;
import com.selrotor.core.volley.Response;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A request for retrieving a {@link JSONArray} response body at a given URL.
 */
public class JsonArrayRequest extends JsonRequest<JSONArray> {
    /**
     * Static counters shared by every instance; each update keeps them in 0..127 by taking the sum
     * modulo 128.
     */
    private static int lastSlot = 1;
    /**
     * When true, decodeWithTable reads the ISO-8859-1 bytes of its key argument instead of a char
     * or int source.
     */
    private static boolean useByteSource = true;
    /**
     * Only consulted on the non-byte path, where it chooses the char source over the int array.
     */
    private static boolean reverseOrder = true;
    private static int nextSlot;
    private static char[] charTable = {};
    /**
     * Subtracted from every looked-up table entry to produce the output character.
     */
    private static int charOffset = 292;

    public JsonArrayRequest(String url, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(0, url, null, listener, errorListener);
    }

    // Rebuilds a string by looking up each source value, in reverse order, in the character table.
    private static String decodeWithTable(int[] byteSource, int rotate, String charSource, String byteSourceKey) {
        try {
            Object source = charSource;
            int i = nextSlot + 99;
            lastSlot = i % 128;
            int parity = i % 2;
            // ISO-8859-1 maps each char to exactly one byte, so the byte count equals the key's
            // length.
            byte[] byteSourceBytes = byteSourceKey != null ? byteSourceKey.getBytes("ISO-8859-1") : null;
            if (charSource != null) {
                int j = nextSlot + 41;
                lastSlot = j % 128;
                if (j % 2 == 0) {
                    source = charSource.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    source = charSource.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            char[] localCharTable = charTable;
            int localCharOffset = charOffset;
            boolean localUseBytes = useByteSource;
            int index = 0;
            if (!localUseBytes) {
                if (reverseOrder) {
                    int length = chars.length;
                    char[] arr = new char[length];
                    for (; index < length; index++) {
                        // Output runs back to front: for length 3, index 0 reads chars[2] and
                        // index 2 reads chars[0]. Each value minus rotate indexes the table, and
                        // the entry minus the offset becomes the char.
                        arr[index] = (char) (localCharTable[chars[(length - 1) - index] - rotate] - localCharOffset);
                    }
                    return new String(arr);
                }
                int length = byteSource.length;
                char[] arr = new char[length];
                while (index < length) {
                    int i3 = lastSlot + 37;
                    nextSlot = i3 % 128;
                    int parity3 = i3 % 2;
                    arr[index] = (char) (localCharTable[byteSource[(length - 1) - index] - rotate] - localCharOffset);
                    index++;
                    int i4 = lastSlot + 61;
                    nextSlot = i4 % 128;
                    int parity4 = i4 % 2;
                }
                return new String(arr);
            }
            // This path requires a non-null key. Java bytes are signed, so a key char of 200 reads
            // as -56 before rotate is added.
            int length = byteSourceBytes.length;
            char[] arr2 = new char[length];
            for (; index < length; index++) {
                arr2[index] = (char) (localCharTable[byteSourceBytes[(length - 1) - index] + rotate] - localCharOffset);
            }
            return new String(arr2);
        } catch (Throwable undeclared) {
            // Rethrows the original throwable unwrapped, so an UnsupportedEncodingException here
            // still matches the matching catch in parseNetworkResponse.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Creates a new request with the given method.
     *
     * @param method the request method to use
     * @param url URL to fetch the JSON at
     * @param jsonRequest A {@link JSONArray} to post with the request. Null is allowed and
     *   indicates no parameters will be posted along with request.
     * @param listener Listener to receive the JSON response
     * @param errorListener Error listener
     */
    public JsonArrayRequest(int method, String url, JSONArray jsonRequest,
            Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        // A null array leaves the request without a body; otherwise its JSON text is the body.
        super(method, url, (jsonRequest == null) ? null : jsonRequest.toString(), listener,
                errorListener);
    }

    @Override
    public Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        Response<JSONArray> success;
        try {
            // The header parser gets the helper's result as the fallback charset when the headers
            // name none; intern yields the canonical instance of that name.
            String jsonString =
                new String(response.data,
                        HttpHeaderParser.parseCharset(response.headers, decodeWithTable(null, 127, null, "").intern()));
            success = Response.success(new JSONArray(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Both failure kinds become ParseError responses, so they reach the error listener
            // rather than the caller's stack.
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
        // An odd counter value returns the parsed result immediately.
        int i = nextSlot + 51;
        lastSlot = i % 128;
        if (i % 2 != 0) {
            return success;
        }
        try {
            ((JsonArrayRequest) null).superHashCode();
            return success;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged while the
        // caller needs no throws clause.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
