/*
 * Handles the results of Wi-Fi Direct requests, where action 0 means peer discovery and any other
 * value means a connect request. A discovery result becomes SCAN_FINISH or SCAN_ERROR. A connect
 * success arms a delayed timeout message, and a connect failure resets the connector flags and
 * reports DISCONNECTED.
 */
package com.garsavex.navishare.wifi.p2p;

import android.net.wifi.p2p.WifiP2pManager;

import com.garsavex.log.util.ZyLog;

public final class PeerActionListener implements WifiP2pManager.ActionListener {

    public final WifiP2pConnector manager;
    public final int action;

    public PeerActionListener(WifiP2pConnector manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void onSuccess() {
        switch (action) {
            case 0:
                ZyLog.d("discoverPeers Success");
                manager.stateDispatcher.onStateChanged(P2pState.SCAN_FINISH);
                break;
            default:
                ZyLog.d("connect request onSuccess");
                // Message 1 fires after 20 * 1000 = 20000 ms unless the peer-list handler removes
                // it first when it resets the link.
                manager.connectTimeoutHandler.sendEmptyMessageDelayed(1,
                        20 * 1000L);

                break;
        }
    }

    @Override
    public final void onFailure(int reasonCode) {
        switch (this.action) {
            case 0:
                this.manager.stateDispatcher.onStateChanged(P2pState.SCAN_ERROR);
                ZyLog.d("discoverPeers Failure：" + reasonCode);
                break;
            default:
                ZyLog.d("连接失败 reason::" + reasonCode);
                this.manager.connecting.set(false);
                this.manager.connected.set(false);
                // If the framework reports BUSY, the group is also removed before DISCONNECTED is
                // sent.
                if(reasonCode == WifiP2pManager.BUSY){
                    this.manager.disconnect(null);
                }
                this.manager.stateDispatcher.onStateChanged(P2pState.DISCONNECTED);
                break;
        }
    }
}
