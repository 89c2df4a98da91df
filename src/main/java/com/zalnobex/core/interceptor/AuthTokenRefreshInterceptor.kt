/*
 * All token state lives in Database and is shared by every request. intercept snapshots the access
 * token before sending; on 401 or 403 it takes a lock on the class object and compares the
 * snapshot with the stored token to decide whether this thread calls refreshToken or only retries.
 * refreshToken posts the refresh token to the server on its own client and, on 200, stores the new
 * tokens, time and expiry; logout clears Database and restarts at the sign-in screen when
 * refreshing fails.
 */
package com.zalnobex.core.interceptor

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingActivity
import com.zalnobex.core.data.Constants
import com.zalnobex.core.data.Database
import com.zalnobex.core.pojo.response.ResponseBody.TokenResponse
import java.io.IOException
import java.text.MessageFormat
import javax.inject.Inject
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Adds the stored access token to each request; on a 401 or 403 it refreshes the token
 * synchronously and retries once.
 */
class AuthTokenRefreshInterceptor @Inject constructor(private val context: Context, private val db: Database) : Interceptor {
    private var listener: LogoutListener? = null

    interface LogoutListener {
        fun onLogout()
    }

    /**
     * Clears the stored session and opens the logout screen. Always returns 0.
     */
    private fun logout(): Int {
        Log.d(TAG, "go to logout")
        db.reset()
        val intent = Intent(context, LoginOrRegisterLandingActivity::class.java)
        // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
        // drops the existing back stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        return 0
    }


    /**
     * Returns the refresh call's HTTP status, 503 when the body decodes to null, or 0 when an
     * IOException hits before a status is read.
     */
    private fun refreshToken(): Int {
        // This is a separate client without this interceptor, so the refresh request does not pass
        // back through intercept.
        val client = OkHttpClient.Builder()
            .build()
        // The !! relies on intercept having just checked refreshToken for null and blank inside
        // the same lock.
        val formBody = FormBody.Builder()
            .add("grant_type", "refresh_token")
            .add("refresh_token", db.refreshToken!!)
            .add("client_id", "YOUR_CLIENT_ID")
            .add("client_secret", "YOUR_CLIENT_SECRET")
            .build()

        // ServerBaseURL is read on each refresh, so an address changed at run time is used.
        val request = Request.Builder().url(Constants.ServerBaseURL + "/api/token")
            .post(formBody)
            .build()

        var response: Response
        var code = 0
        try {
            // execute() blocks while the caller holds the class lock, so every other request that
            // got a 401 or 403 waits until the refresh ends.
            response = client.newCall(request).execute()

            code = response.code()
            val body = response.body()
            if (body != null) {
                // string() reads and closes the body; Gson gives null for an empty body, while
                // malformed JSON throws JsonSyntaxException, which is not an IOException and
                // reaches intercept's catch.
                val response1: TokenResponse? = Gson().fromJson(body.string(), TokenResponse::class.java)
                if (response1 != null) {
                    // Only exactly 200 stores tokens; any other status with a decodable body, 201
                    // included, takes the logout branch.
                    if (code == 200) {
                        db.setTokens(response1.accessToken, response1.refreshToken)
                        db.setAccessTokenLastFetchedAt(System.currentTimeMillis())
                        // expiresIn is in seconds and is stored as milliseconds, e.g. 3600 becomes
                        // 3600000; values above 2,147,483 seconds are capped at Int.MAX_VALUE.
                        db.setAccessTokenExpiry(minOf(response1.expiresIn!! * 1000L, Int.MAX_VALUE.toLong()).toInt())
                        db.setAccessTokenType(response1.tokenType)
                    } else {
                        val error = response1.error
                        val errorDesc = response1.errorDescription
                        logout()
                        Log.e(TAG, MessageFormat.format("{0}", error))
                        Log.e(TAG, MessageFormat.format("{0}", errorDesc))
                    }
                } else {
                    // intercept's 5xx case turns this 503 into a logout.
                    return 503
                }
                body.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // A 0 here falls through the caller's 4xx/5xx check, so the request is retried with
        // whatever token is stored.
        return code
    }

    private fun addAuthHeaders(builder: Request.Builder, authToken: String): Request.Builder {
        if (authToken.isNotEmpty()) {
            // The token is sent as stored, with no scheme prefix added.
            builder.header("Authorization", authToken)
        } else {
            // Without a token, pass the stored deep-link source along instead.
            val deepLinkSource = db.getString("deeplink_source", null)
            if (!deepLinkSource.isNullOrBlank()) {
                builder.addHeader("source", deepLinkSource)
            }
        }
        return builder
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        // This snapshot, taken before sending, is what the lock block compares with to tell
        // whether another thread already refreshed.
        val token = db.accessToken

        Log.d("Mango", "auth token " + if (token.isNullOrEmpty()) "missing" else "present")
        // The stored token must be non-null here, or !! throws before sending and outside the try
        // below; an empty string is allowed and means no Authorization header.
        val updatedRequest = addAuthHeaders(requestBuilder, token!!)
        val response = chain.proceed(updatedRequest.build())

        try {
            Log.w(TAG, "Request responses code: " + response.code())
            if (response.code() == 401 || response.code() == 403) {
                // Runs on every 401 or 403, before any refresh and whatever its outcome.
                listener?.onLogout()
                // Concurrent 401s queue here, across the interceptors of the core and Videous clients.
                // Only the first refreshes; later ones see a changed token and go straight to the retry.
                synchronized(AuthTokenRefreshInterceptor::class.java) {
                    // Read inside the lock: if another thread refreshed meanwhile, this differs
                    // from the snapshot and the refresh is skipped for a plain retry; if it is
                    // null, both are skipped.
                    val currentToken = db.accessToken
                    // Compare current token with token that was stored at the time of the attempt for API call.
                    if (currentToken != null && currentToken == token) {
                        // need to make sync call to retrieve the token
                        val newToken = db.refreshToken

                        // With no refresh token the original 401 or 403 goes back to the caller,
                        // with no logout.
                        if (newToken != null && newToken.isNotBlank()) {
                            val responseCode = refreshToken()
                            // Give up on client or server errors.
                            when (responseCode / 100) {
                                // 400 and 503 give 4 and 5 and log out; 200 gives 2 and 302 gives
                                // 3, and both fall through to the retry.
                                4, 5 -> {
                                    logout()
                                    return response
                                }
                            }
                        } else {
                            return response
                        }
                    }

                    // The retried response is returned as is, so a second 401 reaches the caller
                    // with no further refresh.
                    if (db.accessToken != null) {
                        // This reuses the first builder; header() replaces the earlier
                        // Authorization value instead of adding a second one.
                        val newRequest = addAuthHeaders(requestBuilder, db.accessToken!!)
                            .build()
                        // The first response is closed to free its connection before the second
                        // call.
                        response.close()
                        // A second proceed is allowed only from an application interceptor; OkHttp
                        // rejects it from a network interceptor, so this class must be added with
                        // addInterceptor.
                        return chain.proceed(newRequest)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return response
    }

    companion object {
        private val TAG = AuthTokenRefreshInterceptor::class.java.simpleName
    }

}
