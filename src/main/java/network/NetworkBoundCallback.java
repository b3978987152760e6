/*
 * Reacts to the cellular network that NetworkManager.requestCellular asks for. When the network
 * comes up, it is published in NetworkManager.network, and a new OkHttp client bound to it is
 * built and installed as HttpClients.currentClient. When the network is lost, the shared field is
 * cleared and, if the camera connector is initialized, the connection factory is reset. Losing and
 * unavailable notices are only logged.
 */
package network;

import android.net.ConnectivityManager;
import android.net.Network;

import app.camera2.CameraConnector;
import app.context.ActiveSdk;
import app.http.DispatchInterceptor;
import app.media2.ConnectionFactory;
import app.network.HttpClients;

import status.StatusCallback;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import timber.log.Timber;

import okhttp3.OkHttpClient;

public final class NetworkBoundCallback extends ConnectivityManager.NetworkCallback {

    /**
     * Returns the first X509TrustManager of the default TrustManagerFactory; init with a null
     * KeyStore loads the platform's default trust store. Throws if the factory offers none.
     */
    private static X509TrustManager platformTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager trustManager : factory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new GeneralSecurityException("No X509TrustManager available");
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        NetworkManager.network = network;
        // Starts from a copy of the default client's settings so its existing configuration
        // carries over, then overrides socket, TLS, hostname, timeout, interceptor and DNS
        // settings.
        OkHttpClient.Builder newClient = HttpClients.defaultClient.newBuilder();
        // Binding the socket factory to this network makes every connection of the new client go
        // over it, even when another network is the system default.
        newClient.socketFactory(network.getSocketFactory());
        try {
            X509TrustManager trustManager = platformTrustManager();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            newClient.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (GeneralSecurityException e) {
            // A TLS setup failure escapes the callback as an unchecked exception, so no new client
            // is installed.
            throw new IllegalStateException(e);
        }
        newClient.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        TimeUnit timeUnit = TimeUnit.SECONDS;
        newClient.connectTimeout(5L, timeUnit);
        newClient.readTimeout(5L, timeUnit);
        newClient.writeTimeout(5L, timeUnit);
        DispatchInterceptor interceptor = new DispatchInterceptor(1);
        newClient.addInterceptor(interceptor);
        StatusCallback statusCallback = new StatusCallback(network, 12);
        newClient.dns(statusCallback);
        // The shared client is replaced only after every setting is applied, so readers never see
        // a half-configured builder.
        HttpClients.currentClient = new OkHttpClient(newClient);
        CameraConnector.getInstance();

        Timber.e("4GNet==>onAvailable,netId = %s", NetworkManager.network.toString());
    }

    @Override
    public final void onLosing(Network network, int maxMsToLive) {
        Timber.e(NetworkManager.class.getSimpleName() + ",4GNet==>onLosing", new Object[0]);
    }

    @Override
    public final void onLost(Network network) {
        // Clearing the shared network makes NetworkManager.hasNetwork return false until the next
        // onAvailable.
        NetworkManager.network = null;
        CameraConnector.getInstance();
        Timber.e(NetworkManager.class.getSimpleName() + ",4GNet==>onLost", new Object[0]);

        CameraConnector connector = CameraConnector.getInstance();
        boolean initialized = connector.isInitialized();
        if (initialized) {
            ConnectionFactory connectionFactory = ConnectionFactory.getInstance(ActiveSdk.application);
            connectionFactory.reset(true);
        }

    }

    @Override
    public final void onUnavailable() {
        Timber.e(NetworkManager.class.getSimpleName() + ",4GNet==>onUnavailable", new Object[0]);
    }
}
