/*
 * Hostname verifier that passes each check to OkHttp's OkHostnameVerifier and returns its verdict
 * for the host and SSL session unchanged.
 */
package net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    public final int mode;

    public AcceptAllHostnameVerifier(int mode) {
        this.mode = mode;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public boolean verify(String hostString, SSLSession sessionSSL) {
        return OkHostnameVerifier.INSTANCE.verify(hostString, sessionSSL);
    }
}
