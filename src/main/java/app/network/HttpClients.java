/*
 * Holds the OkHttp clients used by this code. Two fixed clients are built once in the static
 * block. A third is built lazily under the class lock. The two remaining methods build a new
 * client on each call, with sockets from ConnectionFactory. currentClient starts as defaultClient
 * and, being public and non-final, can be reassigned elsewhere.
 */
package app.network;

import app.context.ActiveSdk;
import app.http.DispatchInterceptor;
import app.media2.ConnectionFactory;

import net.AcceptAllHostnameVerifier;
import net.AcceptAllTrustManager;

import java.util.concurrent.TimeUnit;

import ssl.SslHelper;

import okhttp3.OkHttpClient;

public abstract class HttpClients {
    public static final OkHttpClient defaultClient;
    public static final OkHttpClient longPollClient;
    public static OkHttpClient currentClient;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Both prebuilt clients use the same SslHelper factory, trust manager and hostname
        // verifier; only this one gets DispatchInterceptor.
        builder.sslSocketFactory(SslHelper.socketFactory(), new AcceptAllTrustManager(1));
        DispatchInterceptor dispatchInterceptor = new DispatchInterceptor(1);
        builder.addInterceptor(dispatchInterceptor);
        builder.hostnameVerifier(new AcceptAllHostnameVerifier(1));
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        builder.connectTimeout(5000L, timeUnit);
        builder.writeTimeout(5000L, timeUnit);
        // Reads may take 10 s here, against 5 s for connect and write.
        builder.readTimeout(10000L, timeUnit);
        defaultClient = builder.build();
        OkHttpClient.Builder longBuilder = new OkHttpClient.Builder();
        longBuilder.sslSocketFactory(SslHelper.socketFactory(), new AcceptAllTrustManager(1));
        longBuilder.hostnameVerifier(new AcceptAllHostnameVerifier(1));
        longBuilder.connectTimeout(5000L, timeUnit);
        longBuilder.writeTimeout(5000L, timeUnit);
        // Same TLS setup as defaultClient, without the interceptor and with a 20 s read timeout.
        longBuilder.readTimeout(20000L, timeUnit);
        longPollClient = longBuilder.build();
        currentClient = defaultClient;
    }

    /**
     * One client for long transfers with the camera (firmware upload), over the camera's Wi-Fi.
     */
    public static synchronized OkHttpClient shared() {
        // The field has no initializer, so it is null until the first call. Because the method is
        // synchronized, two threads cannot each build a client.
        if (sharedClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            builder.connectTimeout(10, timeUnit);
            builder.readTimeout(60, timeUnit);
            builder.writeTimeout(60, timeUnit);
            builder.socketFactory(ConnectionFactory.getInstance(ActiveSdk.application).createFactory());
            sharedClient = builder.build();
        }
        return sharedClient;
    }

    private static OkHttpClient sharedClient;

    public static OkHttpClient newClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // No timeouts are set, so OkHttp's 10 s defaults apply. Each call builds a separate client
        // with its own connection pool.
        builder.socketFactory(ConnectionFactory.getInstance(ActiveSdk.application).createFactory());
        return builder.build();
    }

    public static OkHttpClient newTimedClient(int connectSeconds, int readSeconds) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(connectSeconds, timeUnit);
        // The write timeout is left at OkHttp's default.
        builder.readTimeout(readSeconds, timeUnit);
        builder.socketFactory(ConnectionFactory.getInstance(ActiveSdk.application).createFactory());
        return builder.build();
    }
}
