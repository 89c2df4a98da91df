/*
 * A network request that yields a DataObject, backed by a CallbackBroadcastReceiver built with
 * method code 0, no body and the caller's cache flag; the short constructor passes false for
 * caching.
 */
package com.selrotor.core.network;

import com.selrotor.core.io.data.DataObject;
import com.selrotor.core.volley.Request;

import java.util.Map;

public class GetRequestWithNonStringResponse extends NetworkRequest<DataObject> {
    public GetRequestWithNonStringResponse(String url, NetworkCallback<DataObject> callback) {
        this(url, callback, false);
    }

    /**
     * Header calls reach the request only if it is a SimpleGenericRequest, and are dropped
     * otherwise.
     */
    public void addRequestHeader(String key, String value) {
        Request<DataObject> request = getVolleyRequest();
        if (request instanceof SimpleGenericRequest) {
            ((SimpleGenericRequest) request).addRequestHeader(key, value);
        }
    }

    public void setRequestHeaders(Map<String, String> headers) {
        Request<DataObject> request = getVolleyRequest();
        if (request instanceof SimpleGenericRequest) {
            ((SimpleGenericRequest) request).setRequestHeaders(headers);
        }
    }

    public GetRequestWithNonStringResponse(String url, NetworkCallback<DataObject> callback, boolean useCache) {
        super(new CallbackBroadcastReceiver(0, url, null, useCache, false, callback));
    }
}
