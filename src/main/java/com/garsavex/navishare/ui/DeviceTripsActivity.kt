/*
 * Lists a device's trips and opens a trip's history on tap, first loading the current local day
 * for the session's device. The toolbar's right icon becomes a calendar that opens a date popup
 * through the listener class. trips and tripList are two names for the same list, and the tap
 * handler reads it.
 */
package com.garsavex.navishare.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.camera.core.impl.DispatchingCallback
import com.garsavex.gpsunauth.bean.DeviceTripsPageBean
import com.garsavex.navishare.R
import com.garsavex.navishare.databinding.ActivityDeviceTripsBinding
import com.garsavex.navishare.databinding.PopDatePickerBinding
import com.garsavex.navishare.utils.AppSession
import com.ui.uicenter.base.BaseMotoActivity
import app.device.DeviceApi
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.util.Calendar
import java.util.Date

class DeviceTripsActivity : BaseMotoActivity<ActivityDeviceTripsBinding>(), OnItemClickListener {

    companion object {
        const val defaultIndex = 0

    }

    val logTag = "DeviceTripsActivity"

    /**
     * Copied from the session in initData. The trip request asserts it is non-null and throws if
     * the session has none.
     */
    var deviceId: Int? = null

    var trips: List<DeviceTripsPageBean.Data>? = null
    /**
     * Plain alias: reads and writes go straight to trips.
     */
    var tripList: List<DeviceTripsPageBean.Data>?
        get() = trips
        set(value) {
            trips = value
        }
    var datePopup: PopupWindow? = null
    var datePickerBinding: PopDatePickerBinding? = null

    /**
     * Date the popup starts on, set to today's local midnight in initData.
     */
    val calendar: Calendar = Calendar.getInstance()



    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_device_trips

    override fun initData(savedInstanceState: Bundle?) {
        deviceId = AppSession.deviceId

        binding?.layoutHeadLayout?.toolbarRight?.setImageResource(com.garsavex.navishare.R.drawable.ic_calader)
        binding?.layoutHeadLayout?.toolbarRight?.visibility = View.VISIBLE
        binding?.layoutHeadLayout?.toolbarRight?.setOnClickListener(
            DeviceTripsClickListener(
                this,
                0
            )
        )


        // Query today's trips: from local midnight for one day
        val mCalendar: Calendar = Calendar.getInstance()
        mCalendar.time = Date()
        mCalendar[Calendar.HOUR_OF_DAY] = 0
        mCalendar[Calendar.MINUTE] = 0
        mCalendar[Calendar.SECOND] = 0
        // Milliseconds are never reset, but dividing by 1000 drops them. For example,
        // 1_700_000_000_123 ms gives a start of 1_700_000_000 s and an end of 1_700_086_400 s.
        val startTimestamp: Long = mCalendar.getTimeInMillis() / 1000
        val endTimestamp: Long =
            (mCalendar.getTimeInMillis() / 1000) + (24 * 60 * 60)
        // The date popup starts on this day, so confirming it unchanged queries the same day.
        calendar.timeInMillis = mCalendar.timeInMillis

        showLoading()

        // The result arrives through a callback bound to this activity, and loading was shown just
        // before.
        DeviceApi.getTrips(
            deviceId!!,
            startTimestamp,
            endTimestamp,
            DispatchingCallback(
                this,
                22
            )
        )

    }



    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps are ignored while trips is null, and position indexes trips directly.
        trips?.let {
            val ds = it[position]
            val intent = Intent(this, DeviceHistoryActivity::class.java)
            // The trip bean travels to the history screen as the extra "trip".
            intent.putExtra("trip", ds)
            startActivity(intent)
        }

    }
}
