/*
 * Receives the device position list for the history screen and the resolved start address.
 * onResult hides the loading indicator. On ret 0 with a non-empty list, it copies each position's
 * latitude and longitude into a GpsInfoBean, in list order, and draws them as one track on the
 * map. Failed or empty results draw nothing. onAddressResolved writes the address into the
 * trip-start text view.
 */
package com.garsavex.navishare.ui

import app.geocode.AddressCallback
import app.page.BasePageBean2
import com.garsavex.gps.GpsInfoBean
import com.garsavex.gpsunauth.bean.DevicePositionListPageBean
import com.garsavex.navishare.databinding.ActivityDeviceHistoryBinding
import com.ui.uicenter.base.BaseMotoActivity
import maps.MapHolder as MapHolderImpl
import net.ResultCallback

class DeviceHistoryCallback(
    val activity: DeviceHistoryActivity,
) : ResultCallback, AddressCallback {

    override fun onResult(result: BasePageBean2?) {
        val bean = result as DevicePositionListPageBean?
        val activity: BaseMotoActivity<*> = activity
        activity.hideLoading()
        if (bean != null && bean.ret == 0) {
            val data = bean.data
            if (data != null && !data.isEmpty()) {
                val tracks: MutableList<GpsInfoBean> = ArrayList<GpsInfoBean>()
                for (position in data) {
                    val item = GpsInfoBean()
                    item.latitude = position.latitude
                    item.longitude = position.longitude
                    tracks.add(item)
                }
                val binding = activity.binding as ActivityDeviceHistoryBinding?
                (binding?.mapView?.map as MapHolderImpl?)?.showTrack(tracks)
            }
        }
    }

    override fun onAddressResolved(address: String) {
        (activity.binding as ActivityDeviceHistoryBinding?)?.tvTripsStart?.setText(address)
    }
}
