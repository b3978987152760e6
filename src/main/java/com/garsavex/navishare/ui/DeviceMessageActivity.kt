/*
 * Builds the device message list: a locally built insurance entry goes in first. Only when a GPS
 * device is bound are messages requested from the server, and DeviceMessageCallback handles them
 * and also serves as the row click listener. messages is the adapter's backing list, so changes to
 * it need notifyDataSetChanged.
 */
package com.garsavex.navishare.ui

import app.ui.adapters.MessageListAdapter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsavex.gpsunauth.bean.MessageListPageBean
import com.garsavex.gpsunauth.param.GeofenceDeviceParam
import com.garsavex.navishare.R
import com.garsavex.navishare.databinding.ActivityDeviceMessageBinding
import com.garsavex.navishare.utils.AppSession
import com.garsavex.navishare.utils.InsuranceChecker
import com.ui.uicenter.R as UiR
import com.ui.uicenter.base.BaseMotoActivity
import api.ApiClient
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * 设备消息明细页。
 */
class DeviceMessageActivity : BaseMotoActivity<ActivityDeviceMessageBinding>() {

    val messages = ArrayList<MessageListPageBean.DataResult>()
    var adapter: MessageListAdapter? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_device_message

    override fun initData(savedInstanceState: Bundle?) {
        // Rows show times with this pattern in the default time zone.
        adapter = MessageListAdapter(UiR.layout.item_device_message, messages).apply {
            dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        }
        binding?.rv?.layoutManager = LinearLayoutManager(this)
        binding?.rv?.adapter = adapter
        adapter?.clickListener = DeviceMessageCallback(this)

        val insurance = InsuranceChecker.buildInsuranceEvent(this)
        // A null from buildInsuranceEvent adds nothing; otherwise the entry is added before any
        // request is made.
        insurance?.let { messages.add(it) }

        // 未绑定 GPS 设备时只展示本地消息
        if (AppSession.gpsDeviceId == null) {
            // Without a bound device the list is refreshed and no loading indicator is shown.
            adapter?.notifyDataSetChanged()
            return
        }

        showLoading()
        // The null check above returned early, so the id is present here, and it is sent as an
        // Int.
        val deviceId = AppSession.gpsDeviceId!!.toInt()
        val callback = DeviceMessageCallback(this)
        val param = GeofenceDeviceParam()
        param.deviceId = deviceId
        ApiClient.getInstance().request("/gps/extra/message/list", param, MessageListPageBean::class.java, callback)
    }
}
