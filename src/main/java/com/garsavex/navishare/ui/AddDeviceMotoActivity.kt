/*
 * Runs the screen that adds a camera device: the user picks a brand and model from a server list,
 * types a plate, scans a QR code naming the device, connects to its Wi-Fi, then submits a bind
 * request. A scan result goes from onActivityResult to checkActive, which asks the server whether
 * the MAC is activated, then to refreshWifiInfo, which starts CameraConnector and stores the
 * connected WifiCamera in camera. The bind button then runs bindDevice and submitDeviceInfo. These
 * read the shared fields deviceInfo, macFromCiphertext, selectedBrand, selectedModel and camera,
 * and they stop with a failure toast when camera gives no SSID. pageMode switches the title bar
 * between the scan page and the Wi-Fi page.
 */
package com.garsavex.navishare.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.SelectionListAdapter
import app.context.ActiveSdk
import app.camera2.CameraConnector
import app.camera2.ServiceCarCallback
import app.camera2.WifiCamera
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.zxing.integration.android.IntentIntegrator
import com.garsavex.log.util.ZyLog
import com.garsavex.navishare.bean.BinddevicePageBean
import com.garsavex.navishare.bean.DeviceP2pInfo
import com.garsavex.navishare.bean.MacActiveBean
import com.garsavex.navishare.bean.MotoBrandPageBean
import com.garsavex.navishare.event.LoginEvent
import com.garsavex.navishare.widget.CustomDialog
import com.garsavex.navishare.widget.CustomInputDialog
import com.garsavex.navishare.wifi.p2p.WifiP2pConnector
import com.garsavex.utils.WifiUtils
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivityAddDeviceInfoBinding
import app.media2.ConnectionFactory
import timber.log.Timber
import network.NetworkManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.net.request.NetworkClient
import app.thread.TaskExecutor
import wang.relish.widget.vehicleedittext.VehicleKeyboardHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.internal.Ref

class AddDeviceMotoActivity : BaseMotoActivity<ActivityAddDeviceInfoBinding>() {
    private val TAG = "AddDeviceActivity"
    /**
     * Page value 1; updateTitleBar compares pageMode with this and with PAGE_WIFI (2) from the
     * companion object.
     */
    private val PAGE_SCAN: Int = 1
    private val gson = Gson()
    /**
     * Filled only when getBrandList answers with ret 0 and non-null data; otherwise it stays null
     * and the brand picker is started with a null extra.
     */
    var deviceList: ArrayList<MotoBrandPageBean.DataBean>? = null

    /**
     * Set from the brand picker's result; its children feed the model picker, and its id and name
     * go into the bind request.
     */
    var selectedBrand: MotoBrandPageBean.DataBean? = null
    var selectedModel: MotoBrandPageBean.DataBean? = null

    /**
     * Set from a scanned QR code, or null when the code has fewer than two fields or after the
     * check-error dialog is confirmed. When it is non-null, its MAC and p2p are used for checking
     * and binding; otherwise macFromCiphertext is used.
     */
    @JvmField var deviceInfo: DeviceP2pInfo? = null
    var fromHome = false
    var pageMode = PAGE_SCAN

    /**
     * 0 makes a scan result be read as a device code; any other value sends the scanned text into
     * inputDialog instead.
     */
    var scanMode = 0

    var wifiAdapter: SelectionListAdapter? = null
    val wifiList: ArrayList<ScanResult> = ArrayList<ScanResult>()
    private var selectedWifi: ScanResult? = null
    /**
     * Set when the user opens the system Wi-Fi settings; the next onResume clears it and refreshes
     * the Wi-Fi panel once.
     */
    var gotoWifi = false
    /**
     * Set when Connect is tapped with a camera present; it stays true until the next onResume,
     * which clears it and runs checkActive again.
     */
    @JvmField var pendingCheckActive = false
    /**
     * Filled by the connect callback in refreshWifiInfo; while it is non-null, the connect button
     * checks activation instead of connecting.
     */
    var camera: WifiCamera? = null
    private var connectListener: ServiceCarCallback? = null

    /**
     * Fallback MAC used when deviceInfo is null; it is not assigned in this class, so while it is
     * empty and deviceInfo is null, the bind button only shows a format error.
     */
    var macFromCiphertext: String = "";

    /**
     * From Android 13 on, the list adds NEARBY_WIFI_DEVICES and drops the storage permissions; the
     * Wi-Fi list is loaded only if ACCESS_FINE_LOCATION is among the grants.
     */
    @JvmField
    val permissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.NEARBY_WIFI_DEVICES,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    var inputDialog: CustomInputDialog? = null

