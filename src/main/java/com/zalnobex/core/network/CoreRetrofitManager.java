/*
 * Builds, once per manager, one OkHttpClient and two CoreAPIs objects on top of it, and both share
 * the same Gson converter and RxJava2 call adapter. Outgoing requests pass through app
 * interceptors that gzip bodies, relax cache rules when offline, apply the injected auth
 * interceptor, add a version header and buffer each response body. A network interceptor rewrites
 * caching headers on server answers before they reach the shared disk cache. getApis strips the
 * cache from a copy of the client, while getCachedApis uses the client as it is. The client and
 * both API objects are created lazily under the instance lock.
 */
package com.zalnobex.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.zalnobex.core.dagger.CoreAPIs;
import com.zalnobex.core.data.Constants;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.interceptor.AuthTokenRefreshInterceptor;
import com.zalnobex.core.utility.Utilities;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the HTTP client and the Retrofit services of the core API, against Constants.ServerBaseURL.
 */
public class CoreRetrofitManager {
    private Context context;
    private Database database;
    private AuthTokenRefreshInterceptor appInterceptor;
    private CoreAPIs apis;
    private CoreAPIs cachedApis;
    /**
     * Shared by both API objects; getApis derives a cache-less copy through newBuilder, so the
     * same interceptors run for both.
     */
    private OkHttpClient okHttpClient;
    /**
     * Holds null until createCache succeeds.
     */
    private Cache httpCache;
    /** OkHttp allows one Cache a folder: the core and the Videous managers share it. */
    private static final Map<File, Cache> CACHES = new ConcurrentHashMap<>();
    private Gson gson;
    private GsonConverterFactory converterFactory;

    public CoreRetrofitManager(Context context, Database database, AuthTokenRefreshInterceptor appInterceptor) {
        this.context = context;
        this.database = database;
        this.appInterceptor = appInterceptor;
    }

