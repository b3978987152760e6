/*
 * Runs the home screen of the motorcycle app. It links each tile to a click handler. On every
 * resume it reads the JSON extInfo of the logged-in record to fill the brand and model labels, set
 * the "app_alias" preference and decide which GPS tiles show. It also drives a Wi-Fi connection to
 * a recorder device. initData registers with EventBus and NetworkManager's listener list, and
 * onDestroy removes both, so the two must stay paired. connectPending and connectIndex carry a
 * connection attempt across a Wi-Fi scan: connectDevice or requestLocationPermission set them, and
 * the next onResume finishes the connection. On destroy it enables the launcher alias named by
 * "app_alias" and disables the others.
 */
package com.garsavex.navishare.ui.dvr

import app.alias.AliasKind
import app.alias.AppAlias
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import api.ApiClient
import app.page.BasePageBean2
import app.camera2.CameraConnector
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.zxing.integration.android.IntentIntegrator
import com.garsavex.aborad.LigoPush
import com.garsavex.camera.filemanage.MultiTaskHandler
import com.garsavex.dvr.MainActivity
import com.garsavex.dvr.util.ConnectDvrUtil
import com.garsavex.gpsunauth.bean.LoginPageBean
import com.garsavex.gpsunauth.param.LoginParam
import com.garsavex.gpsunauth.param.UserAddDeviceParam
import com.garsavex.log.util.ZyLog
import com.garsavex.navishare.R
import com.garsavex.navishare.databinding.ActivityKjmHomeBinding
import com.garsavex.navishare.event.LoginEvent
import com.garsavex.navishare.service.MyLigoPushService
import com.garsavex.navishare.ui.LoginMotoActivity
import com.garsavex.navishare.ui.ScanningMotoActivity
import com.garsavex.navishare.utils.AppSession
import com.garsavex.navishare.utils.InsuranceChecker
import com.garsavex.navishare.utils.UserInfoHelper
import com.garsavex.navishare.widget.CustomDialog
import com.garsavex.navishare.widget.CustomInputDialog
import com.garsavex.navishare.wifi.p2p.WifiP2pConnector
import com.ui.uicenter.base.BaseMotoActivity
import config.AppConfig
import app.media2.ConnectionFactory
import app.dialog.ConfirmDialog
import app.dispatch3.MultiTypeHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.device.DeviceApi
import app.camera.ClickHandler
import network.NetworkManager
import org.greenrobot.eventbus.ThreadMode
import prefs.AppPrefs
import app.context.ActiveSdk
import j7.ThemeUtils
import com.garsavex.utils.WifiUtils as WifiConnector
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * Layout, binding lifecycle and the getLayoutId/initData/initEvent hooks come from
 * BaseMotoActivity. This class fills those hooks and adds the device and GPS logic.
 */
class KjmHomeActivity : BaseMotoActivity<ActivityKjmHomeBinding>() {

    var isLoaded = false
    /**
     * onActivityResult writes scanned QR contents into this dialog. While it is null, a scan
     * result is only logged.
     */
    var scanInputDialog: CustomInputDialog? = null

    /**
     * Set when the tracker reports itself offline.
     */
    var gpsOffline = false

    /**
     * Stored by connectDevice and passed to ConnectDvrUtil.startConnectDevice. onResume reuses it
     * when a connection resumes after a Wi-Fi scan.
     */
    var connectIndex = 0 // 正在连接的索引

    /**
     * Set true only by requestLocationPermission. It is cleared when connectDevice connects
     * directly and when onResume consumes it, so each scan leads to at most one resumed attempt.
     */
    var connectPending = false // 正在连接

