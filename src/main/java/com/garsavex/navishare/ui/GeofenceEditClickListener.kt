/*
 * Handles the buttons of the geofence edit screen, which all act on the activity's editGeofence.
 * Each listener is bound to one actionId. 0 asks for a name in an input dialog. 1 saves the
 * geofence, as an update or an add. 2 and any other id step the radius down or up. Save requests
 * report to GeofenceEditResultCallback, whose second argument tells which request finished. Radius
 * steps write the new value back to editGeofence, move the seek bar to match and redraw the fence
 * on the map.
 */
package com.garsavex.navishare.ui

import android.text.TextUtils
import android.view.View
import api.ApiClient
import app.page.BasePageBean2
import com.garsavex.gpsunauth.bean.AddGeofencePageBean
import com.garsavex.gpsunauth.bean.DeviceGeofenceListPageBean
import com.garsavex.gpsunauth.param.AddGeofenceParam
import com.garsavex.gpsunauth.param.UpdateGeofenceParam
import com.garsavex.navishare.R
import com.garsavex.navishare.databinding.ActivityGeofenceEditBinding
import com.garsavex.navishare.widget.CustomInputDialog
import net.HttpRequestTask
import java.util.concurrent.ThreadPoolExecutor

class GeofenceEditClickListener(private val activity: GeofenceEditActivity, private val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            // The entered name is handled by GeofenceNameCallback, not here.
            0 -> {
                val inputDialog = CustomInputDialog(activity)
                val binding = inputDialog.binding


                inputDialog.setPositiveButton(
                    R.string.confirm,
                    GeofenceNameCallback(activity)
                )
                inputDialog.setTitleRes(R.string.notice)
                // The dialog's binding may be null, in which case the hint and the scanning icon
                // are left as they are.
                if (binding != null) {
                    binding.etInput.setHint(R.string.please_enter_name)
                }
                inputDialog.setNegativeButton(R.string.cancel, null)
                if (binding != null) {
                    binding.ivScanning.visibility = View.INVISIBLE
                }
                inputDialog.show()
            }

            1 -> {
                val editGeofence: DeviceGeofenceListPageBean.ListResult? = activity.editGeofence

                // Only a non-null id above zero counts as an existing geofence and is sent as an
                // update; a null or non-positive id falls through to the add branch below.
                if (editGeofence?.geofenceId != null && activity.editGeofence?.geofenceId!! > 0) {
                    // An empty or null name stops the save with a toast, and no request is sent.
                    if (TextUtils.isEmpty(activity.editGeofence?.name)) {
                        activity.showToast(R.string.please_enter_name)
                    } else {
                        activity.showLoading()

                        val geofenceId = activity.editGeofence!!.geofenceId
                        val name = activity.editGeofence!!.name!!
                        val longitude = activity.editGeofence?.longitude.toString()
                        val latitude = activity.editGeofence?.latitude.toString()
                        // The `!!` throws if the geofence has no radius.
                        val radius = activity.editGeofence?.radius!!
                        // Result type 0 marks an update; the add branch below uses 1.
                        val callback = GeofenceEditResultCallback(activity, 0)
                        val param = UpdateGeofenceParam()
                        param.geofenceId = geofenceId
                        param.name = name
                        param.latitude = latitude
                        param.longitude = longitude
                        param.radius = radius
                        val apiClient = ApiClient.getInstance()
                        // The update goes out as a PUT, and its reply is parsed as BasePageBean2.
                        val task = HttpRequestTask(apiClient, "/gps/geofence/update", param, callback, BasePageBean2::class.java, "PUT")
                        try {
                            (apiClient.executor as ThreadPoolExecutor).execute(task)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (TextUtils.isEmpty(activity.editGeofence?.name)) {
                    activity.showToast(R.string.please_enter_name)
                } else {
                    activity.showLoading()

                    val name = activity.editGeofence!!.name
                    val longitude = activity.editGeofence?.longitude.toString()
                    val latitude = activity.editGeofence?.latitude.toString()
                    // Unlike the update branch, a null radius is passed on as it is.
                    val radius = activity.editGeofence!!.radius
                    val callback = GeofenceEditResultCallback(activity, 1)
                    val param = AddGeofenceParam()
                    param.name = name
                    param.latitude = latitude
                    param.longitude = longitude
                    param.radius = radius
                    // The add request is posted through the client's own post method, and its
                    // reply is parsed as AddGeofencePageBean.
                    ApiClient.getInstance().post("/gps/extra/geofence/add", param, AddGeofencePageBean::class.java, callback)
                }
            }

            2 -> {
                // The bound is checked before the 100 step. For example, with a minimum of 500, a
                // radius of 600 becomes 500, and the next press does nothing.
                if (activity.editGeofence?.radius != null && activity.editGeofence!!.radius!! > activity.MIN_RADIUS) {
                    activity.editGeofence!!.radius = activity.editGeofence?.radius!! - 100
                    (activity.binding!! as ActivityGeofenceEditBinding).sbRadius.progress = activity.editGeofence!!.radius!!
                    activity.showGeofence(activity.editGeofence!!)
                }
            }

            else -> {
                // Mirror of the decrease branch: the radius grows by 100 only while it is still
                // below MAX_RADIUS.
                if (activity.editGeofence?.radius != null && activity.editGeofence!!.radius!! < activity.MAX_RADIUS) {
                    activity.editGeofence!!.radius = activity.editGeofence?.radius!! + 100
                    (activity.binding!! as ActivityGeofenceEditBinding).sbRadius.progress = activity.editGeofence!!.radius!!
                    activity.showGeofence(activity.editGeofence!!)
                }
            }
        }
    }
}
