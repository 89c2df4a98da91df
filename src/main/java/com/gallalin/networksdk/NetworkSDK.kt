/*
 * Builds the network stack through a fluent builder and exposes the resulting Repository from a
 * singleton. build() creates objects in dependency order: database, a token interceptor given the
 * context and database, an OkHttp client with that interceptor and a logging one, Retrofit for the
 * server URL, the API interface, a sync repository, and finally a Repository wrapping it and a
 * local repository. getRepository throws until a build has finished, so build must come first. The
 * server and client id setters also save their values through SdkSettings at once, even if build
 * never runs.
 */
package com.gallalin.networksdk

import android.content.Context
import androidx.annotation.Keep
import com.gallalin.networksdk.networking.CoreAPIs
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import unnamed.AppDatabase
import unnamed.LocalRepository
import unnamed.NetworkModule
import unnamed.Repository
import unnamed.ResponseHandler
import unnamed.SdkSettings
import unnamed.SyncRepository
import unnamed.TokenInterceptor
import unnamed.pb1
import unnamed.wa1
import unnamed.za1

@Keep
object NetworkSDK {
    private lateinit var coreDatabase: AppDatabase
    private lateinit var okHttpClient: OkHttpClient
    private lateinit var retrofit: Retrofit
    private lateinit var authTokenRefreshInterceptor: TokenInterceptor
    private lateinit var coreAPIs: CoreAPIs
    private lateinit var userRemoteRepository: SyncRepository
    private lateinit var repository: Repository

    internal var debug: Boolean = false

    // JSON instance built from the default settings with one builder flag enabled
    internal var json: wa1 = pb1.b(null, { builder: za1 -> builder.b(true) }, 1, null)

    /**
     * Set only as the last step of build, so a failure in any earlier step leaves it false.
     */
    private var initialised: Boolean = false

    fun getRepository(): Repository {
        if (!initialised) {
            throw  RuntimeException("Network SDK not initialised")
        }
        return repository
    }

    @Keep
    class Builder {
        lateinit var server: String
        lateinit var clientId: String
        lateinit var context: Context

        fun setDebug(debug: Boolean): Builder {
            // Writes to the singleton at once rather than waiting for build.
            NetworkSDK.debug = debug
            return this
        }

        fun setJson(json: wa1): Builder {
            NetworkSDK.json = json
            return this
        }

        fun setServerBaseUrl(server: String): Builder {
            this.server = server
            SdkSettings.saveServerUrl(server)
            return this
        }

        fun setClientId(clientId: String): Builder {
            this.clientId = clientId
            SdkSettings.saveClientId(clientId)
            return this
        }

        fun setContext(context: Context): Builder {
            this.context = context
            return this
        }

        /**
         * server and context must be set before this runs or the lateinit read throws; clientId is
         * not read here, only saved by its setter.
         */
        fun build(): NetworkSDK {
            coreDatabase = AppDatabase(context)
            authTokenRefreshInterceptor = NetworkModule.provideTokenInterceptor(context, coreDatabase)
            okHttpClient = NetworkModule.provideOkHttpClient(authTokenRefreshInterceptor, NetworkModule.createLoggingInterceptor())
            retrofit = NetworkModule.provideRetrofit(okHttpClient, server)
            coreAPIs = NetworkModule.buildCoreAPIs(retrofit)
            userRemoteRepository = SyncRepository(context, coreDatabase, coreAPIs, ResponseHandler())
            repository = Repository(userRemoteRepository, LocalRepository())
            // A second build replaces every component with new instances, and getRepository
            // returns the newer one from then on.
            initialised = true
            return NetworkSDK
        }
    }
}
