/*
 * Configures a process-wide login singleton with a fluent builder. build() stores the NetworkSDK
 * it was given, or else builds one from the same server URL, client id and context. setContext
 * writes straight to the singleton, not to the builder, so a context set by one builder stays in
 * place for later builds.
 */
package com.gallalin.loginsdk

import android.content.Context
import androidx.annotation.Keep
import com.gallalin.networksdk.NetworkSDK

object LoginSDK {
    private var networkSDK: NetworkSDK? = null
    private lateinit var context: Context

    @Keep
    class Builder {
        private lateinit var server: String
        private lateinit var clientId: String
        private var networkSDK: NetworkSDK? = null

        fun setServerBaseUrl(server: String): Builder {
            this.server = server
            return this
        }

        fun setClientId(clientId: String): Builder {
            this.clientId = clientId
            return this
        }

        fun setContext(context: Context): Builder {
            LoginSDK.context = context
            return this
        }

        fun setNetworkSDK(networkSDK: NetworkSDK): Builder {
            this.networkSDK = networkSDK
            return this
        }

        fun build(): LoginSDK {
            // Without a supplied NetworkSDK, server, clientId and context must all be set first,
            // or reading an unset lateinit throws.
            LoginSDK.networkSDK = this.networkSDK
                    ?: NetworkSDK.Builder().setContext(context).setClientId(clientId).setServerBaseUrl(server).build()
            return LoginSDK
        }
    }
}
