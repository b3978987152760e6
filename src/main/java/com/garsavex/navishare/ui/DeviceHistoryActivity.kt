/*
 * Shows one trip's details: it reads the trip passed in the intent, turns its start and end times
 * into epoch seconds and requests the GPS positions recorded in that range. It also looks up the
 * start coordinates and fills the distance and duration text straight from the trip.
 * DeviceHistoryCallback receives both the position list and the location result.
 */
package com.garsavex.navishare.ui

import android.os.Bundle
import com.garsavex.gpsunauth.bean.DevicePositionListPageBean
import com.garsavex.gpsunauth.bean.DeviceTripsPageBean
import com.garsavex.gpsunauth.param.DevicePositionListParam
import com.garsavex.navishare.R
import com.garsavex.navishare.databinding.ActivityDeviceHistoryBinding
import com.garsavex.navishare.utils.AppSession
import com.ui.uicenter.R as UiR
import com.ui.uicenter.base.BaseMotoActivity
import app.media2.AppMediaUtils
import location.GeofenceLocationHolder
import api.ApiClient
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * 设备历史行程详情。
 */
class DeviceHistoryActivity : BaseMotoActivity<ActivityDeviceHistoryBinding>() {

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_device_history

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 初始化头部导航栏返回按钮
        binding?.header?.toolbarBack?.setImageResource(com.ui.uicenter.R.drawable.back_n)

        // 数据接收
        // 这里需要转换 serializable 为 对应 bean
        val trip = intent.getSerializableExtra("trip") as DeviceTripsPageBean.Data

        // 行程起止时间，接口使用秒
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
        // The pattern expects ISO-8601 text with milliseconds and a zone offset such as +08:00 or
        // Z, and parse throws on any other shape; integer division then drops the milliseconds,
        // e.g. 1700000000789 ms becomes 1700000000 s.
        val startTime = format.parse(trip.startTime).time / 1000
        val endTime = format.parse(trip.endTime).time / 1000

        showLoading()

        // The position query is keyed by the GPS device id held in the session, not by any id on
        // the trip.
        val deviceId = AppSession.gpsDeviceId.toInt()
        val callback = DeviceHistoryCallback(this)
        val param = DevicePositionListParam()
        param.deviceId = deviceId
        param.startTime = startTime
        param.endTime = endTime
        ApiClient.getInstance().request("/gps/position/list/range", param, DevicePositionListPageBean::class.java, callback)

        val list = ArrayList<Any>()
        val startLat = trip.startLat.toDouble()
        val startLon = trip.startLon.toDouble()
        GeofenceLocationHolder.getLocation(this, startLat, startLon, DeviceHistoryCallback(this))

        // The fraction is truncated before formatting, so 1234.9 becomes 1234.
        binding?.tvDriveDistance?.text = AppMediaUtils.formatDistance(trip.distance.toDouble().toInt())
        // Duration is divided by 1000 before formatting, so 5400500 becomes 5400 and leftover
        // milliseconds are lost.
        binding?.tvDriveTime?.text = AppMediaUtils.formatHourMinute(trip.duration.toInt() / 1000)
    }
}
