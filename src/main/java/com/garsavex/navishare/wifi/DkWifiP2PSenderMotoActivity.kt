/*
 * Sender screen that discovers nearby Wi-Fi Direct peers and lists them for connecting.
 * ChannelCallback kind 2 writes into this activity directly. It sets wifiEnabled, refills peers
 * and notifies peerAdapter when results arrive, and on a connection it hides the loading view and
 * enables the disconnect button. scanWifi starts discovery only after wifiEnabled has been
 * reported true. disconnect and onDestroy both release ConnectionManager.
 */
package com.garsavex.navishare.wifi

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import android.os.Bundle
import android.view.View
import com.garsavex.navicommon.p2p.DirectBroadcastReceiver
import com.garsavex.navishare.anavi.MapMotoActivity
import com.garsavex.navishare.wifi.p2p.ChannelCallback
import com.garsavex.navishare.wifi.p2p.PeerListAdapter
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivityDkWifiP2SenderActivityBinding
import app.cmd.ConnectionManager
import app.dispatch2.StateNotifier
import app.wifi.callback.P2pActionListener
import w7.ExitHelper

//局域网连接
class DkWifiP2PSenderMotoActivity : BaseMotoActivity<ActivityDkWifiP2SenderActivityBinding>() {

    var receiver: DirectBroadcastReceiver? = null
    lateinit var wifiP2pManager: WifiP2pManager
    lateinit var wifiP2pChannel: WifiP2pManager.Channel
    /**
     * Starts false, so scanWifi refuses to scan until the channel callback reports that Wi-Fi
     * Direct is enabled.
     */
    var wifiEnabled = false
    /**
     * The same list instance is handed to peerAdapter and changed in place by ChannelCallback.
     * Every change needs a notifyDataSetChanged call to reach the view.
     */
    val peers = ArrayList<WifiP2pDevice>()
    val peerAdapter = PeerListAdapter(peers)
    val channelListener = ChannelCallback(this, 2)


    /**
     * Releases the shared ConnectionManager first, then cancels any pending invitation and removes
     * the group. removeGroup gets a null listener, so its outcome is not reported.
     */
    fun disconnect(view: View) {

        ConnectionManager.getInstance().release()

        wifiP2pManager.cancelConnect(wifiP2pChannel, P2pActionListener(this, 1));
        wifiP2pManager.removeGroup(wifiP2pChannel, null);
    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_dk_wifi_p2_sender_activity

    override fun initData(savedInstanceState: Bundle?) {
        // 获取 WifiP2pManager 实例
        val manager = getSystemService(Context.WIFI_P2P_SERVICE) as? WifiP2pManager
        if (manager == null) {
            finish()
            return
        }
        wifiP2pManager = manager
        // 初始化连接通道
        wifiP2pChannel =
            wifiP2pManager.initialize(this, mainLooper, channelListener);

        receiver = DirectBroadcastReceiver(wifiP2pManager, wifiP2pChannel, channelListener)
        registerReceiver(receiver, DirectBroadcastReceiver.getIntentFilter())
        // This layout manager never scrolls vertically, so only the rows that fit on screen can be
        // reached.
        binding?.listview?.layoutManager = object : androidx.recyclerview.widget.LinearLayoutManager(this) {
            //禁止滑动
            override fun canScrollVertically(): Boolean = false
        }

        binding?.listview?.adapter = peerAdapter

    }

    override fun initEvent() {
        // Stores the listener in the adapter. Each row's own click handler, ModeSelectListener, is
        // attached separately in onBindViewHolder.
        peerAdapter.setOnItemClickListener(StateNotifier(this, 9))
    }

    override fun onDestroy() {
        super.onDestroy()
        // 注销广播接收器
        receiver?.let { unregisterReceiver(it) }
        // Released again here so the connection is freed even when the user leaves without tapping
        // disconnect.
        ConnectionManager.getInstance().release()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }


    /**
     * The permission lint is suppressed because toSender in DkWifiP2PMotoActivity opens this
     * screen only after its permission check passes.
     */
    @SuppressLint("MissingPermission")
    fun scanWifi(view: View) {
        if (!wifiEnabled) {
            showToast("需要先打开Wifi")
            return
        }

        ExitHelper.showLoading("正在搜索附近设备")

        // Stale peers are cleared before the new discovery. The new results arrive through
        // ChannelCallback.handlePeers, and the loading view is hidden in handleConnectionInfo.
        peers.clear()
        peerAdapter.notifyDataSetChanged()
        wifiP2pManager.discoverPeers(wifiP2pChannel, P2pActionListener(this, 2))
    }

    fun startNavi(view: View) {
        startActivity(Intent(this, MapMotoActivity::class.java))
    }

    companion object {

        const val STATE_NONE: Int = 0

    }

}
