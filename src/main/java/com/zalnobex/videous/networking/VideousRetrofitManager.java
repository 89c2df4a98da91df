/*
 * Builds two Retrofit implementations of VideousAPIs from one CoreRetrofitManager. getApis uses a
 * copy of its OkHttpClient with the cache removed, and getCachedApis uses the client as it is.
 * Each is made on its first call and then reused. The getters are synchronized, so concurrent
 * first calls still create only one instance of each.
 */
package com.zalnobex.videous.networking;

import android.content.Context;

import com.zalnobex.core.dagger.qualifiers.ApplicationContext;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.interceptor.AuthTokenRefreshInterceptor;
import com.zalnobex.core.network.CoreRetrofitManager;
import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * The Retrofit services of the Videous API, on the HTTP client and Gson of a CoreRetrofitManager
 * (same interceptors, cache and server, Constants.ServerBaseURL).
 */
public class VideousRetrofitManager {
    private final CoreRetrofitManager coreRetrofitManager;
    private VideousAPIs apis;
    private VideousAPIs cachedApis;

    @Inject
    public VideousRetrofitManager(@ApplicationContext Context context,
                                  AuthTokenRefreshInterceptor authTokenRefreshInterceptor, Database database) {
        // The constructor only builds the core manager; no client or service exists until one of
        // the getters is called.
        this.coreRetrofitManager = new CoreRetrofitManager(context, database, authTokenRefreshInterceptor);
    }

    /**
     * Answers come from the server only; the HTTP cache is left out.
     */
    public synchronized VideousAPIs getApis() {
        if (apis == null) {
            // newBuilder copies the shared client's settings, so its interceptors and connection
            // pool carry over, while cache(null) affects only this copy.
            apis = coreRetrofitManager.createRetrofit(getOkHttpClient().newBuilder().cache(null).build()).create(VideousAPIs.class);
        }
        return apis;
    }

    /**
     * Offline, answers up to 7 days old come from the HTTP cache.
     */
    public synchronized VideousAPIs getCachedApis() {
        if (cachedApis == null) {
            cachedApis = coreRetrofitManager.createRetrofit(getOkHttpClient()).create(VideousAPIs.class);
        }
        return cachedApis;
    }

    public OkHttpClient getOkHttpClient() {
        return coreRetrofitManager.getOkHttpClient();
    }

    public Gson providesGson() {
        return coreRetrofitManager.getGson();
    }
}
