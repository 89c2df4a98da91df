/*
 * Reports a pending reward to a server. run() gets the reward from the subclass through b(). It
 * builds a body from the shared fields of i() plus the reward's result and optional params, and
 * posts it through the parent's a(z91, callback). One callback form passes only the response code
 * to a(int) and the other passes the response body to b(z91). A missing reward skips the request
 * and calls c().
 */
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.utils.JsonUtils;

import java.util.Map;

import unnamed.z91;

public abstract class w extends y
{
    protected w(String str, com.applovin.impl.sdk.n sdk)
    {
        super(str, sdk);
    }

    /**
     * Starts from i(), so the cuid and token fields and the subclass's own a(z91) fields are
     * present, then adds the result and nests the params map only when it is non-null.
     */
    private z91 a(com.applovin.impl.sdk.b.c_2 pendingReward)
    {
        z91 requestBody = i();

        JsonUtils.putString(requestBody, "result", pendingReward.b());

        Map<String, String> params = pendingReward.a();
        if (params != null) {
            JsonUtils.putJSONObject(requestBody, "params", new z91(params));
        }

        return requestBody;
    }

    protected abstract com.applovin.impl.sdk.b.c_2 b();

    protected abstract void b(z91 response);

    protected abstract void c();

    @Override
    protected int h()
    {
        // Read from the SDK setting bu on every call; the parent passes this value to the request
        // builder.
        return b_3.a(com.applovin.impl.sdk.c.b.bu).intValue();
    }

    @Override
    public void run() {
        final com.applovin.impl.sdk.b.c_2 pendingReward = b();

        if (pendingReward != null) {
            if (com.applovin.impl.sdk.w.a()) {
                a( "Reporting pending reward: " + pendingReward + "..." );
            }
            // The three-argument form forwards only the code to a(int), dropping message and data;
            // the two-argument form hands the body to the subclass's b(z91).
            a(this.a(pendingReward), new com.applovin.impl.sdk.network.b.c_2<z91>() {
                @Override
                public void a(int responseCode, String response, z91 data) {
                    w.this.a( responseCode );
                }

                @Override
                public void a(z91 data, int responseCode) {
                    w.this.b( data );

                }
            });
        } else {
            // No request is sent in this branch; c() is the subclass's hook for the empty case.
            if (com.applovin.impl.sdk.w.a()) {
                d("Pending reward not found");
            }
            this.c();
        }
    }

}
