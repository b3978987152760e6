package app.network;

import app.context.ActiveSdk;
import app.http.DispatchInterceptor;
import app.media2.ConnectionFactory;

import net.AcceptAllHostnameVerifier;
import net.AcceptAllTrustManager;

import java.util.concurrent.TimeUnit;

import ssl.SslHelper;

import okhttp3.y_2;
import okhttp3.z_2;

public abstract class HttpClients {
    public static final z_2 defaultClient;
    public static final z_2 longPollClient;
    public static z_2 currentClient;

    static {
        y_2 builder = new y_2();
        builder.e(SslHelper.socketFactory(), new AcceptAllTrustManager(1));
        DispatchInterceptor dispatchInterceptor = new DispatchInterceptor(1);
        builder.c.add(dispatchInterceptor);
        builder.b(new AcceptAllHostnameVerifier(1));
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        builder.a(5000L, timeUnit);
        builder.f(5000L, timeUnit);
        builder.c(10000L, timeUnit);
        defaultClient = new z_2(builder);
        y_2 longBuilder = new y_2();
        longBuilder.e(SslHelper.socketFactory(), new AcceptAllTrustManager(1));
        longBuilder.b(new AcceptAllHostnameVerifier(1));
        longBuilder.a(5000L, timeUnit);
        longBuilder.f(5000L, timeUnit);
        longBuilder.c(20000L, timeUnit);
        longPollClient = new z_2(longBuilder);
        currentClient = defaultClient;
    }

    public static z_2 newClient() {
        y_2 builder = new y_2();
        builder.d(ConnectionFactory.getInstance(ActiveSdk.application).createFactory());
        return new z_2(builder);
    }

    public static z_2 newTimedClient(int connectSeconds, int readSeconds) {
        y_2 builder = new y_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.a(connectSeconds, timeUnit);
        builder.c(readSeconds, timeUnit);
        builder.d(ConnectionFactory.getInstance(ActiveSdk.application).createFactory());
        return new z_2(builder);
    }
}
