/*
 * Fills the GPS function screen from two server results and from the addresses found for them, and
 * the mode given at construction picks the branch. Mode 0 takes the last known position, shows its
 * coordinates and starts reverse geocoding with a new mode 2 instance. Any other mode takes the
 * trip list, geocodes the last trip's start with a mode 3 instance and shows that trip's distance
 * and duration. When an address comes back, mode 2 writes it to the realtime location and every
 * other mode writes it to the trip start.
 */
package com.garsavex.navishare.ui

import com.garsavex.gpsunauth.bean.DevicePositionLastPageBean
import com.garsavex.gpsunauth.bean.DeviceTripsPageBean
import app.geocode.AddressCallback
import location.GeofenceLocationHolder
import app.media2.AppMediaUtils
import net.ResultCallback
import app.page.BasePageBean2

class GpsFunctionCallback(private val activity: GpsFunctionActivity, private val mode: Int) :
        ResultCallback,
        AddressCallback {

    override fun onResult(result: BasePageBean2?) {
        when (mode) {
            0 -> {
                val device = result as DevicePositionLastPageBean?
                device?.data?.let {
                    // "%.6f" gives six decimals, so 31.2304 becomes "31.230400", and the separator
                    // follows the default locale.
                    activity.binding?.tvLat?.text = String.format("%.6f", it.latitude)
                    activity.binding?.tvLng?.text = String.format("%.6f", it.longitude)
                    GeofenceLocationHolder.reverseGeocode(activity, it.latitude, it.longitude, GpsFunctionCallback(activity, 2))
                }
            }
            else -> {
                val device = result as DeviceTripsPageBean?
                if (device?.data?.isNotEmpty() == true) {
                    val trip = device.data.last()
                    GeofenceLocationHolder.reverseGeocode(activity, trip.startLat.toDouble(), trip.startLon.toDouble(), GpsFunctionCallback(activity, 3))
                    // The distance goes to Double and then Int, which drops the fraction, so
                    // 1523.9 shows as 1523.
                    activity.binding?.tvDriveDistance?.text = AppMediaUtils.formatDistance(trip.distance.toDouble().toInt())
                    // Integer division by 1000 drops the remainder, so 90500 passes 90.
                    activity.binding?.tvDriveTime?.text = AppMediaUtils.formatHourMinute(trip.duration.toInt()/1000)
                }
            }
        }
    }

    override fun onAddressResolved(address: String?) {
        when (mode) {
            2 -> {
                // In mode 2 a null address leaves the old text in place, while the other branch
                // sets the text even when the address is null.
                if (address != null) {
                    activity.binding?.tvRealtimeLocation?.text = address
                }
            }
            else -> {
                activity.binding?.tvTripsStart?.text = address
            }
        }
    }
}
