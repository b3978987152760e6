/*
 * One channel listener shared by three users, chosen by kind, with owner cast to match. Kind 0
 * expects a WifiP2pConnector, kind 1 the receiver screen, and any other kind the sender screen. A
 * mismatched pair throws ClassCastException at the first cast. Besides channel loss, the
 * enable-state, peer-list and connection-info events are also routed here. For the connector, the
 * callbacks keep its connected and connecting flags, its timeout handler and its stateDispatcher
 * in step. For the sender screen, they drive its peer list and buttons.
 */
package com.garsavex.navishare.wifi.p2p

import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import com.garsavex.log.util.ZyLog
import com.garsavex.navishare.wifi.DkWifiP2PReceiverMotoActivity
import com.garsavex.navishare.wifi.DkWifiP2PSenderMotoActivity
import app.cmd.ConnectionManager
import w7.ExitHelper

/**
 * 负责群主与客户端的连接回调
 */
class ChannelCallback(@JvmField val owner: Any, private val kind: Int) : WifiP2pManager.ChannelListener {
    /**
     * Called by the system when the framework channel is lost. Only kind 0 changes state, clearing
     * connected and sending DISCONNECTED; the other kinds just log.
     */
    override fun onChannelDisconnected() {
        when (kind) {
            0 -> {
                ZyLog.d("onChannelDisconnected")
                val connector = owner as WifiP2pConnector
                connector.connected.set(false)
                connector.stateDispatcher.onStateChanged(P2pState.DISCONNECTED)
            }

            1 -> {
                ZyLog.d("onChannelDisconnected")
            }

            else -> ZyLog.d("onChannelDisconnected")
        }

    }


    /**
     * Whether Wi-Fi Direct is on. Kind 2 (the sender screen) lets its scan run only while it is.
     */
    fun onWifiP2pEnabled(enabled: Boolean) {
        when (kind) {
            0, 1 -> ZyLog.d("onWifiP2pEnabled: $enabled")
            else -> (owner as DkWifiP2PSenderMotoActivity).wifiEnabled = enabled
        }
    }

    /**
     * For kind 0, a rescan starts only when connectToPeer found nothing and no scan is already
     * running. This avoids stacking discoveries. For example, an empty list with scanning false
     * leads to startScan.
     */
    fun handlePeers(peers: Collection<WifiP2pDevice>) {
        when (kind) {
            0 -> {
                ZyLog.d("onPeersAvailable :"+peers.size)
                val connector = owner as WifiP2pConnector
                if (!connector.connectToPeer(peers) && !connector.scanning) {
                    // 未找到可连接设备，重新扫描
                    connector.startScan()
                }
            }


            1 -> {
                ZyLog.d("onPeersAvailable , size:" + peers.size)
                for (p in peers) {
                    ZyLog.d("wifiP2pDevice: $p")
                }
            }

            else -> {
                ZyLog.d("onPeersAvailable :"+peers.size)
                val activity = owner as DkWifiP2PSenderMotoActivity
                activity.peers.clear()
                // The list contents are replaced rather than the list object, because the adapter
                // holds this same instance.
                activity.peers.addAll(peers)
                activity.peerAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Connection details after a group change. Kind 0 updates the connector, kind 1 only logs, and
     * the sender kind resets its screen.
     */
    fun handleConnectionInfo(connection: WifiP2pInfo) {
        when (kind) {
            0 -> {
                val connector = owner as WifiP2pConnector
                // Removes the pending message with what 1 so the connect timeout does not fire
                // after success is reported. It does this before the flags flip to connected.
                connector.connectTimeoutHandler.removeMessages(1)
                connector.connected.set(true)
                connector.connecting.set(false)
                connector.stateDispatcher.onStateChanged(P2pState.CONNECTED)

                ZyLog.d("onConnectionInfoAvailable")

                ZyLog.d("onConnectionInfoAvailable groupFormed: " + connection.groupFormed)
                ZyLog.d("onConnectionInfoAvailable isGroupOwner: " + connection.isGroupOwner)
                // groupOwnerAddress can be null, for example before a group forms, so every read
                // of it is guarded.
                if (connection.groupOwnerAddress != null) {
                    ZyLog.d("onConnectionInfoAvailable getHostAddress: " + connection.groupOwnerAddress.hostAddress)
                }

                val stringBuilder = StringBuilder()
                stringBuilder.append("\n是否群主：")

                val groupOwner = connection.isGroupOwner
                if (groupOwner) {
                    stringBuilder.append("是群主")
                } else {
                    stringBuilder.append("非群主")
                }

                stringBuilder.append("\n群主IP地址：")
                if (connection.groupOwnerAddress != null) {
                    stringBuilder.append(connection.groupOwnerAddress.hostAddress)
                    // Only a non-null owner address is stored. Otherwise
                    // ConnectionManager.hostAddress keeps its previous value.
                    ConnectionManager.hostAddress =
                        connection.groupOwnerAddress.hostAddress
                }
                ZyLog.d(stringBuilder.toString())
            }

            1 -> {
                ZyLog.d("onConnectionInfoAvailable")

                ZyLog.d("isGroupOwner：" + connection.isGroupOwner)
                ZyLog.d("groupFormed：" + connection.groupFormed)

                if (connection.groupFormed && connection.isGroupOwner) {
                    owner as DkWifiP2PReceiverMotoActivity
                }
            }

            else -> {
                // Hides the loading view that scanWifi showed, empties the peer list and enables
                // the disconnect button. No host address is stored on this path, and a null
                // address is written as the text "null".
                ExitHelper.hideLoading()
                val activity = owner as DkWifiP2PSenderMotoActivity
                activity.peers.clear()
                activity.peerAdapter.notifyDataSetChanged()
                activity.binding?.btnDisconnect?.setEnabled(true)
                ZyLog.d("onConnectionInfoAvailable")

                ZyLog.d("onConnectionInfoAvailable groupFormed: " + connection.groupFormed)
                ZyLog.d("onConnectionInfoAvailable isGroupOwner: " + connection.isGroupOwner)
                ZyLog.d("onConnectionInfoAvailable getHostAddress: " + connection.groupOwnerAddress?.hostAddress)

                val stringBuilder = StringBuilder()
                stringBuilder.append("\n是否群主：")

                val groupOwner = connection.isGroupOwner
                if (groupOwner) {
                    stringBuilder.append("是群主")
                } else {
                    stringBuilder.append("非群主")
                }

                stringBuilder.append("\n群主IP地址：")
                stringBuilder.append(connection.groupOwnerAddress?.hostAddress)
                ZyLog.d(stringBuilder.toString())
            }
        }
    }
}
