/*
 * Keeps DVR device records in the Room database, keyed by the saved Wi-Fi BSSID, and passes
 * results to single listener slots. Public entry points run database work on TaskExecutor's
 * background executor and post results to the main thread. After a connection, insertLocalDevice
 * creates or updates the record for the saved BSSID, then queues an online-state update and a
 * reload. The reload sorts all rows, replaces the cached list, and notifies the list listener on
 * the main thread. Removal deletes the row, then notifies the remove listener on the main thread.
 */
package com.garsavex.dvr.util

import app.adapter.DeviceInfo
import android.text.TextUtils
import app.camera2.CameraConnector
import com.garsavex.dvr.DvrModule
import com.garsavex.dvr.util.room.OnDeviceRemoveListener
import com.garsavex.dvr.util.room.OnGetListListener
import com.garsavex.libcommon.utils.SpUtils
import app.thread.TaskExecutor
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Comparator
import java.util.Date

object DeviceUtil {
    var onGetListListener1: OnGetListListener? = null
    /**
     * One slot only; each set replaces the previous listener.
     */
    private var onDeviceRemoveListener1: OnDeviceRemoveListener? = null
    /**
     * Starts empty and is replaced as a whole after each load, never changed in place here.
     */
    private var deviceInfos: MutableList<DeviceInfo>? = mutableListOf()
    fun insertLocalDeviceRecord() {
        saveLocalDeviceRecord()
    }

    @JvmStatic
    fun insertLocalDevice() {
        TaskExecutor.getInstance().executeAsync { insertLocalDeviceRecord() }
    }

    @JvmStatic
    fun updateNowDeviceIsOnline(online: Boolean) {
        TaskExecutor.getInstance().executeAsync { updateOnlineState(online) }
    }


    @JvmStatic
    fun deleteDevice(device: DeviceInfo?) {
        // Runs on the calling thread; removeDevice is the background wrapper for it.
        removeDeviceRecord(device)
    }

    fun loadDeviceListFromDb() {
        fetchDeviceList()
    }

    fun notifyDeviceListLoaded() {
        notifyListListener()
    }

    @JvmStatic
    fun notifyDeviceRemoved(device: DeviceInfo?) {
        notifyRemoveListener(device)
    }

    @JvmStatic
    fun getLocalDeviceList(): MutableList<DeviceInfo>? {
        return deviceInfos
    }

    @JvmStatic
    fun getLocalDeviceListAsync(onGetListListener: OnGetListListener?) {
        // There is a single listener slot, so each call replaces the previous listener. Passing
        // null means no one is notified.
        onGetListListener1 = onGetListListener
        TaskExecutor.getInstance().executeAsync { loadDeviceListFromDb() }
    }

    @JvmStatic
    fun setOnDeviceRemoveListener(onDeviceRemoveListener: OnDeviceRemoveListener?) {
        onDeviceRemoveListener1 = onDeviceRemoveListener
    }

    @JvmStatic
    fun removeDevice(device: DeviceInfo) {
        TaskExecutor.getInstance().executeAsync { deleteDevice(device) }
    }

    private fun notifyListListener() {
        onGetListListener1?.onListGet(deviceInfos)
    }

    private fun saveLocalDeviceRecord() {
        val productModel = SpUtils.getString("camera_product_model", "")
        //获取缓存固件版本 若无直接存
        var firmwareVersion = SpUtils.getString(
            "camera_firmware_version",
            ""
        )
        //如果当前无缓存 直接保存当前的IC固件版本
        try {
            // Only when no version is cached does it read the camera's version; if that throws,
            // the version stays empty and is stored as a single space.
            if (TextUtils.isEmpty(firmwareVersion)) {
                firmwareVersion = CameraConnector.getInstance().camera.version
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //获取连接wifi的bssid
        val macBSSID = SpUtils.getString("mac_wifi", "")
        //获取连接wifi的名字
        val name = SpUtils.getString("mac_name", "")
        //如果当前设置设备列表没有保存设备就添加
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        //按MAC查找已保存的设备
        val deviceInfo = DvrModule.getDeviceDataBse()!!.deviceDao()
            .findDeviceByMac(macBSSID)
        if (deviceInfo == null) { //说明不存在,插入新设备
            val deviceInfoNew = DeviceInfo()
            deviceInfoNew.name = name
            deviceInfoNew.version = if (TextUtils.isEmpty(firmwareVersion)) " " else firmwareVersion
            deviceInfoNew.mac = macBSSID
            deviceInfoNew.time = dateFormat.format(Date())
            deviceInfoNew.online = true
            DvrModule.getDeviceDataBse()!!.deviceDao()
                .insertDevice(deviceInfoNew)
        } else { //存在则更新
            deviceInfo.name = name
            deviceInfo.version =
                if (TextUtils.isEmpty(firmwareVersion)) " " else firmwareVersion
            deviceInfo.mac = macBSSID
            deviceInfo.time = dateFormat.format(Date())
            deviceInfo.online = true
            DvrModule.getDeviceDataBse()!!.deviceDao()
                .updateDevice(deviceInfo)
        }

        //更新完后 立即更新当前界面的UI
        updateNowDeviceIsOnline(true)
        TaskExecutor.getInstance().executeAsync { loadDeviceListFromDb() }
    }

    private fun fetchDeviceList() {
        val list = DvrModule.getDeviceDataBse()!!.deviceDao()
            .getAllList().toMutableList()
        // An empty result skips sorting, but the listener is still called.
        if (list.size > 0) {
            //排序 按照联网状态 和 时间排序
            val comparator1 = Comparator<DeviceInfo?> { o1, o2 ->
                var flag = java.lang.Boolean.compare(o2!!.online, o1!!.online)
                if (flag != 0) {
                    return@Comparator flag
                }
                o2.time.compareTo(o1.time)
            }
            Collections.sort(list, comparator1)
        }
        // The cache is replaced before the main-thread notification, so the listener reads the
        // sorted list.
        deviceInfos = list
        //排序完后要刷新到UI上
        TaskExecutor.getInstance().executeOnMain { notifyDeviceListLoaded() }
    }

    private fun notifyRemoveListener(device: DeviceInfo?) {
        onDeviceRemoveListener1?.onDeviceRemove(device)
    }

    private fun removeDeviceRecord(device: DeviceInfo?) {
        // A null device throws at device!! before anything is deleted.
        DvrModule.getDeviceDataBse()!!.deviceDao().removeDevice(device!!)
        TaskExecutor.getInstance().executeOnMain { notifyDeviceRemoved(device) }
    }

    private fun updateOnlineState(online: Boolean) {
        //获取连接wifi的名字
        val name = SpUtils.getString("mac_name", "")
        //获取连接wifi的bssid
        val macBSSID = SpUtils.getString("mac_wifi", "")
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        //名称不为空 则更新数据
        if (!TextUtils.isEmpty(name)) {
            val deviceInfo = DvrModule.getDeviceDataBse()!!.deviceDao()
                .findDeviceByMac(macBSSID)
            if (deviceInfo != null) { //存在则更新
                deviceInfo.online = online
                deviceInfo.time = dateFormat.format(Date())
                DvrModule.getDeviceDataBse()!!.deviceDao().updateDevice(deviceInfo)
            }
            DvrModule.getDeviceDataBse()!!.deviceDao().changeOnline(macBSSID, false)
        }
    }
}
