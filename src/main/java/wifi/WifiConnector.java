package wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Handler;
import android.os.Looper;

/**
 * Joins a dashcam's hotspot by name and password (Android 10+ network request) and keeps the
 * request until the next connect; the listener hears whether the hotspot became available.
 */
public final class WifiConnector {
    /**
     * Outcome of a join.
     */
    public interface Listener {
        void onConnected(Network network);

        void onFailed();
    }

    private static WifiConnector instance;
    private final Context context;
    private ConnectivityManager.NetworkCallback callback;

    private WifiConnector(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized WifiConnector getInstance(Context context) {
        if (instance == null) {
            instance = new WifiConnector(context);
        }
        return instance;
    }

    public void connect(String ssid, String password, Listener listener) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (callback != null) {
            try {
                cm.unregisterNetworkCallback(callback);
            } catch (Exception ignored) {
            }
            callback = null;
        }
        WifiNetworkSpecifier specifier = new WifiNetworkSpecifier.Builder()
                .setSsid(ssid)
                .setWpa2Passphrase(password)
                .build();
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(specifier)
                .build();
        Handler main = new Handler(Looper.getMainLooper());
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                main.post(() -> listener.onConnected(network));
            }

            @Override
            public void onUnavailable() {
                main.post(listener::onFailed);
            }
        };
        try {
            cm.requestNetwork(request, callback, 30000);
        } catch (Exception e) {
            callback = null;
            listener.onFailed();
        }
    }
}
