/*
 * Turns the system's Wi-Fi Direct broadcasts into calls on a ChannelCallback. Register it with the
 * filter from getIntentFilter(). onReceive reports whether Wi-Fi Direct is enabled, asks the
 * manager for peers when they change, and on a connection change either requests connection info
 * or reports a disconnect. Each request passes the stored channel, so manager and channel must
 * come from the same initialized session.
 */
package com.garsavex.navicommon.p2p;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pManager;

import com.garsavex.navishare.wifi.p2p.ChannelCallback;
import com.garsavex.navishare.wifi.p2p.PeerListCallback;

import app.ligo.p2p.WifiP2pConnectionListener;

/**
 * Wi-Fi Direct broadcasts of the system, passed on to the screen's ChannelCallback: whether Wi-Fi
 * Direct is on, the peers found, and the connection formed or lost.
 */
public class DirectBroadcastReceiver extends BroadcastReceiver {
    public final WifiP2pManager manager;
    public final WifiP2pManager.Channel channel;
    public final ChannelCallback listener;
    /**
     * Receives the connection info requested when a group forms; passes it to listener.
     */
    public final WifiP2pManager.ConnectionInfoListener connectionListener;

    public DirectBroadcastReceiver(WifiP2pManager manager, WifiP2pManager.Channel channel, ChannelCallback listener) {
        this.manager = manager;
        this.channel = channel;
        this.listener = listener;
        this.connectionListener = listener::handleConnectionInfo;
    }

    /**
     * The Wi-Fi Direct actions this receiver handles.
     */
    public static IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A switch on a null String throws NullPointerException, so an intent without an action is
        // dropped here.
        if (action == null) {
            return;
        }
        switch (action) {
            case WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION: {
                // A missing extra yields -1, which never equals WIFI_P2P_STATE_ENABLED, so it is
                // reported as disabled.
                int state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1);
                listener.onWifiP2pEnabled(state == WifiP2pManager.WIFI_P2P_STATE_ENABLED);
                break;
            }
            case WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION:
                // The intent does not carry the peers; they are requested asynchronously and
                // delivered to a PeerListCallback holding this receiver.
                manager.requestPeers(channel, new PeerListCallback(this, 1));
                break;
            case WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION: {
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);
                // A missing network-info extra counts as not connected, so it also triggers
                // onChannelDisconnected.
                if (networkInfo != null && networkInfo.isConnected()) {
                    manager.requestConnectionInfo(channel, new WifiP2pConnectionListener(this));
                } else {
                    listener.onChannelDisconnected();
                }
                break;
            }
            default:
                break;
        }
    }
}
