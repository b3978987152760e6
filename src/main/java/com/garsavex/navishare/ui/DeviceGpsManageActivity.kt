/*
 * Manages the GPS module bound to a device passed in the "device" extra. On entry, initData reads
 * the gps id and device type from the device's extInfo JSON and builds five signal bars. When a
 * gps id is present, refreshBindingState switches the button to unbind and fetches device info.
 * bindGps rewrites the gps key in extInfo and sends it to the server. The result is observed
 * through BindDeviceResultLambda. A QR scan started after a permission grant fills the scanned
 * text into the input dialog.
 */
package com.garsavex.navishare.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.google.gson.Gson
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.garsavex.log.util.ZyLog
import com.garsavex.navishare.R
import com.garsavex.navishare.bean.DeviceListPageBean
import com.garsavex.navishare.databinding.ActivityDeviceGpsManageBinding
import com.garsavex.navishare.widget.CustomInputDialog
import com.ui.uicenter.base.BaseMotoActivity

import androidx.camera.core.impl.DispatchingCallback

import app.device.DeviceApi
import com.blankj.utilcode.util.SizeUtils
import helpers.ExitHelper
import app.net.request.NetworkClient

/**
 * @Description ~ 设备 gps 管理页，主要用于绑定与解绑 gps
 */
class DeviceGpsManageActivity : BaseMotoActivity<ActivityDeviceGpsManageBinding>() {
    /**
     * This is the number of signal bar views created, and also the denominator shown, as in "3/5".
     */
    val signalCount = 5
    /**
     * An empty string means no GPS is bound, and refreshBindingState relies on it.
     */
    var gpsId: String = ""
    var deviceType: String = ""
    @JvmField
    var deviceBean: DeviceListPageBean.DataBean? = null
    var inputDialog: CustomInputDialog? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_device_gps_manage
    }

    override fun initData(savedInstanceState: Bundle?) {
        val intent = intent.getSerializableExtra("device")
        if (intent != null) {
            deviceBean = intent as DeviceListPageBean.DataBean?
            deviceBean!!.extInfo?.let {
                // Gson reads untyped JSON numbers as Double. A numeric deviceType 2 therefore
                // becomes "2.0", which is why both spellings are checked later.
                val extInfoMap = Gson().fromJson(it, HashMap<String, Any?>().javaClass)
                gpsId = extInfoMap["gps"]?.toString() ?: ""
                deviceType = extInfoMap["deviceType"]?.toString() ?: ""
            }
            refreshBindingState()
        }
        // Each bar gets an equal share of the row's width, is 8dp tall, has a 6dp start margin,
        // and starts in the off style.
        for (i in 0 until signalCount) {
            val v = View(this)
            val params = LinearLayout.LayoutParams(0, SizeUtils.dp2px(8f))
            params.weight = 1f
            params.setMarginStart(SizeUtils.dp2px(6f))
            params.gravity = Gravity.CENTER_VERTICAL
            v.layoutParams = params
            v.background = resources.getDrawable(com.ui.uicenter.R.drawable.bg_device_signal_off)
            binding?.llSign?.addView(v)
        }
    }

    override fun initEvent() {
        binding?.ivCopyImei?.setOnClickListener(DeviceGpsManageClickListener(this, 0))
        binding?.ivCopyIccid?.setOnClickListener(DeviceGpsManageClickListener(this, 1))
        binding?.btnButton?.setOnClickListener(DeviceGpsManageClickListener(this, 2))
    }

    fun bindGps(gps: String?, bind: Boolean) {
        showLoading()
        val jsonInfo = deviceBean?.extInfo
        // A null extInfo makes Gson return null, so a fresh map is used. Keys other than "gps" are
        // kept as they were.
        val infoMap = Gson().fromJson(jsonInfo, HashMap<String, Any?>().javaClass) ?: HashMap<String, Any?>()
        // Unbinding writes an empty string rather than removing the key.
        infoMap["gps"] = if (bind) gps else ""
        val json = Gson().toJson(infoMap)
        val data = NetworkClient.bindDevice(deviceBean?.stationId, null, json, null)
        val resultHandler = BindDeviceResultLambda(this, bind, gps ?: "")
        data.observe(this, FunctionObserver(resultHandler, 1))
    }

    /** The device-info reply's name for [updateSignalStrength]. */
    fun showSignalLevel(signal: Int) = updateSignalStrength(signal)

    /**
     * Every bar is first reset to off, then the first count bars are lit. For example, a parsed
     * count of 3 lights bars 0 to 2 and shows "3/5".
     */
    fun updateSignalStrength(signal: Int) {
        // Throws if the binding or bar row is null, because the child count is forced non-null.
        for (i in 0 until binding?.llSign?.childCount!!) {
            val child = binding?.llSign?.getChildAt(i)
            child!!.setBackgroundResource(com.ui.uicenter.R.drawable.bg_device_signal_off)
        }

        val count = ExitHelper.parseSignal(signal.toString())
        binding?.tvSingle?.text = "$count/$signalCount"

        // If count is larger than the number of bars, getChildAt returns null for the extra
        // indexes and the safe call skips them.
        for (i in 0 until count) {
            val child = binding?.llSign?.getChildAt(i)
            child?.setBackgroundResource(com.ui.uicenter.R.drawable.bg_device_signal)
        }
    }

    /**
     * Empty gpsId shows the bind button and hides the version and info sections. Otherwise it
     * shows them, switches the button to unbind and loads device info.
     */
    fun refreshBindingState() {
        if (TextUtils.isEmpty(gpsId)) {
            binding?.btnButton?.setText(R.string.bind_gps)
            binding?.llVersion?.visibility = View.GONE
            binding?.llInfo?.visibility = View.GONE
        } else {
            binding?.llVersion?.visibility = View.VISIBLE
            binding?.llInfo?.visibility = View.VISIBLE
            binding?.btnButton?.setText(R.string.unbind)

            // For device type 2, read as "2" or as Gson's "2.0", the unbind button is disabled,
            // and nothing shown here enables it again.
            if (deviceType == "2" || deviceType == "2.0") {
                binding?.btnButton?.setEnabled(false)
            }

            showLoading()
            DeviceApi.getDeviceInfo(gpsId, DispatchingCallback(this, 21))
        }
    }

    //结果回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result is ignored for every request code.
        if (resultCode != RESULT_OK) {
            return
        }
        when(requestCode){
            IntentIntegrator.REQUEST_CODE ->{
                if (data != null) {
                    val result: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
                    // The scanned text goes into the input dialog only when a dialog is currently
                    // held and the scan produced contents.
                    if (result?.contents != null) {
                        ZyLog.d("result: " + result.contents)
                        inputDialog?.setInputText(result.contents)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            100 ->{
                // An empty result array, as when the request is interrupted, is treated the same
                // as a denial.
                if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    return
                }
                val i = Intent(this, ScanningMotoActivity::class.java)
                // The scanner's result returns under IntentIntegrator.REQUEST_CODE, which
                // onActivityResult above handles.
                startActivityForResult(i, IntentIntegrator.REQUEST_CODE)
            }
        }
    }
}
