/*
 * Screen that talks to a BLE unit to read its info, run a data update or open its speed-camera
 * settings. initData builds a DeviceController with reset fields, links it to a GattClient and
 * this activity, and publishes it as DeviceController.instance. Where Bluetooth scan and connect
 * permissions exist, the buttons stay disabled until the permission answer arrives. connectDevice
 * records the chosen action in selectedDevice, shows a progress dialog and either scans or reuses
 * the connection. onBleStatus then moves currentState through connect, update and done. The fields
 * from downloader on are shared with a background ComponentTask, and startUpdate posts values
 * through MainThreadPoster to a GpsUpdateCallback.
 */
package com.garsavex.navishare.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import action.ActionClickListener
import async.MainThreadPoster
import ble.BleStatus
import ble.DeviceController
import ble.GattClient
import com.garsavex.navishare.R
import com.garsavex.navishare.databinding.ActivityGpsUpdataBinding
import com.ui.uicenter.base.BaseMotoActivity
import dialog.ProgressInfo

class GpsUpdateActivity : BaseMotoActivity<ActivityGpsUpdataBinding>() {
    @JvmField
    val firmwareUrl = System.getProperty("gps.update.url", "http://www.firmware.example/UserFiles/File/update.txt")
    @JvmField
    val firmwareFileName = "update.dwm"

    /**
     * These codes drive currentState; selectedDevice is compared against the same numbers in
     * onBleStatus.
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
    /**
     * The state constants double as action codes here: 1 runs the data update, 3 opens settings,
     * and any other value shows the info dialog.
     */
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
     * State of a data update, shared with the update worker (ComponentTask, which downloads with
     * downloader) and the country and
     * province dialogs. scanning picks the unit's own size tables over the data file's;
     * totalBlocks is the size the unit can take and retryCount the size selected so far;
     * receivedBlocks and sentBlocks hold 1 for each country or province ticked; sendIndex is the
     * answer of the dialog the worker waits on: 0 while open, 1 to go on, -1 to stop.
     */
    @JvmField
    val downloader = GpsDataDownloader()
    @JvmField
    var scanning = false
    @JvmField
    var totalBlocks = 0
    @JvmField
    var retryCount = 0
    @JvmField
    var receivedBlocks: IntArray? = null
    @JvmField
    var sentBlocks: IntArray? = null
    @JvmField
    @Volatile
    var sendIndex = 0

