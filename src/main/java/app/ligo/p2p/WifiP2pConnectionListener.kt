/*
 * Forwards Wi-Fi Direct connection info to the receiver's connectionListener and drops null
 * callbacks, so that listener only receives non-null WifiP2pInfo.
 */
package app.ligo.p2p

import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import com.garsavex.navicommon.p2p.DirectBroadcastReceiver

class WifiP2pConnectionListener(val receiver: DirectBroadcastReceiver) : WifiP2pManager.ConnectionInfoListener {
    override fun onConnectionInfoAvailable(info: WifiP2pInfo?) {
        if (info != null) {
            receiver.connectionListener.onConnectionInfoAvailable(info)
        }
    }
}
