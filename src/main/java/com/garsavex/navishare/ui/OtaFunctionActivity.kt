/*
 * Shows the OTA function screen and starts device connections for it. The GPS OTA entry is
 * switched on only when the session's extInfo JSON names the device brand "YG01". connectDevice
 * reuses an existing camera connection when it can. Otherwise it joins the device's Wi-Fi
 * directly, or it opens a Wi-Fi scan, sets pendingWifiConnect and lets onResume finish the
 * connection after the user comes back. connectType is stored first, so that later step uses the
 * same type.
 */
package com.garsavex.navishare.ui

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.Gson
import com.garsavex.camera.base.BaseCamera
import com.garsavex.dvr.util.ConnectDvrUtil
import com.garsavex.navishare.R
import com.garsavex.navishare.bean.LoginPageBean
import com.garsavex.navishare.databinding.ActivityOtaFunctionBinding
import com.garsavex.navishare.utils.AppSession
import com.ui.uicenter.base.BaseMotoActivity
import app.camera2.CameraConnector
import app.media2.ConnectionFactory
import app.context.ActiveSdk
import com.garsavex.utils.WifiUtils

public class OtaFunctionActivity :
    BaseMotoActivity<ActivityOtaFunctionBinding>() {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ota_function
    }

    override fun initData(bundle: Bundle?) {
        mBinding?.llGpsOta?.isEnabled = false
        val dataBean: LoginPageBean.DataBean = AppSession.getDataBean()
        val extInfo: String? = dataBean.extInfo
        if (extInfo != null) {
            // extInfo is parsed as an untyped map, and the brand must equal "YG01" exactly. If
            // extInfo is null or has no brand, the entry stays disabled.
            val map: HashMap<String, Any> =
                Gson().fromJson<HashMap<String, Any>>(extInfo, HashMap<String, Any>().javaClass)
            val deviceBrand: Any? = map["deviceBrand"]
            if (deviceBrand != null) {
                if ("YG01" == deviceBrand) {
                    mBinding?.llGpsOta?.isEnabled = true
                }
            }
        }
    }

    override fun initEvent() {
        mBinding?.llGpsOta?.isEnabled = false
        mBinding?.llGpsOta?.setOnClickListener(OtaClickListener(this, 0))
        mBinding?.llDeviceOta?.setOnClickListener(OtaClickListener(this, 1))
    }

    var connectType: Int = 0
    val connectFlag: Int = 1
    val eventHandler = androidx.mediarouter.app.d_2(this, 12)
    val wifiConnectCallback: OtaProgressUiPoster = OtaProgressUiPoster(this)
    var pendingWifiConnect: Boolean = false

    /**
     * 连接设备
     */
    fun connectDevice(connectType: Int) {
        this.connectType = connectType
        // An existing camera is reused in three cases: its type is 2, the session is not a DVR
        // session, or the session's deviceId contains the current BSSID, compared
        // case-sensitively. In any other case the connector is deInit-ed and the Wi-Fi path below
        // runs.
        if (CameraConnector.getInstance().isInitialized) {
            val defaultValue: BaseCamera? = CameraConnector.getInstance().camera
            if (defaultValue != null) {
                if (defaultValue.getType() == 2) {
                    ConnectDvrUtil.startConnectDevice(this.connectType)
                    return
                } else if (!AppSession.isDvr()) {
                    ConnectDvrUtil.startConnectDevice(this.connectType)
                    return
                }
                val bean: LoginPageBean.DataBean = AppSession.getDataBean()
                if (bean.deviceId != null && bean.deviceId.contains(
                        ConnectionFactory.getConnectionFactory(this)
                    .getBssid(this), false)
                ) {
                    ConnectDvrUtil.startConnectDevice(this.connectType)
                    return
                }
            }
            CameraConnector.getInstance().deInit()
        }
        val bean: LoginPageBean.DataBean = AppSession.getDataBean()
        val extInfo: String? = bean.extInfo
        if (extInfo != null) {
            // If extInfo is null, nothing more happens and no connection starts. An empty ssid
            // also stops here.
            val map: HashMap<String, String> =
                Gson().fromJson<HashMap<String, String>>(extInfo, HashMap<String, String>().javaClass)
            val ssid: String? = map["ssid"]
            val password: String? = map["password"]
            if (TextUtils.isEmpty(ssid)) {
                return
            }
            // A direct connect needs all three of: Wi-Fi switched on, a non-empty password, and
            // API level 29 (Q) or higher. A loading indicator is shown and wifiConnectCallback
            // receives the outcome.
            if (BaseMotoActivity.isWifiEnable() && !TextUtils.isEmpty(password)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ) {
                this.showLoading()
                this.pendingWifiConnect = false
                WifiUtils.getInstance(this).connect(
                    (ssid)!!, (password)!!,
                    wifiConnectCallback
                )
            } else {
                // On any other device, or with no password, the flag is set before the scan opens,
                // so the next onResume starts the connection.
                this.pendingWifiConnect = true
                ConnectionFactory.getConnectionFactory(ActiveSdk.application)
                    .scanWifi(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so the connection is attempted only once per scan.
        if (this.pendingWifiConnect) {
            this.pendingWifiConnect = false
            val dataBean: LoginPageBean.DataBean = AppSession.getDataBean()
            val version: String? = AppSession.getVersion()
            // Session version "2" or "2.0" connects right away. A DVR session connects only when
            // deviceId matches the current BSSID ignoring case, or when the BSSID is the fixed
            // "02:00:00:00:00:00" string. Any other session connects without a check.
            if (version == "2" || version == "2.0") ConnectDvrUtil.startConnectDevice(connectType) else {
                if (AppSession.isDvr()) {
                    val connectedBssid: String =
                        ConnectionFactory.getConnectionFactory(ActiveSdk.application).getBssid(this)
                    if (dataBean.deviceId.equals(connectedBssid, ignoreCase = true)
                        || "02:00:00:00:00:00".contentEquals(connectedBssid)
                    ) {
                        ConnectDvrUtil.startConnectDevice(connectType)
                    }
                    return
                }
                ConnectDvrUtil.startConnectDevice(connectType)
            }
        }
    }

    val stateListener = LicenseCheckTask()

    // The connect-retry handler and its message code under the names the Wi-Fi connect callback
    // (TaskRunnable kind 17) reads.
    val routeAction get() = eventHandler
    val requestType get() = connectFlag

    companion object {
        const val defaultFlag = 0
    }
}
