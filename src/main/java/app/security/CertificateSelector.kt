package app.security

import java.security.cert.X509Certificate

interface CertificateSelector {

    /**
     * Returns a certificate for [cert], or null if there is none.
     */
    fun selectCertificate(cert: X509Certificate): X509Certificate?
}
