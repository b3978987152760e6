/*
 * Forwards the Wi-Fi Direct connection info, requested once the matching peer is found already
 * connected, to the connector's shared channel callback.
 */
package com.garsavex.navishare.wifi.p2p;

import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;

public final class ConnectionInfoHandler implements WifiP2pManager.ConnectionInfoListener {

    public final WifiP2pConnector manager;

    public ConnectionInfoHandler(WifiP2pConnector manager) {
        this.manager = manager;
    }

    @Override
    public final void onConnectionInfoAvailable(WifiP2pInfo info) {
        this.manager.peerListListener.handleConnectionInfo(info);
    }
}
