/*
 * Fills the geofence list screen from a list reply and handles the per-item menu. onResult copies
 * the reply's data into both of the activity's lists and refreshes the adapter. onItemAction opens
 * a delete confirmation for position 0, or the edit screen for position 1.
 */
package com.garsavex.navishare.ui

import android.content.Intent
import app.page.BasePageBean2
import com.garsavex.gpsunauth.bean.DeviceGeofenceListPageBean
import com.ui.uicenter.R
import app.dialog.NoticeDialog
import net.ResultCallback

class GeofenceResultCallback(private val activity: DeviceGeofenceActivity) : ResultCallback {
    override fun onResult(result: BasePageBean2?) {
        // Throws if the result is not a DeviceGeofenceListPageBean; a null result only hides the
        // loading view.
        val bean = result as DeviceGeofenceListPageBean?
        activity.hideLoading()
        val data = bean?.data
        if (data != null) {
            // Both lists get the same data, so the filtered view and its source start out equal.
            activity.tempItems.clear()
            activity.tempItems.addAll(data)
            activity.geofenceItems.clear()
            activity.geofenceItems.addAll(data)
            activity.geofenceAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Positions other than 0 and 1 do nothing. For delete, a null element throws at `!!`, while
     * edit passes it through as the extra.
     */
    fun onItemAction(position: Int, element: DeviceGeofenceListPageBean.ListResult?) {
        when (position) {
            0 -> {
                val dataBean = element!!
                val confirmDialog = NoticeDialog(2)
                confirmDialog.setContent(activity.getString(R.string.confirm_delete))
                confirmDialog.noticeCallback = GeofenceDeleteCallback(activity, dataBean)
                confirmDialog.show()
            }

            1 -> {
                val intent = Intent(activity, GeofenceEditActivity::class.java)
                intent.putExtra("geofence", element)
                // The result arrives back in the activity under request code 1001.
                activity.startActivityForResult(intent, 1001)
            }
        }
    }
}
