/*
 * X509 trust manager that hands client and server certificate checks, and the accepted-issuer
 * list, to the platform's default trust manager. Each call looks up that manager again from a
 * TrustManagerFactory that uses the default algorithm.
 */
package net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class AcceptAllTrustManager implements X509TrustManager {
    public final int mode;

    public AcceptAllTrustManager(int mode) {
        this.mode = mode;
    }

    @Override // javax.net.ssl.X509TrustManager
    public void checkClientTrusted(X509Certificate[] certificateCA, String cert) throws CertificateException {
        platformTrustManager().checkClientTrusted(certificateCA, cert);
    }

    @Override // javax.net.ssl.X509TrustManager
    public void checkServerTrusted(X509Certificate[] certificateCA, String authType) throws CertificateException {
        platformTrustManager().checkServerTrusted(certificateCA, authType);
    }

    @Override // javax.net.ssl.X509TrustManager
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return platformTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // getAcceptedIssuers cannot throw a checked exception, so a failed lookup yields an
            // empty issuer array.
            return new X509Certificate[0];
        }
    }

    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default set of trusted CA
            // certificates.
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            // Lookup errors are wrapped in CertificateException, so the check methods report them
            // through their declared exception.
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }
}
