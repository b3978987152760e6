/*
 * Wi-Fi Direct receiver screen. It opens a channel to the system service and registers a broadcast
 * receiver, and ChannelCallback kind 1 handles the events, which mostly only logs them. The
 * receiver is unregistered in onDestroy.
 */
package com.garsavex.navishare.wifi

import android.content.Context
import android.net.wifi.p2p.WifiP2pManager
import android.os.Bundle
import com.garsavex.navicommon.p2p.DirectBroadcastReceiver
import com.garsavex.navishare.wifi.p2p.ChannelCallback
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivityDkWifiP2PreceiverBinding

class DkWifiP2PReceiverMotoActivity : BaseMotoActivity<ActivityDkWifiP2PreceiverBinding>() {

    lateinit var wifiP2pManager: WifiP2pManager
    lateinit var wifiP2pChannel: WifiP2pManager.Channel
    /**
     * Kind 1 selects the receiver-screen branches of ChannelCallback, which cast owner to this
     * activity where they need it.
     */
    val channelListener = ChannelCallback(this, 1)
    var receiver: DirectBroadcastReceiver? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_dk_wifi_p2_preceiver

    override fun initData(savedInstanceState: Bundle?) {
        // 获取 WifiP2pManager 实例
        val manager = getSystemService(Context.WIFI_P2P_SERVICE) as? WifiP2pManager
        // A null service means the device offers no Wi-Fi Direct. In that case the screen closes
        // before the lateinit fields and the receiver are set.
        if (manager == null) {
            finish()
            return
        }
        // The channel is built on mainLooper, so the channel callbacks run on the UI thread.
        wifiP2pManager = manager
        // 初始化连接通道
        wifiP2pChannel =
            wifiP2pManager.initialize(this, mainLooper, channelListener);


        // Kept in a field so onDestroy can unregister it.
        receiver = DirectBroadcastReceiver(wifiP2pManager, wifiP2pChannel, channelListener)
        registerReceiver(receiver, DirectBroadcastReceiver.getIntentFilter())

    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe call because receiver stays null when initData finished early; unregistering a
        // receiver that was never registered would throw.
        receiver?.let { unregisterReceiver(it) }
    }


    companion object {

        const val STATE_NONE: Int = 0

    }

}
