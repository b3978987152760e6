package callback;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import network.ListenerNotifier;

/**
 * Network callback of the NetworkManager held in target. Kind 1 watches WiFi networks: each time
 * one comes up or goes away, the manager's listeners are told on the main thread
 * (ListenerNotifier kind 0).
 */
public final class ServiceCarCallback extends ConnectivityManager.NetworkCallback {
    public final Object target;
    public final int kind;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ServiceCarCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        mainHandler.post(new ListenerNotifier(this, 0));
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        mainHandler.post(new ListenerNotifier(this, 0));
    }
}
