/*
 * Peer-list callback whose kind picks the target. For kind 0 the target is a WifiP2pConnector: it
 * tries to connect to a non-empty list and rediscovers when that fails or the list is null. For
 * any other kind the target is a DirectBroadcastReceiver, and the list goes on to its listener.
 */
package com.garsavex.navishare.wifi.p2p

import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pManager
import com.garsavex.navicommon.p2p.DirectBroadcastReceiver

/**
 * 负责客户端发现设备的回调
 */
class PeerListCallback(private val target: Any, private val kind: Int) : WifiP2pManager.PeerListListener {

    override fun onPeersAvailable(peers: WifiP2pDeviceList?) {

        when (kind) {
            0 -> {
                val connector = target as WifiP2pConnector
                peers?.deviceList?.let {
                    // A null list, an empty list or a failed connectToPeer all fall through to the
                    // new discoverPeers call below.
                    if (it.isNotEmpty() && connector.connectToPeer(it)) {
                        // 连接成功后停止扫描
                        return
                    }
                }

                // 未找到可连接设备，重新扫描
                connector.p2pManager.discoverPeers(
                    connector.channel,
                    PeerActionListener(connector, 0)
                )
            }

            else -> {
                (target as DirectBroadcastReceiver).listener.handlePeers(peers!!.deviceList)
            }
        }
    }
}
