/*
 * Runnable that sends a network-change notice to the listeners of the NetworkManager held in the
 * owner callback's target field, when built with kind 0. It logs how many listeners there are,
 * then calls onNetworkChanged on each one in list order, on whatever thread runs it.
 */
package network;

import java.util.ArrayList;

import callback.ServiceCarCallback;
import timber.log.Timber;

public final class ListenerNotifier implements Runnable {
    public final int kind;
    public final ServiceCarCallback owner;

    public ListenerNotifier(ServiceCarCallback owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The cast requires owner.target to be a NetworkManager; any other target throws
                // ClassCastException here.
                ArrayList<NetworkListener> networkListeners = ((NetworkManager) owner.target).listeners;

                if (networkListeners != null) {
                    Timber.e("wifiNet==监听器数量:" + networkListeners.size(), new Object[0]);
                } else {
                    Timber.e("wifiNet==监听器数量:0", new Object[0]);
                }

                for (NetworkListener listener : networkListeners) {
                    listener.onNetworkChanged();
                }

                return;
            default:
                ArrayList<NetworkListener> networkListeners2 = ((NetworkManager) owner.target).listeners;

                for (NetworkListener listener : networkListeners2) {
                }

                return;
        }
    }
}