    /**
     * Starts at -1 and is passed to NetworkClient.bindDevice; after a refused bind it takes the
     * server's liveType, if one came back, so a later bind sends that value.
     */
    var requestType = -1

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_device_info
    }

    override fun goBack() {
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        fromHome = intent.getBooleanExtra("toHome", false)
        pageMode = PAGE_SCAN
        updateTitleBar()

        // Sets scanMode to 0 so the result is read as a device code, shows a rationale first if
        // Android asks for one, and otherwise requests the camera permission; a grant opens
        // ScanningMotoActivity.
        binding?.ivScanning?.setOnClickListener {
            scanMode = 0
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                showCameraPermissionDialog()
            } else {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_SCANNING)
            }
        }

        // The loading view stays up until the brand list answers; hideLoading runs for any answer,
        // including a null one.
        showLoading()
        NetworkClient.requestLiveData(
            "/iotcam-api-server/customer/getBrandList",
            "GET",
            null,
            MotoBrandPageBean::class.java
        ).observe(this) {
            hideLoading()
            // The brand list is kept for the brand picker.
            (it as MotoBrandPageBean?)?.takeIf { bean -> bean.ret == 0 && bean.data != null }?.let { bean -> deviceList = bean.data }
        }

        binding?.cvBrand?.setOnClickListener {
            startActivityForResult(Intent(this, MotoBrandMotoActivity::class.java).putExtra("data", deviceList), REQ_SCAN_MOTO_BRAND)
        }
        // The model picker needs a brand first because it lists only that brand's children, passed
        // with type 1.
        binding?.cvModel?.setOnClickListener {
            if (selectedBrand == null) {
                showToast(R.string.error_device_brand_empty)
            } else {
                val intent = Intent(this, MotoBrandMotoActivity::class.java)
                intent.putExtra("type", 1).putExtra("data", selectedBrand?.children)
                startActivityForResult(intent, REQ_SCAN_MOTO_MODEL)
            }
        }
        binding?.btnBind?.setOnClickListener {
            // Binding needs an identity, from either a scan or macFromCiphertext; the VIN passed
            // on is always empty from here.
            if (deviceInfo == null && TextUtils.isEmpty(macFromCiphertext)) {
                showToast(R.string.vin_format_error)
            } else {
                bindDevice("")
            }
        }
        VehicleKeyboardHelper.bind(binding?.etDevicePlate)

        binding?.rvWifi?.layoutManager = LinearLayoutManager(this)
        wifiAdapter = SelectionListAdapter(wifiList, R.layout.item_wifi, 2)
        binding?.rvWifi?.adapter = wifiAdapter
        // Only the tapped ScanResult is stored; the whole list is then redrawn.
        wifiAdapter?.setOnItemClickListener { _, view, position ->
            selectedWifi = wifiList[position]
            wifiAdapter?.notifyDataSetChanged()
        }
    }

    override fun initEvent() {
        binding?.root?.setOnClickListener {
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this)
        }
        // Moves to the Wi-Fi page; the permission answer is what fills the network list, in
        // onRequestPermissionsResult.
        binding?.btnNext?.setOnClickListener {
            pageMode = PAGE_WIFI
            updateTitleBar()
            requestPermissions(permissions, REQUEST_CODE_PERMISSION)
        }
        // The first tap connects to the camera; once camera is set, the next tap checks activation
        // of the scanned or fallback MAC.
        binding?.btnConnectWifi?.setOnClickListener {
            if (camera != null) {
                pendingCheckActive = true
                checkActive(if (deviceInfo != null) deviceInfo?.getMac() else macFromCiphertext)
            } else {
                refreshWifiInfo()
            }
        }
        binding?.toWifisetting?.setOnClickListener {
            gotoWifi = true
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    /**
     * Picks the MAC and p2p from the scanned deviceInfo, or macFromCiphertext with an empty p2p,
     * and adds the camera's Wi-Fi data; vin must not be null because of the !! below.
     */
    fun bindDevice(vin: String?) {
        if (deviceInfo != null) {
            submitDeviceInfo(
                deviceInfo!!.getMac(),
                camera?.ssid,
                camera?.password,
                deviceInfo!!.p2p,
                vin!!,
                camera?.getP2pap()
            )
        } else {
            submitDeviceInfo(
                macFromCiphertext,
                camera?.ssid,
                camera?.password,
                "",
                vin!!,
                camera?.getP2pap()
            )
        }
    }

    /**
     * Builds a map of Wi-Fi, vehicle and firmware fields, turns it into JSON with Gson and sends
     * it with the MAC, VIN and requestType; the observer then handles the answer.
     */
    fun submitDeviceInfo(
        mac: String,
        ssid: String?,
        password: String?,
        p2p: String,
        vin: String,
        p2pap: Int?
    ) {
        // Shadows the parameter so the type-2 branch can replace the MAC that is sent and
        // recorded.
        var mac = mac
        if (ssid == null) {
            showToast(R.string.bind_device_fail)
            return
        }
        showLoading()

        // Ids fall back to 0 and names fall back to the text in the view when nothing was picked,
        // so the request always carries the four vehicle keys.
        val motoBrandId = selectedBrand?.id?.toInt() ?: 0
        val motoBrandName = selectedBrand?.name ?: (binding?.tvDeviceBrand?.text.toString().takeIf { it.isNotEmpty() } ?: "")

        val motoModelId = selectedModel?.id?.toInt() ?: 0
        val motoModelName = selectedModel?.name ?: (binding?.tvDeviceModel?.text.toString().takeIf { it.isNotEmpty() } ?: "")

        val motoPlate = binding?.etDevicePlate?.text.toString()

        val info = HashMap<String, Any?>()

        // Starts from the camera's version string, which firmwareInfo's h overrides when present;
        // with no camera it is empty.
        var tempFwVersion = camera?.version ?: ""
        camera?.firmwareInfo?.h?.let { tempFwVersion = it }

        // Requires a connected camera with an SSID; a null ssid returns above before any request is
        // sent.
        info["ssid"] = ssid!!
        // A null or empty password is sent as an empty string.
        info["password"] = if (TextUtils.isEmpty(password)) "" else password!!
        info["p2p"] = p2p

        info["brandId"] = motoBrandId
        info["brandName"] = motoBrandName
        info["modelId"] = motoModelId
        info["modelName"] = motoModelName
        info["motoPlate"] = motoPlate

        info["fwVersion"] = tempFwVersion
        // p2pap is added only when the camera reports one, so the key may be absent.
        if (p2pap != null) info["p2pap"] = p2pap.toString()
        if (camera != null) {
            val type = camera!!.getType()
            info["deviceType"] = type.toString()
            // For type 2, firmwareInfo's i, when present, replaces the MAC and is shown on screen;
            // gps is that MAC without colons in upper case, e.g. "a1:b2:c3" becomes "A1B2C3".
            if (type == 2) {
                camera?.firmwareInfo?.i?.let {
                    mac = it
                    binding?.tvCurrentMac?.text = it
                }
                val gps = mac.replace(":", "").uppercase(Locale.getDefault())
                info["gps"] = gps
            }
        }

        camera?.firmwareInfo?.d?.let { info["deviceBrand"] = it }

        // Local time on the device, in the default time zone.
        val lastTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        info["lastTime"] = lastTime

        val jsonInfo = Gson().toJson(info)
        // The MAC sent here is the one after any type-2 replacement, and boundMac records that
        // same value.
        val liveData = NetworkClient.bindDevice(mac, vin, jsonInfo, requestType)
        // ObjectConsumer hides the loading, puts the bound unit (mac, extInfo, licences) in the
        // session, hands it back as the result and finishes, or names the server's refusal.
        val boundMac = Ref.ObjectRef<String?>()
        boundMac.element = mac
        val boundInfo = Ref.ObjectRef<String?>()
        boundInfo.element = jsonInfo
        val bindResult = ObjectConsumer(this, boundMac, boundInfo)

        // On ret 0 the device ID field is cleared; on any other answer requestType may change.
        // bindResult then runs for every answer, null included.
        liveData.observe(this) { output ->
            if ((output as BinddevicePageBean?)?.ret == 0) {
                ZyLog.d("device bound: $mac")
                showToast(R.string.device_added)
                binding?.etDeviceId?.setText("")
            } else {
                requestType = (output as BinddevicePageBean?)?.data?.liveType ?: requestType
                // A refusal is named by ObjectConsumer; no answer at all is a plain failure.
                if (output == null) showToast(R.string.bind_device_fail)
            }
            bindResult.invoke(output as BinddevicePageBean?)
        }
    }

    /**
     * An empty MAC returns silently. If there is no network while the connector is initialized,
     * the error dialog is shown instead. Otherwise the connection factory is started or disabled,
     * depending on the connector, before the server is asked.
     */
    fun checkActive(mac: String?) {
        val logger = Timber.Forest
        logger.tag(TAG)
        logger.d("checkActive: %s", mac)
        if (TextUtils.isEmpty(mac)) {
            return
        }

        if (!NetworkManager.hasNetwork() && CameraConnector.getInstance().isInitialized) {
            showCheckErrorDialog()
            return
        }

        showLoading()

        if (CameraConnector.getInstance().isInitialized) ConnectionFactory.getInstance(ActiveSdk.application).start()
        else ConnectionFactory.getInstance(ActiveSdk.application).setEnabled(false)

        val params = HashMap<String, Any?>()
        params["mac"] = mac

        NetworkClient.requestLiveData(
            "/iotcam-api-server/user/device/checkActivated",
            "GET",
            params,
            MacActiveBean::class.java
        ).observe(this) { liveResultBean ->
            hideLoading()
            // Only an explicit true continues: it fills the device ID field and starts the Wi-Fi
            // connection; false, null or a failed request shows the unsupported toast.
            if ((liveResultBean as MacActiveBean?)?.data == true) {
                binding?.etDeviceId?.setText(mac)
                refreshWifiInfo()
            } else {
                showToast(R.string.not_support_device)
            }
        }
    }

    /**
     * Shows the connect panel with the phone's current SSID and MAC, enables the connection
     * factory, and hands this screen and a callback to CameraConnector before calling
     * checkAndConnect.
     */
    private fun refreshWifiInfo() {
        showLoading()
        binding?.llConnectWifi?.visibility = View.VISIBLE
        binding?.tvCurrentSsid?.text = ConnectionFactory.getInstance(ActiveSdk.application).getSsid()
        binding?.tvCurrentMac?.text = ConnectionFactory.getInstance(ActiveSdk.application).getMacAddress(this)

        ConnectionFactory.getInstance(ActiveSdk.application).setEnabled(true)
        val connector = CameraConnector.getInstance()
        connector.context = this
        // The callback ignores its argument; camera becomes null if the connected camera is not a
        // WifiCamera, yet the button is relabelled Next either way.
        connectListener = ServiceCarCallback { _ ->
            hideLoading()
            camera = CameraConnector.getInstance().camera as? WifiCamera
            binding?.btnConnectWifi?.text = getString(R.string.next)
        }
        connector.listener = connectListener
        CameraConnector.getInstance().checkAndConnect()
    }

    /**
     * Cancel leaves the screen; Confirm drops the scanned device and clears the field so the user
     * can scan again.
     */
    fun showCheckErrorDialog() {
        val dialog = CustomDialog(this)
        dialog.setTitleText(R.string.notice)
        dialog.setMessage(R.string.device_check_error)
        dialog.setNegativeButton(R.string.cancel) { _ ->
            finish()
        }
        dialog.setPositiveButton(R.string.confirm) { _ ->
            deviceInfo = null
            binding?.etDeviceId?.setText("")
        }
        dialog.show()
    }

    /**
     * The button labelled confirm, set as negative, repeats the camera permission request; the one
     * labelled cancel only closes the dialog.
     */
    fun showCameraPermissionDialog() {
        val dialog = AlertDialog.Builder(this)
        dialog.setMessage(R.string.perm_camera)
        dialog.setNegativeButton(R.string.confirm) { dialog1, which ->
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_SCANNING)
        }
        dialog.setPositiveButton(R.string.cancel, null)
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, so the old selections stay.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            REQ_SCAN_MOTO_MODEL -> {
                val modelBean = data?.getSerializableExtra("data") as MotoBrandPageBean.DataBean
                selectedModel = modelBean
                binding?.tvDeviceModel?.setText(modelBean.name)
            }

            REQ_SCAN_MOTO_BRAND -> {
                val brandBean = data?.getSerializableExtra("data") as MotoBrandPageBean.DataBean
                selectedBrand = brandBean
                binding?.tvDeviceBrand?.setText(brandBean.name)
            }

            REQ_SCANNING -> {
                if (data == null) return
                val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data) ?: return
                if (result.contents == null) return
                ZyLog.d("result: " + result.contents)
                if (scanMode == 0) {
                    try {
                        // Plain QR format: "moto#<mac>:<p2p>"
                        if (result.contents!!.startsWith("moto#")) {
                            // Drops the five-character prefix and splits on colons: "moto#X1:Y2"
                            // gives MAC "X1" and p2p "Y2"; fields past the second are ignored, and
                            // fewer than two leave deviceInfo null.
                            val ciphertext = result.contents!!.substring(5)
                            val values = ciphertext.split(":")
                            deviceInfo = null
                            if (values.size >= 2) {
                                deviceInfo = DeviceP2pInfo()
                                deviceInfo!!.mac = values[0]
                                deviceInfo!!.p2p = values[1]
                                deviceInfo!!.name = ""
                            }
                        }else
                            deviceInfo = gson.fromJson(result.contents, DeviceP2pInfo::class.java)

                        // A code without both MAC and p2p is rejected, and the phone's current
                        // Wi-Fi is disconnected.
                        if (TextUtils.isEmpty(deviceInfo?.mac) || TextUtils.isEmpty(deviceInfo?.p2p)) {
                            showToast(R.string.not_support_device)
                            WifiUtils.getInstance(this).wifiManager.disconnect()
                            return
                        }
                        // An open P2P connection is dropped before the new device is checked.
                        if (WifiP2pConnector.getInstance().connected.get()) {
                            WifiP2pConnector.getInstance().disconnect(null)
                        }

                        binding?.etDeviceId?.setText(deviceInfo?.getMac())
                        checkActive(deviceInfo?.getMac())
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                        showToast(R.string.not_support_device)
                    }
                } else {
                    // In any other scan mode, the scanned text goes straight into the input
                    // dialog.
                    inputDialog?.setContent(result.contents)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        WifiP2pConnector.getInstance()
        // getInstance puts the application back as the connector's context; the listener is
        // dropped only while it is still this screen's.
        val connector = CameraConnector.getInstance()
        if (connector.listener === connectListener) {
            connector.listener = null
        }
    }

    /**
     * Delivered on the main thread, and only between onResume and onPause, when this screen is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        showToast(R.string.login_timeout)
        startActivity(Intent(this, LoginMotoActivity::class.java))
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume.
        EventBus.getDefault().unregister(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Continues only when the needed permission is granted; an interrupted request returns an
        // empty array and is ignored.
        if (requestCode == REQUEST_CODE_SCANNING && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(
                Intent(this, ScanningMotoActivity::class.java),
                REQ_SCANNING
            )
        } else if (requestCode == REQUEST_CODE_PERMISSION && grantResults.isNotEmpty() &&
            permissions.indexOf(Manifest.permission.ACCESS_FINE_LOCATION).let { it >= 0 && it < grantResults.size && grantResults[it] == PackageManager.PERMISSION_GRANTED }) {
            showLoading()
            // Reads the scan results the WifiManager already holds off the main thread; no new
            // scan is started. The list is then replaced on the UI thread.
            TaskExecutor.getInstance().executeAsync {
                val scanResults = WifiUtils.getInstance(this).wifiManager.scanResults
                runOnUiThread {
                    wifiList.clear()
                    wifiList.addAll(scanResults)
                    wifiAdapter?.notifyDataSetChanged()
                    hideLoading()
                }
            }
        }
    }

    /**
     * Registers for login events, then handles the flags left by the settings visit and the
     * connect button; each flag acts only once.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        val logger = Timber.Forest
        logger.tag(TAG)
        logger.d("onResume: checkActive=%s,isGotoWifi=%s", pendingCheckActive, gotoWifi)
        if (gotoWifi) {
            gotoWifi = false
            refreshWifiInfo()
        }
        if (pendingCheckActive) {
            pendingCheckActive = false
            checkActive(if (deviceInfo != null) deviceInfo?.getMac() else macFromCiphertext)
        }
    }

    /**
     * On the Wi-Fi page, the refresh icon requests the permissions again, and the grant reloads
     * the network list.
     */
    fun updateTitleBar() {
        when (pageMode) {
            PAGE_SCAN -> {
                setTitle(R.string.car_info)
                binding?.headerTitle?.toolbarRight?.visibility = View.INVISIBLE
            }

            PAGE_WIFI -> {
                setTitle(R.string.add_device)
                binding?.headerTitle?.toolbarRight?.visibility = View.VISIBLE
                binding?.headerTitle?.toolbarRight
                    ?.setImageResource(R.mipmap.ic_refresh)
                binding?.headerTitle?.toolbarRight?.setOnClickListener {
                    requestPermissions(permissions, REQUEST_CODE_PERMISSION)
                }
            }
        }
    }

    /**
     * REQ_SCAN_MOTO_BRAND and REQUEST_CODE_SCANNING are both 100 but never meet: one is matched in
     * onActivityResult and the other in onRequestPermissionsResult.
     */
    companion object {
            const val DEFAULT_STATE: Int = 0

            const val REQ_SCANNING: Int = 49374
            const val REQ_SCAN_MOTO_MODEL: Int = 101
            const val REQ_SCAN_MOTO_BRAND: Int = 100

            private const val REQUEST_CODE_SCANNING = 100
            private const val REQUEST_CODE_PERMISSION = 102
            private const val PAGE_WIFI: Int = 2
        }
}
