/*
 * Receives each P2pState change reported by the Wi-Fi Direct connector.
 */
package com.garsavex.navishare.wifi.p2p;

public interface P2pStateListener {
    void onStateChanged(P2pState state);
}