    /**
     * Below Android 12 the array is empty, so connectDevice's check passes and initData leaves the
     * buttons enabled.
     */
    @JvmField
    val bluetoothPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        emptyArray<String>()
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_gps_updata
    }

    override fun initData(bundle: Bundle?) {
        // The handler is replaced on each initData, before the controller or any worker can post
        // through MainThreadPoster.
        MainThreadPoster.handler = androidx.loader.content.k_2(4)
        // Every controller field is reset explicitly: payloadSize 512, a 4096-byte read buffer and
        // lastProgress -1. The GattClient is built with both this activity and the manager, so the
        // manager must exist first.
        val manager = DeviceController()
        manager.entries = ArrayList<Any>()
        manager.gattClient = null
        manager.activity = null
        manager.param192 = 0
        manager.name193 = "0"
        manager.param194 = 0
        manager.param195 = 0
        manager.param196 = 0
        manager.param197 = 0
        manager.param198 = 0
        manager.pendingFrames = ArrayList<Any>()
        manager.currentIndex = 0
        manager.payloadSize = 512
        manager.lastProgress = -1L
        manager.readBuffer = ByteArray(4096)
        manager.readPos = 0
        manager.activity = this
        manager.gattClient = GattClient(this, manager)
        bleManager = manager
        // Each initData replaces the shared instance with this activity's controller.
        DeviceController.instance = manager
        // progressText starts at "0.00" and is read into the message by showProgressDialog.
        progressInfo = ProgressInfo(16, false).apply {
            activity = this@GpsUpdateActivity
            progressText = "0.00"
        }
        // Request code 1; the answer arrives in onRequestPermissionsResult.
        if (bluetoothPermissions.isNotEmpty()) {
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

    fun showProgressDialog() {
        // With progressText "0.00" the message ends in "：0.00%"; a null progressInfo puts the text
        // "null" there instead.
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
        // With the empty array used below Android 12, none is true and the check passes.
        val hasBluetoothPermission = bluetoothPermissions.none {
            checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
        }
        if (!hasBluetoothPermission) {
            // The confirm label sits on the negative button, which carries
            // ActionClickListener(this, 2); the cancel label only closes the dialog.
            androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(R.string.need_blutooth_perm)
                .setNegativeButton(R.string.confirm, ActionClickListener(this, 2))
                .setPositiveButton(R.string.cancel, null)
                .show()
        }
        if (!hasBluetoothPermission) {
            return
        }
        // selectedDevice is set only after the permission check, and the buttons stay disabled
        // until onBleStatus re-enables them.
        selectedDevice = device
        setButtonsEnabled(false)
        kotlin.collections.t_2.E(this, R.layout.process_dialog, R.id.process_dialog_text, R.string.tips, R.string.machine_connecting)
        val manager = bleManager
        if (manager != null) {
            val client = manager.gattClient
            // Scan for the device unless a GATT connection already exists
            if (client == null || client.gatt == null) {
                client!!.scanFound = false
                // The scan looks for a unit named "R_Edog" with a scanTimeout of 10000.
                // Separately, message 1 is queued on the client's handler 20000 ms later.
                client.deviceName = "R_Edog"
                client.scanTimeout = 10000
                client.autoReconnect = false
                client.handler.sendEmptyMessageDelayed(1, 20000L)
                client.adapter.startLeScan(client)
            } else {
                // An existing connection feeds CONNECT_OK straight into the status handling, so
                // the same request path runs as after a fresh scan.
                manager.notifyState(BleStatus.CONNECT_OK)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any non-empty answer re-enables the buttons, granted or not; connectDevice checks the
        // permissions again on use.
        if (grantResults.isNotEmpty()) {
            setButtonsEnabled(true)
        }
    }

    /**
     * Reaction to the BLE unit, on the main thread. Once connected, button 0 reads the unit's
     * info (0x0F), button 1 reads it and hands the data update to the worker, button 3 reads the
     * speed-camera settings (0x0D) and opens them. Errors close the progress and re-enable the
     * buttons.
     */
    fun onBleStatus(status: BleStatus) {
        // Without a controller every status is ignored.
        val manager = bleManager ?: return
        when (status) {
            BleStatus.CONNECT_OK -> {
                // Setting stateConnect makes the next OK count as the reply to the request sent
                // here.
                currentState = stateConnect
                if (selectedDevice == stateConnect) {
                    kotlin.collections.t_2.F(getString(R.string.machine_get_info))
                    manager.sendRequest(0x0D.toByte())
                } else {
                    kotlin.collections.t_2.F(getString(R.string.machine_get_info))
                    manager.sendRequest(0x0F.toByte())
                }
            }
            BleStatus.OK -> {
                when (currentState) {
                    stateConnect -> {
                        // stateDone is set before branching; the update branch overrides it with
                        // stateUpdate, so the following OK finishes the update.
                        currentState = stateDone
                        when (selectedDevice) {
                            stateDownload -> {
                                currentState = stateUpdate
                                // scanning is set before the worker thread starts, so the worker
                                // sees it from its first read.
                                scanning = true
                                Thread(app.mode.ComponentTask(this, 18)).start()
                            }
                            stateConnect -> {
                                kotlin.collections.t_2.d()
                                setButtonsEnabled(true)
                                startActivity(android.content.Intent(this, EdogSettingActivity::class.java))
                            }
                            else -> {
                                setButtonsEnabled(true)
                                val info = getString(R.string.machine_name) + "：" + manager.name193 + "\n" +
                                    getString(R.string.machine_soft_version) + "：" + manager.param192 + "\n" +
                                    getString(R.string.machine_edog_version) + "：" + manager.param194 + "\n" +
                                    getString(R.string.machine_boot_version) + "：" + manager.param195 + "\n" +
                                    getString(R.string.machine_sound_version) + "：" + manager.param196 + "\n" +
                                    getString(R.string.machine_interfere_version) + "：" + manager.param197
                                kotlin.collections.t_2.C(this, getString(R.string.machine_get_info_ok), info, getString(R.string.ok))
                            }
                        }
                    }
                    stateUpdate -> {
                        currentState = stateDone
                        // Success reports 0 to the dialog handler; a failure during an update
                        // reports -2 in the error branch below.
                        GpsUpdateDialogHandler(this, 1).onResult(0)
                    }
                    stateDone -> {
                        // A settings change written from the settings screen.
                        Toast.makeText(this, R.string.machine_send_setting_ok, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // These statuses change nothing.
            BleStatus.SEND_OK, BleStatus.CANCEL -> {
            }
            else -> {
                // The update flag is read before currentState is cleared to 0; after that, a later
                // OK matches no branch.
                val wasUpdating = currentState == stateUpdate
                currentState = 0
                if (wasUpdating) {
                    GpsUpdateDialogHandler(this, 1).onResult(-2)
                } else {
                    // SEND_ERROR and CONNECT_TIMEOUT get their own messages; any other failure
                    // shows the generic connect error.
                    val message = when (status) {
                        BleStatus.SEND_ERROR -> R.string.machine_setting_error
                        BleStatus.CONNECT_TIMEOUT -> R.string.machine_not_found_device
                        else -> R.string.machine_connect_error
                    }
                    kotlin.collections.t_2.B(this, R.string.error, message, R.string.ok)
                    setButtonsEnabled(true)
                }
            }
        }
    }

    companion object {
        const val defaultFlag = 0

        /**
         * Static, so a caller with only the activity reference can hand value to MainThreadPoster
         * together with a GpsUpdateCallback tagged 1.
         */
        @JvmStatic
        fun startUpdate(activity: GpsUpdateActivity, value: Int) {
            MainThreadPoster.post(value, GpsUpdateCallback(activity, 1))
        }
    }
}