    /**
     * Compresses every request body that has no Content-Encoding yet and marks it gzip. Requests
     * without a body pass through untouched.
     */
    private Interceptor createGzipInterceptor() {
        return new Interceptor() {
            // Buffers the body so that its content length is known up front.
            private RequestBody gzip(final RequestBody body) throws IOException {
                final Buffer buffer = new Buffer();
                body.writeTo(buffer);
                return new RequestBody() {
                    @Override
                    public MediaType contentType() {
                        return body.contentType();
                    }

                    @Override
                    public long contentLength() {
                        return buffer.size();
                    }

                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {
                        // snapshot copies the bytes without draining the buffer, so this body can
                        // be written more than once.
                        sink.write(buffer.snapshot());
                    }
                };
            }

            private RequestBody streamingGzip(final RequestBody body) {
                return new RequestBody() {
                    @Override
                    public long contentLength() {
                        return -1; // unknown length
                    }

                    @Override
                    public MediaType contentType() {
                        return body.contentType();
                    }

                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {
                        BufferedSink gzipBufferedSink = Okio.buffer(new GzipSink(sink));
                        body.writeTo(gzipBufferedSink);
                        // Closing the gzip sink writes the gzip trailer; without it the compressed
                        // output would be incomplete.
                        gzipBufferedSink.close();
                    }
                };
            }

            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                // A Content-Encoding already present means the caller encoded the body itself, so
                // the body is never compressed twice.
                if (originalRequest.body() != null && originalRequest.header("Content-Encoding") == null) {
                    // gzip the body, then buffer it to get a content length
                    Request compressedRequest = originalRequest.newBuilder()
                            .header("Content-Encoding", "gzip")
                            .method(originalRequest.method(), gzip(streamingGzip(originalRequest.body())))
                            .build();
                    // The outgoing body now has the compressed bytes and their exact size, so
                    // OkHttp can send a Content-Length instead of chunked encoding.
                    return chain.proceed(compressedRequest);
                } else {
                    return chain.proceed(originalRequest); // no body, or the body is already encoded
                }
            }

        };
    }

    /**
     * Reports whether a network is connected or connecting; a missing ConnectivityManager or any
     * exception counts as offline.
     */
    private boolean isNetworkAvailable() {
        boolean isOnline = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            isOnline = (activeNetworkInfo != null) && activeNetworkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            // Do NOTHING.
        }

        return isOnline;
    }

    private Response onlineCacheInterceptor(Interceptor.Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        int maxAgeInSec = 0;
        CacheControl cacheControl;
        if (isNetworkAvailable()) {
            cacheControl = new CacheControl.Builder().maxAge(maxAgeInSec, TimeUnit.SECONDS).build();
        } else {
            int maxStaleInDays = 7;
            cacheControl = new CacheControl.Builder()
                    .maxStale(maxStaleInDays, TimeUnit.DAYS)
                    .build();
        }
        return originalResponse.newBuilder()
                .removeHeader("Pragma").removeHeader("Cache-Control").header("Cache-Control", cacheControl.toString())
                .build();
    }

    /**
     * Runs as an app interceptor ahead of the cache. Offline, the request gets max-stale of 7
     * days, so a stored answer up to 604800 s past freshness can be used instead of the call
     * failing. Online, the request is passed on as it came.
     */
    private Response offlineCacheInterceptor(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (!isNetworkAvailable()) {
            int maxStaleInDays = 7;
            CacheControl cacheControl = new CacheControl.Builder()
                    .maxStale(maxStaleInDays, TimeUnit.DAYS)
                    .build();
            request = request.newBuilder().removeHeader("Pragma").removeHeader("Cache-Control").cacheControl(cacheControl).build();
        }
        return chain.proceed(request);
    }

    /**
     * addHeader appends rather than replaces, so a request that already has a version header
     * leaves with two.
     */
    private static Response versionHeaderInterceptor(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request requestWithCustomVersionHeader = originalRequest.newBuilder()
                .addHeader("version", "android 3.5.2")
                .build();
        return chain.proceed(requestWithCustomVersionHeader);
    }

    /**
     * Takes the Cache for the http-cache folder from CACHES, creating it on first use with a limit
     * of 10 * 1024 * 1024 = 10,485,760 bytes. If creation throws, the error is logged and null is
     * returned, and the client is then built without a disk cache.
     */
    private Cache createCache() {
        if (httpCache == null) {
            try {
                httpCache = CACHES.computeIfAbsent(new File(context.getCacheDir(), "http-cache"),
                        folder -> new Cache(folder, 10 * 1024 * 1024)); // 10 MB
            } catch (Exception e) {
                Log.e("CoreRetrofitManager", "Could not create Cache!");
            }
        }

        return httpCache;
    }

    private Interceptor networkInterceptor() {
        return chain -> onlineCacheInterceptor(chain);
    }

    private Interceptor cacheInterceptor() {
        return chain -> offlineCacheInterceptor(chain);
    }

    private Interceptor getAppInterceptor() {
        return appInterceptor;
    }

    /**
     * Created once and reused, so both Retrofit instances share one converter built on getGson.
     */
    private GsonConverterFactory createConverterFactory() {
        if (converterFactory == null) {
            converterFactory = GsonConverterFactory.create(getGson());
        }
        return converterFactory;
    }

    /**
     * Reads the whole response body into a byte array and returns a copy of the response with a
     * fresh in-memory body of the same content type. bytes() consumes the original body, so only
     * the rebuilt body can be read further on, and every answer is held fully in memory.
     */
    private Interceptor requestTagInterceptor() {
        return new Interceptor() {
            private String tag;

            @Override
            public Response intercept(Chain chain) throws IOException {
                tag = "videous-network-call-" + Utilities.randomAlphanumeric(4);
                Request request = chain.request();
                Response response = chain.proceed(request);
                byte[] responseStr = response.body().bytes();
                return response.newBuilder()
                        .body(ResponseBody.create(response.body().contentType(), responseStr))
                        .build();
            }
        };
    }

    private Interceptor versionInterceptor() {
        return chain -> versionHeaderInterceptor(chain);
    }

    /**
     * Retrofit needs a base URL that ends in '/', hence the appended slash; relative endpoint
     * paths resolve against it.
     */
    public Retrofit createRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(Constants.ServerBaseURL + "/")
                .addConverterFactory(createConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    /**
     * Answers come from the server only; the HTTP cache is left out.
     */
    public synchronized CoreAPIs getApis() {
        if (apis == null) {
            // newBuilder keeps every interceptor of the shared client but sets no cache, so even
            // the offline max-stale requests go to the network.
            apis = createRetrofit(getOkHttpClient().newBuilder().cache(null).build()).create(CoreAPIs.class);
        }
        return apis;
    }

    /**
     * Offline, answers up to 7 days old come from the HTTP cache.
     */
    public synchronized CoreAPIs getCachedApis() {
        if (cachedApis == null) {
            // Uses the shared client itself, so the disk cache and the header rewriting both
            // apply.
            cachedApis = createRetrofit(getOkHttpClient()).create(CoreAPIs.class);
        }
        return cachedApis;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            // App interceptors run in the order added on the way out and in reverse on the way
            // back. The body is gzipped first, then the offline cache rule, auth, version header
            // and response buffering apply. The network interceptor runs after the cache, and only
            // when a request actually goes to the server.
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(createGzipInterceptor())
                    .addInterceptor(cacheInterceptor())
                    .addInterceptor(getAppInterceptor())
                    .addInterceptor(versionInterceptor())
                    .addInterceptor(requestTagInterceptor())
                    .addNetworkInterceptor(networkInterceptor())
                    .cache(createCache())
                    .build();
        }

        return okHttpClient;
    }

    public Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
        return gson;
    }

}
