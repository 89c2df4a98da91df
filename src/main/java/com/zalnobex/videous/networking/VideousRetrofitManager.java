package com.zalnobex.videous.networking;

import android.content.Context;

import com.zalnobex.core.dagger.qualifiers.ApplicationContext;
import com.zalnobex.core.data.Constants;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.interceptor.AuthTokenRefreshInterceptor;
import com.zalnobex.core.network.CoreRetrofitManager;
import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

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
        this.coreRetrofitManager = new CoreRetrofitManager(context, database, authTokenRefreshInterceptor);
    }

    private Retrofit createRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(Constants.ServerBaseURL + "/")
                .addConverterFactory(GsonConverterFactory.create(providesGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    /**
     * Answers come from the server only; the HTTP cache is left out.
     */
    public synchronized VideousAPIs getApis() {
        if (apis == null) {
            apis = createRetrofit(getOkHttpClient().newBuilder().cache(null).build()).create(VideousAPIs.class);
        }
        return apis;
    }

    /**
     * Offline, answers up to 7 days old come from the HTTP cache.
     */
    public synchronized VideousAPIs getCachedApis() {
        if (cachedApis == null) {
            cachedApis = createRetrofit(getOkHttpClient()).create(VideousAPIs.class);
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
