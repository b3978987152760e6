/*
 * Serves two click roles. Built with the activity, it selects a navigation mode; built with the
 * adapter, it connects to the Wi-Fi Direct peer at the given list position. The private
 * constructor leaves exactly one of activity and adapter non-null, and onClick branches on whether
 * adapter is null. A mode is saved only when AppSession reports a licence for it; otherwise the
 * list selection is reset to the saved code.
 */
package com.garsavex.navishare.ui

import android.view.View
import com.garsavex.navishare.utils.AppSession
import com.garsavex.navishare.utils.NaviMode
import com.garsavex.navishare.utils.NaviSettings
import com.garsavex.navishare.wifi.DkWifiP2PSenderMotoActivity
import com.garsavex.navishare.wifi.p2p.PeerListAdapter
import com.garsavex.navishare.wifi.p2p.P2pEventListener
import app.cmd.ConnectionManager
import app.dispatch2.StateNotifier
import app.wifi.callback.P2pActionListener
import android.net.wifi.WpsInfo
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import com.garsavex.log.util.ZyLog

class ModeSelectListener private constructor(
    private val activity: NaviSettingMotoActivity?,
    private val adapter: PeerListAdapter?,
    private val position: Int
) : View.OnClickListener
{
    constructor(position: Int, activity: NaviSettingMotoActivity) : this(activity, null, position)

    constructor(adapter: PeerListAdapter, position: Int) : this(null, adapter, position)

    override fun onClick(view: View)
    {
        if (adapter == null)
        {
            // An unlicensed mode is rejected by re-selecting the saved code in both the adapter
            // and the activity's enumCode, so the screen matches the stored setting.
            if(AppSession.isLicensed(NaviMode.getEnumByCode(position))) {
                // The new code is set first and then persisted with save().
                NaviSettings.getInstance().selectedCode = position
                NaviSettings.getInstance().save()
            }else{
                (activity as NaviSettingMotoActivity).naviTypeAdapter?.select(NaviSettings.getInstance().selectedCode)
                activity.enumCode = NaviSettings.getInstance().selectedCode
            }
        } else
        {
            val listener: P2pEventListener? = adapter.itemClickListener
            if (listener != null)
            {
                // The sender activity is reached through the listener, which must be a
                // StateNotifier. getOrNull turns a stale position past the end of peers into a
                // no-op.
                val activity = (listener as StateNotifier).activity as DkWifiP2PSenderMotoActivity
                val device: WifiP2pDevice? = activity.peers.getOrNull(position)
                if (device != null)
                {
                    val config = WifiP2pConfig()
                    // Any existing connection is dropped before the new attempt. The config
                    // targets the peer's address and uses push-button WPS.
                    ConnectionManager.get().disconnect()
                    config.deviceAddress = device.deviceAddress
                    config.wps.setup = WpsInfo.PBC
                    ZyLog.d("正在连接，deviceName: ${device.deviceName}")
                    activity.showToast("正在连接，deviceName: ${device.deviceName}")
                    // This only starts the attempt; its outcome arrives later in
                    // P2pActionListener.
                    activity.wifiP2pManager.connect(activity.wifiP2pChannel, config, P2pActionListener(activity, 0))
                }
            }
        }
    }
}
