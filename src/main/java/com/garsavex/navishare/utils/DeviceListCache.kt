/*
 * Converts a device list page to JSON with Gson and stores it in the disk cache under a key built
 * from the logged-in user's id.
 */
package com.garsavex.navishare.utils

import com.blankj.utilcode.util.CacheDiskUtils
import com.google.gson.Gson
import com.garsavex.navishare.bean.DeviceListPageBean

/**
 * 设备列表缓存管理
 */
object DeviceListCache {
    /**
     * 保存设备列表
     */
    fun saveDeviceList(devices: DeviceListPageBean) {
        val cache = CacheDiskUtils.getInstance()
        // The !! throws when no session login data exists.
        val key = "deviceList_${AppSession.loginData!!.userId}"
        val json = Gson().toJson(devices)
        cache.put(key, json)
    }
}
