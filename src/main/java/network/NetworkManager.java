/*
 * Keeps process-wide network state: an eagerly created singleton, the current Network that
 * NetworkBoundCallback sets and clears, and the listener list that ListenerNotifier walks.
 * requestWifi registers a listening callback for WiFi networks with internet access and then calls
 * requestCellular. requestCellular asks the system, through a single NetworkBoundCallback, to
 * bring up a cellular network with internet access.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.d0_2;

import status.StatusCallback;

import java.util.ArrayList;

import callback.ServiceCarCallback;

import app.context.ActiveSdk;

public final class NetworkManager {
    /**
     * Written by NetworkBoundCallback on availability and loss; null means no requested network is
     * currently held.
     */
    public static Network network;
    public static final NetworkManager instance = new NetworkManager();

    public ArrayList<NetworkListener> listeners = new ArrayList<>();

    public NetworkBoundCallback callback;

    public StatusCallback state;

    private NetworkManager() {
        new d0_2(this, 3);
    }

    /**
     * Starts watching the networks: the WiFi callback and the cellular request.
     */
    public final void start() {
        new d0_2(this, 3).run();
    }

    public static boolean hasNetwork() {
        return network != null;
    }

    public final void requestCellular() {
        String sdkVersion = Build.VERSION.RELEASE;

        // Skips the request for any release string containing 6.0, such as 6.0.1; an empty release
        // string still proceeds.
        if (TextUtils.isEmpty(sdkVersion) || !sdkVersion.contains("6.0")) {
            // One callback is created and requested once; later calls keep that request.
            if (callback != null) {
                return;
            }
            callback = new NetworkBoundCallback();

            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            NetworkRequest request = builder.build();

            ConnectivityManager connectivityManager = (ConnectivityManager) ActiveSdk.application
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Unlike registerNetworkCallback, requestNetwork asks the system to keep a matching
            // network up for as long as the request stays registered.
            connectivityManager.requestNetwork(request, callback);
        }
    }

    public final void requestWifi() {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        NetworkRequest request = builder.build();
        ServiceCarCallback callback = new ServiceCarCallback(this, 1);
        ConnectivityManager connectivityManager = (ConnectivityManager) ActiveSdk.application
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // There is no guard here, so each call registers another callback alongside any earlier
        // one.
        connectivityManager.registerNetworkCallback(request, callback);
        requestCellular();
    }
}
