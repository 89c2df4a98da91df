/*
 * A network request that sends a byte body and yields a DataObject, backed by a
 * CallbackBroadcastReceiver built with method code 1.
 */
package com.selrotor.core.network;

import com.selrotor.core.io.data.DataObject;
import com.selrotor.core.volley.Request;

import java.util.Map;

public class PostRequestWithObjResponse extends NetworkRequest<DataObject> {
    /**
     * Defaults both shouldReadStatusCode and useCache to false.
     */
    public PostRequestWithObjResponse(String url, byte[] body, NetworkCallback<DataObject> callback) {
        this(url, body, false, false, callback);
    }

    /**
     * As in the other request wrappers, header changes take effect only on a SimpleGenericRequest.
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

    public PostRequestWithObjResponse(String url, byte[] body, boolean shouldReadStatusCode, boolean useCache, NetworkCallback<DataObject> callback) {
        // The flags are forwarded in the order shouldReadStatusCode, then useCache.
        super(new CallbackBroadcastReceiver(1, url, body, shouldReadStatusCode, useCache, callback));
    }
}
