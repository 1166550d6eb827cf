/*
 * getSslSocketFactory builds a TLS SSLContext from an optional store of the given certificates and
 * optional client keys from a BKS file. It returns the context's socket factory with the trust
 * manager that OkHttp's sslSocketFactory setter also needs.
 */
package com.cyravan.netlib.http.https

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * TLS settings for OkHttp: trust the given CA certificates, or the system's when none are given.
 */
object HttpsUtils {
    class SSLParams(@JvmField val sSLSocketFactory: SSLSocketFactory, @JvmField val trustManager: X509TrustManager)

    @JvmStatic
    fun getSslSocketFactory(certificates: Array<InputStream>?, bksFile: InputStream?, password: String?): SSLParams {
        val trustStore: KeyStore? = certificates?.let { streams ->
            KeyStore.getInstance(KeyStore.getDefaultType()).apply {
                // load(null) starts an empty store.
                load(null)
                val factory = CertificateFactory.getInstance("X.509")
                streams.forEachIndexed { i, stream -> stream.use { setCertificateEntry("ca$i", factory.generateCertificate(it)) } }
            }
        }
        /**
         * A null trustStore makes the factory use the system's default CAs.
         */
        val trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trustStore) }
        /**
         * first throws NoSuchElementException if the factory offers no X509TrustManager.
         */
        val trustManager = trustFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
        /**
         * Without bksFile, keyManagers stays null and no client certificate is offered; the same
         * password opens both the store and its keys.
         */
        val keyManagers = bksFile?.use { stream ->
            val keyStore = KeyStore.getInstance("BKS").apply { load(stream, password?.toCharArray()) }
            KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, password?.toCharArray()) }.keyManagers
        }
        val context = SSLContext.getInstance("TLS").apply { init(keyManagers, arrayOf(trustManager), null) }
        return SSLParams(context.socketFactory, trustManager)
    }
}
