package com.garsavex.navishare.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import action.ActionClickListener
import async.MainThreadPoster
import ble.BleStatus
import ble.DeviceController
import ble.GattClient
import com.garsavex.navishare.R
import com.garsavex.navishare.databinding.ActivityGpsUpdataBinding
import com.ui.uicenter.base.BaseMotoActivity
import dialog.ProgressInfo

/**
 * Connects to the device over BLE and runs data downloads and updates behind a progress dialog.
 */
class GpsUpdateActivity : BaseMotoActivity<ActivityGpsUpdataBinding>() {
    @JvmField
    val firmwareUrl = "http://www.firmware.example/UserFiles/File/update.txt"
    @JvmField
    val firmwareFileName = "update.dwm"

    /**
     * The states run from 1 to 4; currentState starts at 0, before any of them.
     */
    @JvmField
    val stateDownload = 1
    @JvmField
    val stateUpdate = 2
    @JvmField
    val stateConnect = 3
    @JvmField
    val stateDone = 4

    @JvmField
    var progressInfo: ProgressInfo? = null
    @JvmField
    var selectedDevice = 0
    @JvmField
    var bleManager: DeviceController? = null
    @JvmField
    var statusText: TextView? = null
    @JvmField
    var currentState = 0
    @JvmField
    var deviceData: IntArray? = null
    @JvmField
    var updateData: IntArray? = null
    @JvmField
    var deviceDataIndex = 0
    @JvmField
    var updateDataIndex = 0
    @JvmField
    var firstRun = true

    /**
     * Runtime Bluetooth permissions exist only on API 31 and up; below that the array is empty, so
     * nothing is requested and the buttons stay enabled.
     */
    @JvmField
    val bluetoothPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        emptyArray()
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_gps_updata
    }

    override fun initData(bundle: Bundle?) {
        MainThreadPoster.handler = androidx.loader.content.k_2(4)
        val manager = DeviceController()
        manager.packets = ArrayList()
        manager.gattClient = null
        manager.activity = null
        manager.status = 0
        manager.version = "0"
        manager.totalLength = 0
        manager.sentLength = 0
        manager.packetIndex = 0
        manager.packetCount = 0
        manager.errorCount = 0
        manager.pendingPackets = ArrayList()
        manager.receivedLength = 0
        manager.packetSize = 512
        manager.lastSendTime = -1L
        manager.buffer = ByteArray(4096)
        manager.bufferLength = 0
        manager.activity = this
        // GattClient is built with the manager, so the manager's fields are set before this.
        manager.gattClient = GattClient(this, manager)
        bleManager = manager
        // This instance is published as DeviceController.current for code outside this activity.
        DeviceController.current = manager
        progressInfo = ProgressInfo(16, false).apply {
            activity = this@GpsUpdateActivity
            // The text is shown as a percentage in showProgressDialog, e.g. "0.00%".
            progressText = "0.00"
        }
        if (bluetoothPermissions.isNotEmpty()) {
            // The buttons stay disabled until onRequestPermissionsResult re-enables them.
            setButtonsEnabled(false)
            requestPermissions(bluetoothPermissions, 1)
        }
    }

    override fun initEvent() {
        binding?.btnGetDeviceData?.setOnClickListener(GpsUpdateClickListener(this, 0))
        binding?.btnUpdateData?.setOnClickListener(GpsUpdateClickListener(this, 1))
        binding?.btnDeviceSetting?.setOnClickListener(GpsUpdateClickListener(this, 2))
    }

    fun setButtonsEnabled(enabled: Boolean){
        binding?.btnGetDeviceData?.isEnabled = enabled
        binding?.btnDeviceSetting?.isEnabled = enabled
        binding?.btnUpdateData?.isEnabled = enabled
    }

    /**
     * The message is the downloading text, the progress label, a full-width colon, then the
     * percentage.
     */
    fun showProgressDialog() {
        val message = getString(R.string.update_data_downloading) +
            getString(R.string.progress) +
            "：" +
            (progressInfo?.progressText as String?) +
            '%'
        if (kotlin.collections.t_2.a_4) {
            kotlin.collections.t_2.F(message)
        } else {
            kotlin.collections.t_2.E(this, R.layout.process_dialog, R.id.process_dialog_text, R.string.tips, R.string.machine_update)
        }
    }

    fun connectDevice(device: Int) {
        val hasBluetoothPermission = bluetoothPermissions.none {
            checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
        }
        // The prompt is only informational here; the early return below stops the connect.
        if (!hasBluetoothPermission) {
            androidx.appcompat.app.l_2(this)
                .setMessage(R.string.need_blutooth_perm)
                .setNegativeButton(R.string.confirm, ActionClickListener(this, 2))
                .setPositiveButton(R.string.cancel, null)
                .show()
        }
        if (!hasBluetoothPermission) {
            return
        }
        selectedDevice = device
        // Buttons are disabled while connecting so a second connect cannot start.
        setButtonsEnabled(false)
        kotlin.collections.t_2.E(this, R.layout.process_dialog, R.id.process_dialog_text, R.string.tips, R.string.machine_connecting)
        val manager = bleManager
        if (manager != null) {
            val client = manager.gattClient
            // Scan for the device unless a GATT connection already exists
            if (client == null || client.gatt == null) {
                client!!.scanning = true
                client.targetName = "R_Edog"
                client.scanTimeout = 10000
                client.mockMode = false
                // Message 1 is queued 20000 ms after the scan starts, separate from the 10000
                // scanTimeout.
                client.handler.sendEmptyMessageDelayed(1, 20000L)
                client.adapter.startLeScan(client)
            } else {
                // An existing GATT connection skips scanning and reports CONNECT_OK directly.
                manager.notifyStatus(BleStatus.CONNECT_OK)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any non-empty result re-enables the buttons, even a denial; connectDevice checks the
        // permissions again before connecting.
        if (grantResults.isNotEmpty()) {
            setButtonsEnabled(true)
        }
    }

    companion object {
        const val defaultFlag = 0

        @JvmStatic
        fun startUpdate(activity: GpsUpdateActivity, value: Int) {
            MainThreadPoster.post(value, GpsUpdateCallback(activity, 1))
        }
    }
}
