/*
 * Deletes one geofence after the user confirms and then updates the geofence list screen to match.
 * onAction shows the loading view and hands a delete request for the element's id to the API
 * client's executor, using a new instance of this class as the result callback. onResult hides the
 * loading view. A ret of zero drops the element from both of the activity's lists and refreshes
 * the adapter. Any other ret shows a failure toast.
 */
package com.garsavex.navishare.ui

import api.ApiClient
import app.page.BasePageBean2
import com.garsavex.gpsunauth.bean.DeviceGeofenceListPageBean
import com.ui.uicenter.R
import app.dialog.NoticeCallback
import net.DeleteRequestTask
import net.ResultCallback
import java.util.concurrent.ThreadPoolExecutor

class GeofenceDeleteCallback(private val activity: DeviceGeofenceActivity, private val element: DeviceGeofenceListPageBean.ListResult) : NoticeCallback, ResultCallback {
    override fun onAction() {
        activity.showLoading()
        val geofenceId = element.geofenceId
        val callback = GeofenceDeleteCallback(activity, element)
        val apiClient = ApiClient.getInstance()
        val path = "/gps/geofence/delete/" + geofenceId.toString()
        val task = DeleteRequestTask(apiClient, path, null, callback)
        try {
            (apiClient.executor as ThreadPoolExecutor).execute(task)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResult(result: BasePageBean2) {
        activity.hideLoading()
        if (result.ret == 0) {
            // Out of the shown list and of the full one the search filters.
            activity.geofenceItems.remove(element)
            activity.tempItems.remove(element)
            // A null adapter leaves the lists changed but the screen not redrawn.
            activity.geofenceAdapter?.notifyDataSetChanged()
        } else {
            activity.showToast(R.string.delete_fail)
        }
    }
}
