/*
 * Receives the result of removing a Wi-Fi Direct group. Whether the request succeeds or fails, it
 * clears the connector's connected and connecting flags and then runs the optional callback, so a
 * caller of disconnect is notified either way.
 */
package com.garsavex.navishare.wifi.p2p;

import android.net.wifi.p2p.WifiP2pManager;

import com.garsavex.log.util.ZyLog;

public final class CancelConnectListener implements WifiP2pManager.ActionListener {
    public final WifiP2pConnector manager;
    public final ActionCallback callback;

    public CancelConnectListener(WifiP2pConnector manager, ActionCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onSuccess() {
        ZyLog.d("cancelConnect onSuccess");
        // The flags are cleared before the callback runs, so the callback sees the connector as
        // idle.
        this.manager.connected.set(false);
        this.manager.connecting.set(false);
        if (this.callback != null) {
            this.callback.call();
        }
    }

    @Override
    public final void onFailure(int i) {
        ZyLog.d("cancelConnect onFailure:" + i);
        this.manager.connected.set(false);
        this.manager.connecting.set(false);
        if (this.callback != null) {
            this.callback.call();
        }
    }
}
