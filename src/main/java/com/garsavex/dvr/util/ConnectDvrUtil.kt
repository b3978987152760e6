/*
 * Starts the connection to a DVR camera and routes the user to the right screen.
 * startConnectDevice goes straight to the page if CameraConnector is already initialized.
 * Otherwise it shows a loading dialog, installs a CameraCommandTask as the connector listener, and
 * calls checkAndConnect. The result comes back through handleConnectCallback with the requested
 * type and a state. Every state saves the current Wi-Fi name and BSSID. Failures show a toast or
 * open Wi-Fi settings, while success queues a local device record and opens the page.
 */
package com.garsavex.dvr.util

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.wifi.WifiManager
import app.camera2.CameraConnector
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.garsavex.dvr.ui.activity.AddDvrDeviceActivity
import com.garsavex.dvr.ui.activity.FirmwareUpdateActivity
import com.garsavex.dvr.ui.activity.OnLineAlbumActivity
import com.garsavex.dvr.ui.activity.PreviewActivity
import com.garsavex.libcommon.R
import com.garsavex.libcommon.utils.SpUtils
import dialog.ExitHelper
import app.media2.AppMediaUtils
import app.media2.ConnectionFactory
import app.context.ActiveSdk
import timber.log.Timber

object ConnectDvrUtil {
    /**
     * Page codes used by toPage: 1 opens preview, 2 the online album, 3 firmware update.
     */
    val RECORDER: Int = 1
    val ALBUM: Int = 2
    var OTA: Int = 3
    /**
     * Records the type from the most recent startConnectDevice call.
     */
    var nowType: Int = 1

    //点击连接DVR设备callback接口调用
    @JvmStatic
    fun handleConnectCallback(type: Int, state: Int) {
        onConnectResult(type, state)
    }

    private fun onConnectResult(type: Int, state: Int) {
        AppMediaUtils.logError("callBack::$state")
        // Every state except 1 dismisses the loading dialog here; state 1 dismisses it later,
        // after queuing the insert.
        if (state != 1) {
            ExitHelper.dismissLoading()

        }
        //每次连接回来，刷新可选择热点名称 和 MAC
        saveWifiInfoOnConnectedDevice(ActiveSdk.application)
        // States 0 and 3 show a toast, -3 opens Wi-Fi settings, and 1 is success. Any other value
        // only dismisses loading and saves the Wi-Fi info.
        when (state) {
            0 -> {//连接不成功
                ExitHelper.dismissLoading()
                var mainActivity = ActivityUtils.getTopActivity()
                if (mainActivity != null) {
                    ToastDvrUtil.showShortToast(mainActivity, com.ui.uicenter.R.string.connect_faild)
                }

            }

            -3 -> {//连接不成功
                ExitHelper.dismissLoading()
                ExitHelper.dismissLoading()
                var mainActivity = ActivityUtils.getTopActivity()
                if (mainActivity != null) {
                    ConnectionFactory.getInstance(ActiveSdk.application)
                    ConnectionFactory.openWifiSettings(mainActivity)
                }

            }

            3 -> {//连接不成功
                ExitHelper.dismissLoading()
                ExitHelper.dismissLoading()
                var mainActivity = ActivityUtils.getTopActivity()
                if (mainActivity != null) {
                    ToastDvrUtil.showShortToast(mainActivity, com.ui.uicenter.R.string.connect_faild)
                }
            }

            1 -> {
                val logger = Timber.Forest
                logger.tag("TAG")
                logger.d("checkCamera: ConnectState.HAS_DEVICE")
                //成功 插入本地数据库
                DeviceUtil.insertLocalDevice()
                //连接成功进行页面跳转
                ExitHelper.dismissLoading()
                toPage(type)
            }
        }
    }

    private fun toPage(type: Int) {
        //连接成功后跳转到相应界面
        var activity = ActivityUtils.getTopActivity()
        if (activity != null) {
            // The finished activity is still used as the context for the startActivity call that
            // follows.
            if (activity is AddDvrDeviceActivity) {
                activity.finish()
            }
            if (type == RECORDER) {
                activity.startActivity(Intent(activity, PreviewActivity::class.java))
            } else if (type == ALBUM) {
                activity.startActivity(Intent(activity, OnLineAlbumActivity::class.java))
            } else if (type == OTA) {
                var intent: Intent = Intent(activity, FirmwareUpdateActivity::class.java)
                // The "deviceInfo" extra is null when there is no camera or no firmware info;
                // otherwise it is the info's b field cast to String.
                val ic = CameraConnector.getInstance().camera
                val info = if (ic != null) ic.firmwareInfo else null
                var deviceInfo: String? = null
                if (info != null) {
                    deviceInfo = info.b as String?
                }
                intent.putExtra("deviceInfo", deviceInfo)
                activity.startActivity(intent)
            }
        }
    }

    //判断时候存在已连接
    @JvmStatic
    fun hasExitsDevice(): Boolean {
        // Reads DeviceUtil's cached list, which is filled only by loadDeviceListFromDb; until the
        // first load it is the initial empty list, so this returns false.
        return DeviceUtil.getLocalDeviceList()!!.size > 0
    }

    @JvmStatic
    fun saveWifiInfoOnConnectedDevice(context: Context) {
        ConnectionFactory.getInstance(ActiveSdk.application)
        val wifiManager =
            context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Uses the BSSID of the current Wi-Fi connection as the device key that DeviceUtil looks
        // records up by.
        val macAddress = wifiManager.connectionInfo.bssid
        val name =
            ConnectionFactory.getInstance(ActiveSdk.application)
                .getWifiName()
        //连接上DVR热点将热点设备名和mac BSSID 信息存起来
        SpUtils.putString("mac_wifi", macAddress)
        SpUtils.putString("mac_name", name)
        // The product name is saved only when the connector reports initialized, so a previous
        // value may stay in place.
        if (CameraConnector.getInstance().isInitialized()) {
            val camera = CameraConnector.getInstance().camera
            SpUtils.putString("mac_prodcut", camera.platform.name)
        }
    }

    @JvmStatic
    fun startConnectDevice(type: Int) {
        nowType = type
        if (CameraConnector.getInstance().isInitialized()) {
            //DVR已连接则直接进入对应相应的页面
            toPage(type)
        } else {
            //连接DVR热点
            connectDevice(type)
        }
    }

    private fun connectDevice(type: Int) {
        var msg = R.string.please_waiting
        var s: String
        try {
            s = Utils.getApp().getString(msg)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
            s = msg.toString()
        }
        ExitHelper.showLoading(s)
        // The listener is set before checkAndConnect so the connection result reaches the task
        // that carries the requested type.
        CameraConnector.getInstance().listener = CameraCommandTask(type, 0)
        CameraConnector.getInstance().checkAndConnect()
    }
}
