/*
 * Handles the reply to a device's last-known-position request and the later reverse-geocode reply
 * for that position, both on the DeviceLocationActivity it is given. onResult clears the loading
 * state, stops on a null body or non-zero ret, moves the map to the reported point, fills time,
 * coordinates and altitude, and starts address lookup with a new instance of this class.
 * onAddressResolved then fills the address line.
 */
package com.garsavex.navishare.ui

import com.garsavex.gps.GpsInfoBean
import com.garsavex.gpsunauth.bean.DevicePositionLastPageBean
import com.garsavex.navishare.R
import app.geocode.AddressCallback
import location.GeofenceLocationHolder
import maps.MapHolder
import app.media2.AppMediaUtils
import net.ResultCallback
import app.page.BasePageBean2

class DeviceLocationCallback(private val activity: DeviceLocationActivity) : ResultCallback, AddressCallback {
    override fun onResult(t: BasePageBean2?) {
        val pageBean = t as DevicePositionLastPageBean?
        val b = activity
        b.hideLoading()
        // A null body or any non-zero ret leaves the screen as it was, except that the loading
        // indicator is already hidden.
        if (pageBean == null || pageBean.ret != 0) return
        val data = pageBean.data ?: return
        val gps = GpsInfoBean().apply {
            latitude = data.latitude
            longitude = data.longitude
        }
        b.binding?.mapView?.getMap()?.let { (it as MapHolder).updateGpsInfo(gps) }
        ArrayList<Any>()
        // A fresh DeviceLocationCallback receives the geocode answer, so the address line is
        // filled later, in onAddressResolved.
        GeofenceLocationHolder.resolveAddress(b, data.latitude, data.longitude, DeviceLocationCallback(b))
        // Date(long) treats gpsTime as milliseconds since the epoch.
        b.binding?.tvLocationTime?.text = b.dateFormat.format(java.util.Date(data.gpsTime))
        b.binding?.tvLatLon?.text =
            b.getString(R.string.title_lat_lng) + ":" + String.format("%.6f", data.latitude) + " " + String.format("%.6f", data.longitude)
        b.binding?.tvAltitude?.text =
            b.getString(com.ui.uicenter.R.string.altitude) + ":" + AppMediaUtils.formatDistance(data.altitude.toInt())
    }

    override fun onAddressResolved(address: String?) {
        val b = activity
        // A null address is concatenated as the text "null".
        b.binding?.tvLocationStr?.text = b.getString(R.string.title_location) + address
    }
}
