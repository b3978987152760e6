package network;

import android.net.ConnectivityManager;

/** Holds the callback told when the phone joins the dashcam's network. */
public final class NetworkMonitor {
    public static final NetworkMonitor instance = new NetworkMonitor();
    public ConnectivityManager.NetworkCallback callback;
}
