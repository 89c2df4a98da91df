package com.selrotor.core.volley.toolbox;

import com.selrotor.core.volley.NetworkResponse;
import com.selrotor.core.volley.ParseError;
import com.selrotor.core.volley.Response;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.KeyStream;

/**
 * A request for retrieving a {@link org.json.JSONObject} response body at a given URL, allowing for
 * an optional {@link JSONObject} to be passed in as part of the request body.
 */
public class JsonObjectRequest extends JsonRequest<JSONObject> {
    private static int lastSlot = 1;
    private static long xorLong = 0;
    private static int nextSlot;
    private static char xorChar = 10791;
    private static int xorInt = 0;

    /**
     * Creates a new request.
     *
     * @param method the HTTP method to use
     * @param url URL to fetch the JSON at
     * @param jsonRequest A {@link JSONObject} to post with the request. Null is allowed and
     *   indicates no parameters will be posted along with request.
     * @param listener Listener to receive the JSON response
     * @param errorListener Error listener
     */
    public JsonObjectRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        super(method, url, (jsonRequest == null) ? null : jsonRequest.toString(), listener,
                errorListener);
    }

    /**
     * Creates a new request.
     *
     * @param url URL to fetch the JSON at
     * @param jsonRequest A {@link JSONObject} to post with the request. Null is allowed and
     *   indicates no parameters will be posted along with request.
     * @param listener Listener to receive the JSON response
     * @param errorListener Error listener
     */
    public JsonObjectRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        this(jsonRequest == null ? 0 : 1, url, jsonRequest,
                listener, errorListener);
    }

    // Decodes the data by XOR with a key stream that is advanced for every character.
    private static String decodeWithKeys(String tag, String keyword, char layerFive, int offset, String encryptedData) {
        Object primary = tag;
        int i = lastSlot + 119;
        nextSlot = i % 128;
        int parity = i % 2;
        char[] data = encryptedData != null ? encryptedData.toCharArray() : null;
        int index = 0;
        char[] tertiary = keyword != null ? keyword.toCharArray() : null;
        if (tag != null) {
            int j = lastSlot + 19;
            nextSlot = j % 128;
            int parity2 = j % 2;
            primary = tag.toCharArray();
            int k = nextSlot + 105;
            lastSlot = k % 128;
            int parity3 = k % 2;
        }
        char[] clone = ((char[]) primary).clone();
        char[] secondary2 = tertiary.clone();
        clone[0] = (char) (layerFive ^ clone[0]);
        secondary2[2] += (char) offset;
        int length = data.length;
        char[] data2 = new char[length];
        for (; index < length; index++) {
            KeyStream.advance(clone, secondary2, index);
            data2[index] = (char) (int) (data[index] ^ clone[(index + 3) % 4] ^ xorLong ^ xorInt ^ xorChar);
        }
        return new String(data2);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Response<JSONObject> success;
        try {
            String jsonString =
                new String(response.data,
                        HttpHeaderParser.parseCharset(response.headers, decodeWithKeys("", "", '\uc57e', -327343429, "").intern()));
            success = Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
        int i = nextSlot + 99;
        lastSlot = i % 128;
        int parity = i % 2;
        return success;
    }
}
