/*
 * Lets a Volley Response.ErrorListener receive errors reported through IErrorListener by
 * unwrapping each INetworkError back to its VolleyError.
 */
package com.selrotor.core.network;

import com.selrotor.core.volley.Response;
import com.selrotor.core.volley.VolleyError;

public class ErrorListener implements IErrorListener<Response.ErrorListener> {
    private final Response.ErrorListener listener;

    public ErrorListener(Response.ErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(INetworkError iNetworkError) {
        // Only a BaseNetworkError wrapping a VolleyError can pass these casts.
        this.listener.onErrorResponse((VolleyError) ((BaseNetworkError) iNetworkError).getException());
    }

    @Override
    public Response.ErrorListener getListener() {
        return this.listener;
    }
}