    val pageType = 1

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_kjm_home
    }

    /**
     * Both registrations are undone in onDestroy. Registering twice without that cleanup would
     * leave stale subscribers and listeners.
     */
    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        setTitleExpanded(true)
        NetworkManager.instance.listeners.add(deviceListener)
        LigoPush.getInstance().init(
            application,
            Utils.getApp().packageName,
            MyLigoPushService::class.java,
            MainActivity::class.java
        )
        // The push user is registered only when a GPS session already exists. Otherwise push is
        // initialised without a user.
        if (AppSession.isGpsLoggedIn()) {
            LigoPush.getInstance().registerUser(AppSession.gpsUser?.userId)
        }
    }

    /**
     * Each tile gets its own KjmHomeClickListener with a distinct integer from 0 to 13, skipping
     * 6. Adding a tile means choosing an unused value.
     */
    override fun initEvent() {
        binding?.llLocation?.setOnClickListener(
            KjmHomeClickListener(
                this,
                7
            )
        )
        binding?.llGeofence?.setOnClickListener(
            KjmHomeClickListener(
                this,
                11
            )
        )
        binding?.llTrips?.setOnClickListener(
            KjmHomeClickListener(
                this,
                12
            )
        )
        binding?.llTitle?.setOnClickListener(
            KjmHomeClickListener(
                this,
                13
            )
        )
        binding?.llNavigation?.setOnClickListener(
            KjmHomeClickListener(
                this,
                0
            )
        )
        binding?.ivUserInfo?.setOnClickListener(
            KjmHomeClickListener(
                this,
                1
            )
        )
        binding?.llDownload?.setOnClickListener(
            KjmHomeClickListener(
                this,
                2
            )
        )
        binding?.llWifiRecorder?.setOnClickListener(
            KjmHomeClickListener(
                this,
                3
            )
        )
        binding?.ivNotice?.setOnClickListener(
            KjmHomeClickListener(
                this,
                4
            )
        )
        binding?.tvBindGps?.setOnClickListener(
            KjmHomeClickListener(
                this,
                5
            )
        )
        binding?.llOta?.setOnClickListener(
            KjmHomeClickListener(
                this,
                8
            )
        )
        binding?.llGpsOta?.setOnClickListener(
            KjmHomeClickListener(
                this,
                9
            )
        )
        binding?.llDeviceOta?.setOnClickListener(
            KjmHomeClickListener(
                this,
                10
            )
        )
        // These tiles start disabled. llLocation is re-enabled by loadGpsData and llGeofence by
        // setGpsDataVisible or onResume; the other three stay disabled in this file.
        binding?.llSimCard?.setEnabled(false)
        binding?.llRemoteMonitor?.setEnabled(false)
        binding?.llParkingTilt?.setEnabled(false) // 停车倾角
        binding?.llLocation?.setEnabled(false)
        binding?.llGpsOta?.setEnabled(false)
    }

    /**
     * 检查是否已添加设备，未添加则弹出提示
     */
    fun checkDeviceAdded(): Boolean {
        // Returns true when a device exists. Otherwise it shows a notice whose confirm button uses
        // MultiTypeHandler tagged 22 and returns false, so callers can stop their action.
        if (AppSession.isDeviceAdded()) {
            return true
        }
        val dialog = ConfirmDialog(2)
        dialog.setTitle(getString(R.string.notice))
        val content = getString(R.string.notice_add_device)
        dialog.binding?.tvContent?.text = content
        dialog.content = content
        dialog.setConfirm(
            getString(com.ui.uicenter.R.string.confirm),
            MultiTypeHandler(this, 22)
        )
        dialog.show()
        return false
    }

    override fun onResume() {
        super.onResume()
        // If no login record is cached, it calls AppSession.init() once and reads again. If still
        // null, the extInfo block is skipped, but the status, recorder and alias steps below still
        // run.
        var iotBean = AppSession.loginData
        if (iotBean == null) {
            AppSession.init()
            iotBean = AppSession.loginData
        }
        if (iotBean != null) {
            UserInfoHelper.refresh(this)

            iotBean.extInfo?.let {
                // Gson parses extInfo into an untyped map, so JSON numbers come back as Double.
                // For example, deviceType 2 becomes "2.0" after toString.
                val extInfo = Gson().fromJson(
                    it,
                    HashMap::class.java
                ) as HashMap<String?, Any?>?
                if (extInfo != null) {
                    extInfo["brandName"]?.let {
                        binding?.tvBrand?.text = it.toString()
                    }

                    extInfo["modelName"]?.let {
                        binding?.tvModel?.text = it.toString()
                    }
                    // The deviceBrand code is looked up in AppAlias.aliasCodes. A missing key or
                    // empty alias stores "" under app_alias, which setGpsDataVisible and onDestroy
                    // read later. Any exception in this block is swallowed and leaves app_alias
                    // and the GPS OTA visibility unchanged.
                    try {
                        var brand: String? = ""
                        extInfo["deviceBrand"]?.let {
                            val code = it.toString()
                            val alias = AppAlias.aliasCodes[code] as String?
                            brand = if (TextUtils.isEmpty(alias)) "" else alias
                        }
                        if (extInfo["deviceBrand"] == null) {
                            brand = ""
                        }
                        AppPrefs.putString("app_alias", brand)
                        // The GPS OTA tile shows only when brandName is exactly "YG01".
                        if ("YG01" == extInfo["brandName"]) {
                            binding?.llGpsOta?.visibility = View.VISIBLE
                        } else {
                            binding?.llGpsOta?.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                    }

                    // The plate fills tvBrand only when brandName left it empty. The label keeps
                    // its text across resumes, so an earlier value wins.
                    extInfo["motoPlate"]?.let {
                        if (TextUtils.isEmpty(binding?.tvBrand?.text)) {
                            binding?.tvBrand?.text = it.toString()
                        }
                    }

                    if (TextUtils.isEmpty(binding?.tvBrand?.text)) {
                        binding?.tvBrand?.text = getString(com.ui.uicenter.R.string.no_plate)
                    }

                    try {
                        extInfo["deviceType"]?.let {
                            // Stored as a string. A JSON number 2 arrives here as "2.0", which is
                            // why later checks compare against both "2" and "2.0".
                            AppSession.deviceType = it.toString()
                        }
                    } catch (e: Exception) {
                    }
                    val imei = if (extInfo.containsKey("gps")) {
                        extInfo["gps"].toString()
                    } else {
                        ""
                    }
                    // With an IMEI, the GPS id is looked up, the GPS panel is shown, and the IoT
                    // login or device bind runs. Without one, gpsDeviceId is reset to -1, so
                    // queryGpsDevice cannot reuse a stale id.
                    if (!TextUtils.isEmpty(imei)) {
                        AppSession.gpsImei = imei
                        queryGpsDevice(imei)
                        setGpsDataVisible(true)
                        loginIotDevice(imei)
                    } else {
                        AppSession.gpsImei = ""
                        AppSession.gpsDeviceId = -1
                        setGpsDataVisible(false)
                        loginIotDevice(null)
                    }
                    // 保险到期提醒
                    extInfo["insuranceDate"]?.let {
                    } ?: run {
                        // This runs only when insuranceDate is absent. The reminder key joins
                        // "key_", today's date as yyyyMMdd and the deviceId, so each device gets a
                        // separate key for each day.
                        val curTime = SimpleDateFormat("yyyyMMdd").format(Date())
                        val key = "key_${curTime}${iotBean.deviceId}"
                        val sp = PreferenceManager.getDefaultSharedPreferences(ThemeUtils.appContext)
                        val isShow = sp.getBoolean(key, false)
                        // The dialog is skipped when the flag for today's key is already true in
                        // the default SharedPreferences. The positive button uses ClickHandler
                        // tagged 5.
                        if (!isShow) {
                            // 显示提醒窗
                            val customDialog = CustomDialog(this)
                            customDialog.setMessage(R.string.no_insurance_date)
                            customDialog.setNegativeButton(R.string.cancel, null)
                            customDialog.setPositiveButton(R.string.confirm, ClickHandler(this, 5))
                            customDialog.binding?.tvTitle?.visibility = View.GONE
                            customDialog.show()
                            // The flag is written through AppPrefs right after the dialog is
                            // shown, not when it is dismissed.
                            AppPrefs.putBoolean(key, true)
                        }
                    }
                }
            }
        }

        // The status row is refreshed on every resume, so a connection made or lost while away
        // shows up here.
        updateConnectionStatus()

        // This resumes a connection that was deferred to a Wi-Fi scan. The flag is cleared first
        // so the attempt runs once.
        if (connectPending) {
            connectPending = false
            // For device types other than "2" and "2.0", with a device added, it connects only if
            // the current BSSID matches deviceId (ignoring case) or equals "02:00:00:00:00:00".
            // Otherwise it returns from onResume and skips the recorder, insurance and alias steps
            // below.
            if (AppSession.deviceType != "2" && AppSession.deviceType != "2.0" && AppSession.isDeviceAdded()) {
                val connectionFactory = ConnectionFactory.getInstance(ActiveSdk.application)
                val status = connectionFactory.getBssid(this)
                val deviceId = iotBean!!.deviceId
                if ((deviceId == null || !deviceId.equals(status, ignoreCase = true)) &&
                    !"02:00:00:00:00:00".equals(status, ignoreCase = true)
                ) {
                    return
                }
                ConnectDvrUtil.startConnectDevice(connectIndex)
            } else {
                ConnectDvrUtil.startConnectDevice(connectIndex)
            }
        }

        // When the recorder is unsupported, the tile is replaced by the explanatory text.
        // Otherwise geofence is re-enabled whenever a GPS IMEI is stored.
        if (AppSession.isWifiRecorderUnsupported()) {
            binding?.llWifiRecorder?.visibility = View.GONE
            binding?.tvSupportWifiRecorder?.visibility = View.VISIBLE
            binding?.tvVersionNew?.setText(com.ui.uicenter.R.string.latest_version)
        } else {
            binding?.llWifiRecorder?.visibility = View.VISIBLE
            binding?.tvSupportWifiRecorder?.visibility = View.GONE
            if (!TextUtils.isEmpty(AppSession.gpsImei)) {
                binding?.llGeofence?.setEnabled(true)
                binding?.llGeofence?.visibility = View.VISIBLE
                binding?.tvSupportGeofence?.visibility = View.GONE
            }
            binding?.tvVersionNew?.setText(R.string.desc_new_version)
        }
        InsuranceChecker.buildInsuranceEvent(this)
        // Auto-connect is switched off on every resume, so connections happen only through
        // connectDevice or the pending-scan path.
        ConnectionFactory.getInstance(this).setAutoConnect(false)
        val aliasName = AppPrefs.getString("app_alias")
        // For the kujima alias (exact match) the navigation tile is hidden.
        if (AliasKind.kujima.name == aliasName) {
            binding?.llNavigation?.visibility = View.GONE
        }
    }

    /**
     * Collapsing uses INVISIBLE rather than GONE, so the status row keeps its space in the layout.
     */
    fun setTitleExpanded(isExpanded: Boolean) {
        binding?.ivTitleArrow?.isSelected = isExpanded
        binding?.llConnectionStatus?.visibility = if (isExpanded) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 连接device
     */
    fun connectDevice(index: Int) {
        // If the camera connector is already initialised, it is reused when it fits. A type 2
        // camera, or no added device, connects immediately.
        connectIndex = index
        if (CameraConnector.getInstance().isInitialized()) {
            val camera = CameraConnector.getInstance().camera
            if (camera != null) {
                if (camera.type == 2 || !AppSession.isDeviceAdded()) {
                    ConnectDvrUtil.startConnectDevice(connectIndex)
                    return
                }
                val connectionFactory = ConnectionFactory.getInstance(this)
                val status = connectionFactory.getBssid(this)
                val deviceId = AppSession.loginData.deviceId
                // Because && binds tighter than ||, this reads as "deviceId is non-null and equals
                // the BSSID" or "the BSSID equals the literal". Either one connects.
                if (deviceId != null && deviceId.equals(
                        status,
                        ignoreCase = true
                    ) || "02:00:00:00:00:00".equals(
                        status,
                        ignoreCase = true
                    )
                ) {
                    ConnectDvrUtil.startConnectDevice(connectIndex)
                    return
                }
            }
            // This is reached when the camera is null or the BSSID does not match. The connector
            // is torn down and the Wi-Fi path below rebuilds the connection.
            CameraConnector.getInstance().deInit()
        }

        // With no device added, the dialog offers to add one (handler 22) or to continue through
        // ImeiInputListener, and nothing connects yet.
        if (!AppSession.isDeviceAdded()) {
            // 没有添加设备
            val dialog = ConfirmDialog(2)
            dialog.setTitle(getString(R.string.notice))
            val content = getString(R.string.notice_add_device)
            dialog.binding?.tvContent?.text = content
            dialog.content = content
            dialog.setConfirm(
                getString(com.ui.uicenter.R.string.add_device),
                MultiTypeHandler(this, 22)
            )
            val cancel = getString(R.string.continue_connect)
            val cancelListener = ImeiInputListener(this)
            dialog.cancelText = cancel
            dialog.cancelHandler = cancelListener
            dialog.show()
            return
        }
        // The recorder's ssid and password come from extInfo. An empty ssid makes the method
        // return silently.
        val iotBean = AppSession.loginData
        // 判断ssid 和 password是否存在
        iotBean!!.extInfo?.let {
            val extInfo = Gson().fromJson(it, HashMap::class.java) as HashMap<String,Any>
            // 解析ssid和pass
            val ssid = extInfo["ssid"] as String?
            val pass = extInfo["password"] as String?
            if (TextUtils.isEmpty(ssid)) {
                return
            }
            // It falls back to a Wi-Fi scan when Wi-Fi is off, the password is empty, or the SDK
            // is below Q (API 29). Otherwise it joins the network directly and reports to
            // connectListener.
            if (!isWifiEnable() || TextUtils.isEmpty(pass)
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            ) {
                requestLocationPermission()
            } else {
                showLoading()
                // Cleared so the next onResume does not start a second attempt on top of this
                // direct connect.
                connectPending = false
                WifiConnector
                    .getInstance(this)
                    .connect(
                        ssid!!,
                        pass!!, connectListener
                    )
            }
        }
    }

    /**
     * 请求定位权限
     * 扫wifi
     */
    fun requestLocationPermission() {
        // The flag must be set before scanWifi, because the following onResume checks it to
        // continue with connectIndex.
        connectPending = true
        ConnectionFactory.getInstance(ActiveSdk.application).scanWifi(this)
    }

    /**
     * Visible shows the GPS data, altitude, trips, geofence and location tiles and hides bind-GPS.
     * Hidden disables and hides trips and geofence. It keeps location and bind-GPS unless the
     * alias is kujima (case-insensitive), which hides both.
     */
    fun setGpsDataVisible(visible: Boolean) {
        if (visible) {
            binding?.llGpsData?.visibility = View.VISIBLE
            binding?.llAltitude?.visibility = View.VISIBLE
            binding?.llBindGps?.visibility = View.GONE
            binding?.llTrips?.setEnabled(true)
            binding?.llGeofence?.setEnabled(true)
            binding?.tvSupportGeofence?.visibility = View.GONE
            binding?.llTrips?.visibility = View.VISIBLE
            binding?.llGeofence?.visibility = View.VISIBLE
            binding?.llLocation?.visibility = View.VISIBLE
        } else {
            binding?.llGpsData?.visibility = View.GONE
            binding?.llAltitude?.visibility = View.GONE
            binding?.llTrips?.setEnabled(false)
            binding?.llGeofence?.setEnabled(false)
            binding?.tvSupportGeofence?.visibility = View.VISIBLE
            val aliasName = AppPrefs.getString("app_alias")

            if (AliasKind.kujima.name.equals(aliasName, true)) {
                binding?.llLocation?.visibility = View.GONE
                binding?.llBindGps?.visibility = View.GONE
            } else {
                binding?.llLocation?.visibility = View.VISIBLE
                binding?.llBindGps?.visibility = View.VISIBLE
            }
            binding?.llTrips?.visibility = View.GONE
            binding?.llGeofence?.visibility = View.GONE
        }
    }

    /**
     * EventBus delivers this on the main thread. It shows a toast and opens the login screen, but
     * does not finish this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) { // 登录过期
        showToast(com.ui.uicenter.R.string.login_timeout)
        startActivity(
            Intent(
                this,
                LoginMotoActivity::class.java
            )
        )
    }

    /**
     * 登录iot
     */
    fun loginIotDevice(imei: String?) {
        // Without a GPS session but with an access token, it posts to /gps/user/iot/login with the
        // uid from loginData and the app id. access_token is sent empty, and KjmHomeCallback
        // receives the IMEI for the next step.
        if (!AppSession.isGpsLoggedIn() && !TextUtils.isEmpty(AppSession.accessToken)) {
            val uId: Number = AppSession.loginData.userId
            val appId = AppConfig.mAppId
            val listener = KjmHomeCallback(imei, this)
            val param = LoginParam()
            param.access_token = ""
            param.uid = uId.toInt()
            param.packageName = appId
            ApiClient.getInstance().post(
                ApiClient.baseUrl() + "/gps/user/iot/login",
                param,
                LoginPageBean::class.java,
                listener
            )
        } else if (AppSession.isGpsLoggedIn()) {
            // With a GPS session, a non-empty IMEI binds the device through addDevice. A null or
            // empty IMEI does nothing.
            if (!TextUtils.isEmpty(imei)) {
                // 设备绑定
                val userId: Number = AppSession.gpsUser.userId
                addDevice(userId.toInt(), imei!!)
            }
        }
    }

    /**
     * 查询GPS设备
     */
    fun queryGpsDevice(imei: String) {
        // A cached gpsDeviceId above 0 goes straight to loadGpsData. Null, zero or the -1 set by
        // onResume triggers a getDeviceInfo lookup handled by KjmHomeCallback.
        val uid = AppSession.gpsDeviceId
        if (uid != null) {
            if (uid > 0) {
                loadGpsData(imei, AppSession.gpsDeviceId)
                return
            }
        }
        // 查询uid
        DeviceApi.getDeviceInfo(imei, KjmHomeCallback(this, imei))
    }

    /**
     * The latest position is always requested (HomeDataCallback tag 3). Trips are requested only
     * when uid is non-null (tag 1).
     */
    fun loadGpsData(imei: String, uid: Int?) {
        binding?.llLocation?.setEnabled(true)
        binding?.llLocation?.visibility = View.VISIBLE
        // 最新位置
        DeviceApi.getLatestPosition(imei, HomeDataCallback(this, 3))
        uid?.let {
            // 行程
            val start = System.currentTimeMillis() / 1000 - 7 * 24 * 60 * 60 // 使用七天时间 7*24*60 * 60
            val end = System.currentTimeMillis() / 1000
            DeviceApi.getTrips(it, start, end, HomeDataCallback(this, 1))
        }
    }

    /**
     * Passed to WifiConnector.connect in connectDevice. It is created with the activity at
     * construction, so it exists before any connect call.
     */
    val connectListener = UiThreadIntegerHandler(this)

    val pendingTask = androidx.mediarouter.app.d_2(this, 16)
    /**
     * Request 100 opens ScanningMotoActivity only if the first permission was granted. Its result
     * comes back to onActivityResult under IntentIntegrator.REQUEST_CODE.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The scanner opens only when the camera was granted.
        if (requestCode == 100) {
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                startActivityForResult(
                    Intent(this, ScanningMotoActivity::class.java),
                    IntentIntegrator.REQUEST_CODE
                )
        } else if (requestCode == 102) {
            // For request 102, push is reinitialised with the same arguments as initData whenever
            // the result array is non-empty.
            if (grantResults.size != 0) {
                LigoPush.getInstance().init(
                    application,
                    Utils.getApp().packageName,
                    MyLigoPushService::class.java,
                    MainActivity::class.java
                )
            }
        }
    }

    /**
     * Any result other than RESULT_OK is ignored, so a cancelled scan leaves the input dialog
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            IntentIntegrator.REQUEST_CODE -> {
                if (data != null) {
                    // 处理二维码扫描结果
                    val result =
                        IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
                    if (result != null && result.getContents() != null) {
                        // 二维码扫描成功，result.getContents() 包含扫描的数据
                        val scannedData = result.contents
                        // 处理扫描的数据
                        ZyLog.d("result: ${scannedData}")
                        // The scanned text is only placed into the input dialog; submitting it is
                        // left to that dialog.
                        scanInputDialog?.setInputText(result.contents)
                    }
                }
            }

            else -> { }
        }
    }

    /**
     * 刷新连接状态
     */
    fun updateConnectionStatus() {
        // The status icon is selected exactly when the camera connector is initialised. The text
        // then adds the camera's firmware field to the model label.
        binding?.ivConnectionStatus?.setSelected(CameraConnector.getInstance().isInitialized())
        if (CameraConnector.getInstance().isInitialized()) {
            val camera = CameraConnector.getInstance().camera
            binding?.tvConnectStatus?.text = (getString(R.string.device_model_1)
                    + (camera?.firmwareInfo?.g as String?)
                    + "  " + getString(R.string.device_status)
                    + getString(com.ui.uicenter.R.string.connected)
                    )
        } else {
            binding?.tvConnectStatus?.text =
                getString(R.string.device_status) + getString(com.ui.uicenter.R.string.disconnected)
        }
    }

    /**
     * initData adds this exact instance and onDestroy removes it. Replacing the field would break
     * the removal.
     */
    val deviceListener = OnDeviceListener(this, 0)

    companion object {
        const val defaultFlag = 0

        /**
         * 绑定设备
         */
        @JvmStatic
        fun addDevice(userId: Int, imei: String) {
            // Binds an IMEI to a GPS user by posting to /gps/device/add. The IMEI goes in the mac
            // field, and MultiTaskHandler tagged 7 handles the reply. It is static so it can run
            // without an activity.
            val appId = AppConfig.mAppId
            val callback = MultiTaskHandler(7)
            val param = UserAddDeviceParam()
            param.mac = imei
            param.packageName = appId
            param.uid = userId
            ApiClient.getInstance()
                .post(
                    ApiClient.baseUrl() + "/gps/device/add",
                    param,
                    BasePageBean2::class.java,
                    callback
                )
        }

    }

    /**
     * Switches the launcher entry to match app_alias. The current launch component is disabled if
     * it differs from the alias, the com.garsavex.motonavi.<alias> component is enabled, and every
     * other AliasKind is disabled.
     */
    override fun onDestroy() {
        var currentAlias: String? = AppPrefs.getString("app_alias")
        var mainAliasEnabled = false
        val packageManager: PackageManager = packageManager
        if (!TextUtils.isEmpty(currentAlias)) {
            try {
                val launchIntent =
                    packageManager.getLaunchIntentForPackage(packageName)
                if (launchIntent != null) {
                    // The last segment after the dot is compared with the alias. For example,
                    // ".view.SplashMotoActivity" gives "SplashMotoActivity", which is disabled
                    // unless the alias has that exact name.
                    val className = launchIntent.component!!.shortClassName
                    if (!className.substring(className.lastIndexOf(".") + 1)
                            .equals(currentAlias)
                    ) {
                        val componentName = ComponentName(
                            this,
                            launchIntent.component!!.className
                        )
                        packageManager.setComponentEnabledSetting(
                            componentName,
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            packageManager.setComponentEnabledSetting(
                ComponentName(this, "com.garsavex.motonavi." + currentAlias),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
            val manager = packageManager.getComponentEnabledSetting(ComponentName(this, "com.garsavex.motonavi." + currentAlias))
            // The enabled state is read back. A value below COMPONENT_ENABLED_STATE_ENABLED means
            // the default state, and the main entry is then restored below.
            if (manager < PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                mainAliasEnabled = true
            }
        }
        // 关闭所有别名
        for (aliasName in AliasKind.values()) {
            // The comparison is case-sensitive, so the alias must match an AliasKind name exactly
            // to stay enabled.
            if (!aliasName.name.equals(currentAlias)) {
                packageManager.setComponentEnabledSetting(
                    ComponentName(this, "com.garsavex.motonavi." + aliasName.name),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
        }
        // 主入口
        if (mainAliasEnabled || TextUtils.isEmpty(currentAlias)) { // 如果别名的主界面没有打开，则打开主应用的安全页面
            try {
                val launchIntent =
                    packageManager.getLaunchIntentForPackage(packageName)
                if (launchIntent != null) {
                    val className = launchIntent.component!!.shortClassName
                    if (!className.substring(className.lastIndexOf(".") + 1)
                            .equals(currentAlias)
                    ) {
                        val componentName = ComponentName(
                            this,
                            launchIntent.component!!.className
                        )
                        packageManager.setComponentEnabledSetting(
                            componentName,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                } else {
                    packageManager.setComponentEnabledSetting(
                        ComponentName(this, "com.garsavex.motonavi" + ".view.SplashMotoActivity"),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Unregistering happens after the alias work, removing the subscriber and listener added
        // in initData. The Wi-Fi P2P connector is released last.
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        NetworkManager.instance.listeners.remove(deviceListener)

        // wifi 连接停止
        WifiP2pConnector.getInstance().release()
    }

}
