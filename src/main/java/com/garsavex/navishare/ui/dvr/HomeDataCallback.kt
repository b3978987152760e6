/*
 * Fills the home screen from trip and last-position responses, with the role fixed by mode: in
 * onResult, 1 handles the trip list and any other mode the last position; in onAddressResolved, 0
 * writes the realtime location and any other mode the trip start. Results chain: each onResult
 * branch starts a reverse geocode with a new instance in mode 2 or 0, and that instance's
 * onAddressResolved updates the matching label. The activity's isLoaded flag limits the stale-GPS
 * dialog to the first position response.
 */
package com.garsavex.navishare.ui.dvr

import android.view.View
import com.garsavex.gpsunauth.bean.DevicePositionLastPageBean
import com.garsavex.gpsunauth.bean.DeviceTripsPageBean
import com.garsavex.navishare.R
import com.garsavex.navishare.widget.CustomDialog
import app.media2.AppMediaUtils
import app.geocode.AddressCallback
import location.GeofenceLocationHolder
import net.ResultCallback
import app.page.BasePageBean2

class HomeDataCallback(
    private val activity: KjmHomeActivity,
    private val mode: Int
) : AddressCallback, ResultCallback {
    /**
     * Mode 0 skips a null address so the realtime label keeps its text, while other modes pass s
     * through even when it is null.
     */
    override fun onAddressResolved(s: String?) {
        when (mode) {
            0 -> {
                if (s != null) {
                    activity.binding?.tvRealtimeLocation?.setText(s)
                }
            }

            else -> {
                activity.binding?.tvTripsStart?.setText(s)

            }
        }
    }

    override fun onResult(page: BasePageBean2?) {
        when (mode) {
            1 -> {
                page?.let {
                    // The cast throws ClassCastException if mode 1 receives any other page type.
                    it as DeviceTripsPageBean
                    if (!it.data.isNullOrEmpty()) {
                        // Only the last trip in the list is shown.
                        val tripSPageBean = it.data.last()
                        val lat = tripSPageBean.startLat.toDouble()
                        val lng = tripSPageBean.startLon.toDouble()
                        ArrayList<Any>()
                       GeofenceLocationHolder.reverseGeocode(activity, lat,lng, HomeDataCallback(activity, 2))
                        activity.binding?.tvDriveDistance?.text =
                            AppMediaUtils.formatDistance(tripSPageBean.distance.toDouble().toInt())
                        // Duration is divided by 1000 before formatting, so 5400000 becomes 5400.
                        activity.binding?.tvDriveTime?.text =
                            AppMediaUtils.formatHourMinute(tripSPageBean.duration.toInt() / 1000)
                    }
                }

            }

            else -> {
                page?.let {
                    it as DevicePositionLastPageBean
                    if (it.data != null) {
                        // A fix older than 60 seconds (for example, gpsTime 90000 ms behind the
                        // clock) hides the GPS rows and shows the no-signal dialog, but only while
                        // isLoaded is still false.
                        if (System.currentTimeMillis() - it.data.gpsTime > 60 * 1000 && !activity.isLoaded) {
                            activity.binding?.tvOpenParking?.visibility = View.VISIBLE
                            activity.binding?.llAltitude?.visibility = View.GONE
                            activity.binding?.llGpsData?.visibility = View.GONE
                            activity.binding?.tvRealtimeLocation?.setText(R.string.no_gps_signl)
                            val dialog = CustomDialog(activity)
                            dialog.setMessage(R.string.no_gps_signl)
                            dialog.hideCancelButton()
                            dialog.setPositiveButton(R.string.confirm, null)
                            dialog.show()
                        } else {
                            activity.binding?.tvLat?.text = String.format("%.6f", it.data.latitude)
                            activity.binding?.tvLng?.text = String.format("%.6f", it.data.longitude)
                            activity.binding?.tvAltitude?.text = AppMediaUtils.formatDistance(it.data.altitude.toInt())
                            activity.binding?.tvOpenParking?.visibility = View.GONE
                            activity.binding?.llAltitude?.visibility = View.VISIBLE
                            activity.binding?.llGpsData?.visibility = View.VISIBLE
                            ArrayList<Any>()
                            GeofenceLocationHolder.reverseGeocode(
                                activity,
                                it.data.latitude, it.data.longitude,
                                HomeDataCallback(activity,0)
                            )
                        }
                        // Set after any non-null position, so later stale fixes take the else
                        // branch and show their coordinates.
                        activity.isLoaded = true
                    }
                }
            }
        }
    }
}
