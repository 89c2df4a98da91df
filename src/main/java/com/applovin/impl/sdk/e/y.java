/*
 * Base for tasks that POST a JSON body and relay the reply. Subclasses supply the endpoint path
 * through a(), an int through h() and extra body fields through a(z91). i() builds the common
 * body, which a(z91, callback) wraps in a POST request and hands to b_3.S(). Both callback forms
 * are passed to the caller unchanged.
 */
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;

import unnamed.z91;

public abstract class y extends a
{
    protected y(String str, com.applovin.impl.sdk.n sdk)
    {
        super(str, sdk);
    }

    protected abstract String a();

    protected void a(int i)
    {
        com.applovin.impl.sdk.utils.h.a(i, b_3);
    }

    protected abstract void a(z91 json);

    /**
     * a() is called once for each URL helper, so it should return the same path both times; h() is
     * read once per request.
     */
    void a(z91 body, com.applovin.impl.sdk.network.b.c_2<z91> callback)
    {
        com.applovin.impl.sdk.network.c_2 request = ((com.applovin.impl.sdk.network.c_2.a) com.applovin.impl.sdk.network.c_2
                .a(b_3)
                .a(com.applovin.impl.sdk.utils.h.a(a(), b_3))
                .c(com.applovin.impl.sdk.utils.h.b(a(), b_3))
                .a(com.applovin.impl.sdk.utils.h.e(b_3))
                .b("POST")
                .a(body)
                .d(b_3.a(com.applovin.impl.sdk.c.b.eB).booleanValue()))
                .a((Object) new z91())
                .a(h())
                .a();

        // The anonymous task only forwards each callback form to the caller's callback with the
        // same arguments.
        u<z91> task = new u<z91>(request, b_3) {
            @Override
            public void a(int responseCode, String msg, z91 data) {
                callback.a(responseCode, msg, data);
            }

            @Override
            public void a(z91 data, int i) {
                callback.a(data, i);
            }
        };

        // Both settings are applied before the task is handed to b_3.S().a on the next line, the
        // only place it is submitted.
        task.a(com.applovin.impl.sdk.c.b.aU);
        task.b(com.applovin.impl.sdk.c.b.aV);
        b_3.S().a(task);
    }

    protected abstract int h();

    protected z91 i()
    {
        z91 body = new z91();

        String cuid = b_3.m();
        // cuid is added only when setting dt is on and the value passes StringUtils.isValidString;
        // the two token fields below depend only on their own flags.
        if (b_3.a(com.applovin.impl.sdk.c.b.dt).booleanValue() && StringUtils.isValidString(cuid)) {
            JsonUtils.putString(body, "cuid", cuid);
        }

        if (b_3.a(com.applovin.impl.sdk.c.b.dv).booleanValue()) {
            JsonUtils.putString(body, "compass_random_token", b_3.n());
        }

        if (b_3.a(com.applovin.impl.sdk.c.b.dx).booleanValue()) {
            JsonUtils.putString(body, "applovin_random_token", b_3.o());
        }

        // The subclass's a(z91) runs last, so it can add fields or overwrite any of the ones set
        // above.
        a(body);

        return body;
    }

}
