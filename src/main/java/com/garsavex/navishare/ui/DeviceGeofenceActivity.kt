/*
 * Lists the geofences of the GPS device stored in the session. initData sets up the RecyclerView
 * with an adapter over geofenceItems and requests the list from the server. The reply goes to a
 * GeofenceResultCallback bound to this activity. A search field watcher and an add button in the
 * toolbar are wired in initEvent. Whenever a launched screen returns RESULT_OK, the list is
 * fetched again.
 */
package com.garsavex.navishare.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.adapters.GeofenceListAdapter
import app.camera.ClickDispatcher

import com.garsavex.gpsunauth.bean.DeviceGeofenceListPageBean
import com.garsavex.gpsunauth.param.DeviceGeofenceListParam
import com.garsavex.navishare.R
import com.garsavex.navishare.databinding.ActivityDeviceGeofenceBinding
import com.garsavex.navishare.utils.AppSession
import com.ui.uicenter.base.BaseMotoActivity

import api.ApiClient

/**
 * @Description ~ 围栏列表
 */
class DeviceGeofenceActivity : BaseMotoActivity<ActivityDeviceGeofenceBinding>() {
    var geofenceAdapter: GeofenceListAdapter? = null
    /**
     * The adapter is built on this same list, so the result callback can change it in place and
     * then notify the adapter.
     */
    val geofenceItems: ArrayList<Any> = ArrayList<Any>()
    val tempItems: ArrayList<DeviceGeofenceListPageBean.ListResult> = ArrayList<DeviceGeofenceListPageBean.ListResult>()

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_device_geofence
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding?.layoutHeadLayout?.toolbarRight?.visibility = View.VISIBLE
        binding?.layoutHeadLayout?.toolbarRight?.setBackgroundResource(com.ui.uicenter.R.drawable.ic_add_device)

        // The item layout comes from the shared UI module, not from this app's resources.
        geofenceAdapter = GeofenceListAdapter(com.ui.uicenter.R.layout.item_device_geofence, geofenceItems)
        binding?.rv?.layoutManager = LinearLayoutManager(this)
        binding?.rv?.adapter = geofenceAdapter
        // The adapter's listener is also a result callback bound to this activity, so item events
        // reach the same handler type.
        geofenceAdapter?.listener = GeofenceResultCallback(this)
        refreshGeofenceList()
    }

    override fun initEvent() {
        binding?.layoutHeadLayout?.toolbarRight?.setOnClickListener(ClickDispatcher(this, 4))
        binding?.etSearch?.addTextChangedListener(SearchTextWatcher(this, 0))
    }

    fun refreshGeofenceList() {
        val gpsId = AppSession.getGpsDeviceId()
        // With no device id in the session, nothing is requested and no loading indicator is
        // shown.
        if (gpsId == null) return
        showLoading()
        ApiClient.getInstance().request(
            "/gps/extra/device/geofenceList",
            DeviceGeofenceListParam().apply { this.deviceId = gpsId.toInt() },
            DeviceGeofenceListPageBean::class.java,
            GeofenceResultCallback(this@DeviceGeofenceActivity)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code counts. A successful return from any screen started here reloads the
        // list.
        if (resultCode == RESULT_OK) {
            refreshGeofenceList()
        }
    }
}
