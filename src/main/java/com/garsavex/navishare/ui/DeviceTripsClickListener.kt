/*
 * Drives the trip date picker by action code. Code 0 opens a bottom popup with a calendar, 1
 * closes it, and any other code closes it and requests that day's trips from DeviceApi while
 * loading is shown.
 */
package com.garsavex.navishare.ui

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.camera.core.impl.DispatchingCallback
import com.garsavex.navishare.R
import com.garsavex.navishare.databinding.PopDatePickerBinding
import app.device.DeviceApi

class DeviceTripsClickListener(private val activity: DeviceTripsActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The popup and its binding are built on first use and kept on the activity. Later
                // taps reuse the same picker and its listeners.
                if (activity.datePopup == null) {
                    val popView = View.inflate(activity, R.layout.pop_date_picker, null)
                    activity.datePopup = PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { this.isOutsideTouchable = false }
                    activity.datePickerBinding = PopDatePickerBinding.bind(popView)
                    activity.datePickerBinding?.calendar?.date = System.currentTimeMillis()
                    activity.datePickerBinding?.calendar?.setOnDateChangeListener(DeviceTripsDateListener(activity))
                    // The exit and OK buttons get new instances of this listener, with actions 1
                    // and 2.
                    activity.datePickerBinding?.ivExit?.setOnClickListener(DeviceTripsClickListener(activity, 1))
                    activity.datePickerBinding?.ivOk?.setOnClickListener(DeviceTripsClickListener(activity, 2))
                }
                activity.datePopup?.showAtLocation(activity.binding?.root, Gravity.BOTTOM, 0, 0)
            }
            1->{
                activity.datePopup?.dismiss()
            }
            else -> {
                activity.datePopup?.dismiss()
                // Times are in seconds, and the query covers 24*60*60 = 86400 seconds from the
                // calendar's time. For example, a start of 1,000,000 gives an end of 1,086,400.
                val startTime = activity.calendar.timeInMillis / 1000
                activity.showLoading()
                DeviceApi.getTrips(activity.deviceId!!, startTime, startTime + 24 * 60 * 60, DispatchingCallback(activity, 22))
            }
        }
    }
}
