/*
 * Adapts SSL sockets through a single adapter that a factory builds on first use. Once built, that
 * adapter is reused for every later socket. Protocol lookup and TLS setup each fetch the adapter
 * under a lock. They do nothing while no adapter exists and the given socket doesn't match.
 */
package unnamed

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Protocol

/**
 * Delegates to an underlying [SocketAdapter], created by [socketAdapterFactory].
 */
class DelegatingSocketAdapter(
    private val socketAdapterFactory: SocketAdapterFactory
) : SocketAdapter {
    /**
     * Stays null until a matching socket is seen; once set, it serves every socket, matching or
     * not.
     */
    private var delegate: SocketAdapter? = null

    /**
     * Synchronized so that callers on several threads create at most one delegate.
     */
    @Synchronized private fun delegate(sslSocket: SSLSocket): SocketAdapter? {
        // Lazily initialize the delegate.
        if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
            delegate = socketAdapterFactory.create(sslSocket)
        }

        return delegate
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return socketAdapterFactory.matchesSocket(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return delegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        delegate(sslSocket)?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    /**
     * Reports support without checking anything; whether a socket fits is left to matchesSocket.
     */
    override fun isSupported(): Boolean = true

    /** Factory to construct a [SocketAdapter] dynamically for [SSLSocket] instances. */
    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun create(sslSocket: SSLSocket): SocketAdapter
    }
}
