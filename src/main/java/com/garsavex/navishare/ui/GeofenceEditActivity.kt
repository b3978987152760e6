/*
 * Lets the user add or edit a circular geofence on a map. initData reads an optional "geofence"
 * serializable extra. With one, it titles the screen for editing and draws the stored marker and
 * circle through showGeofence. Without one, it titles the screen for adding, asks for location
 * permissions and, once they are held, starts fused location updates through startLocationUpdates.
 * initEvent hands the name field, confirm button, radius seek bar, minus and plus buttons and map
 * holder to helper objects built around this activity. The client, callback and handler thread
 * that startLocationUpdates keeps are released in onDestroy.
 */
package com.garsavex.navishare.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.view.View
import android.widget.TextView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.garsavex.gpsunauth.bean.DeviceGeofenceListPageBean
import com.garsavex.navishare.R
import com.garsavex.navishare.databinding.ActivityGeofenceEditBinding
import com.ui.uicenter.base.BaseMotoActivity
import app.geocode.LocationUpdateCallback
import location.GeofenceLocationHolder
import maps.MapHolder as GoogleMapHolder
import androidx.core.content.ContextCompat
import j7.ThemeUtils

class GeofenceEditActivity : BaseMotoActivity<ActivityGeofenceEditBinding>() {
    /**
     * Null means a new geofence is being added; it is set from the intent extra in initData and
     * read by showGeofence, and currentGeofence reads and writes this same field.
     */
    @JvmField
    var editGeofence: DeviceGeofenceListPageBean.ListResult? = null

    /** The geofence on screen, under the name the location callback sets it by. */
    var currentGeofence: DeviceGeofenceListPageBean.ListResult?
        get() = editGeofence
        set(value) {
            editGeofence = value
        }

    /**
     * Every entry must be granted before initData starts location updates itself; the same array
     * is passed to the permission request.
     */
    @JvmField
    val requiredPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    } else {
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * The radius labels are built from these values with R.string.rice appended, so 10000 shows as
     * "10000" followed by that string.
     */
    @JvmField
    val MAX_RADIUS = 10000

    @JvmField
    val MIN_RADIUS = 100

    /**
     * These are kept so onDestroy can stop the updates and quit the thread; they stay null when
     * startLocationUpdates never finds a location permission.
     */
    private var locationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationUpdateCallback? = null
    private var locationThread: HandlerThread? = null

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_geofence_edit
    }

    override fun initData(bundle: Bundle?) {
        binding?.layoutHeadLayout?.toolbarRight?.visibility = View.VISIBLE
        binding?.layoutHeadLayout?.toolbarRight?.setBackgroundResource(com.ui.uicenter.R.drawable.ic_ok_white)
        binding?.layoutHeadLayout?.toolbarRight?.backgroundTintList =
            ColorStateList.valueOf(ThemeUtils.getColorAttr(com.ui.uicenter.R.attr.custom_textColor, this))
        // Only a ListResult extra is taken; an absent extra or one of another type leaves
        // editGeofence null and the screen in add mode.
        val serializableExtra = intent.getSerializableExtra("geofence")
        if(serializableExtra is DeviceGeofenceListPageBean.ListResult){
            editGeofence = serializableExtra
        }
        if(editGeofence == null){
            val title = getString(R.string.add_geofence)
            findViewById<TextView>(com.ui.uicenter.R.id.toolbar_title)?.text = title
            // none gives true only when every permission is granted, so coarse granted with fine
            // denied still triggers the request with code 1, answered in
            // onRequestPermissionsResult.
            val hasLocationPermission = requiredPermissions.none {
                checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
            }
            if (!hasLocationPermission) {
                requestPermissions(requiredPermissions, 1)
            }
            if (hasLocationPermission) {
                startLocationUpdates()
            }
        } else {
            val editTitle = getString(R.string.edit_geofence_title)
            findViewById<TextView>(com.ui.uicenter.R.id.toolbar_title)?.text = editTitle
            // Edit mode starts no location updates; the map is centred on the stored geofence
            // instead.
            showGeofence(editGeofence!!)
        }
        binding!!.tvMax.text = MAX_RADIUS.toString() + getString(R.string.rice)
        binding!!.tvMin.text = MIN_RADIUS.toString() + getString(R.string.rice)
    }

    override fun initEvent() {
        // One listener per view, told apart by the int from 0 to 3 it is built with.
        binding?.editName?.setOnClickListener(GeofenceEditClickListener(this, 0))
        binding?.layoutHeadLayout?.toolbarRight?.setOnClickListener(GeofenceEditClickListener(this, 1))
        binding?.sbRadius?.setOnSeekBarChangeListener(GeofenceRadiusListener(this))
        binding?.geofenceName?.addTextChangedListener(GeofenceNameWatcher(this))
        binding!!.ivSub.setOnClickListener(GeofenceEditClickListener(this, 2))
        binding!!.ivAdd.setOnClickListener(GeofenceEditClickListener(this, 3))
        // The holder listener is attached only when the map view already returns a map.
        val map = binding?.map?.getMap()
        if (map != null) {
            (map as GoogleMapHolder).listener = GeofenceEditHolder(this)
        }
    }

    /**
     * Fills the name field, places a marker and circle at the converted position, zooms the camera
     * to 16 and sets the seek bar to the radius. An existing holder.marker and holder.circle are
     * moved rather than added again, so repeated calls leave one of each. When the map or
     * googleMap is null the overlays are skipped, but the name and seek bar still update.
     */
    fun showGeofence(geofence: DeviceGeofenceListPageBean.ListResult) {
        binding?.geofenceName?.setText(geofence.name)
        val map = binding?.map?.getMap()
        if (map != null) {
            val holder = map as GoogleMapHolder
            val googleMap = holder.googleMap
            if (googleMap != null) {
                // The stored coordinate is converted before it is placed on the map
                val position = GoogleMapHolder.convertLatLng(LatLng(geofence.latitude, geofence.longitude))
                val marker = holder.marker
                if (marker == null) {
                    holder.marker = googleMap.addMarker(
                        MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(com.ui.uicenter.R.drawable.ic_location_start))
                            .position(position)
                    )
                } else {
                    marker.position = position
                }
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 16.0f))
                // CircleOptions takes its radius in metres, and the same int drives the seek bar:
                // a radius of 500 gives a 500 m circle and progress 500.
                val radius = geofence.radius.toDouble()
                val options = CircleOptions().center(LatLng(position.latitude, position.longitude))
                    .radius(radius)
                    .fillColor(1727826465)
                    .strokeWidth(4.0f)
                    .strokeColor(16550433)
                val circle = holder.circle
                if (circle != null) {
                    // The options built above are used only when no circle exists yet.
                    circle.radius = radius
                    holder.circle.center = position
                } else {
                    holder.circle = googleMap.addCircle(options)
                }
            }
        }
        binding?.sbRadius?.progress = geofence.radius
        binding!!.tvMin.text = MIN_RADIUS.toString() + getString(R.string.rice)
    }

    /**
     * Registers a GeofenceEditHolder on a new GeofenceLocationHolder(1), skipping it if the list
     * already holds an equal one. It then requests high-accuracy updates about every 2 s, never
     * faster than 1 s, delivered to a LocationUpdateCallback on a "google_location" handler
     * thread.
     */
    fun startLocationUpdates() {
        GeofenceLocationHolder(1).apply {
            val callback = GeofenceEditHolder(this@GeofenceEditActivity)
            @Suppress("UNCHECKED_CAST")
            val listenerList = listeners as ArrayList<Any?>
            if (!listenerList.contains(callback)) {
                listenerList.add(callback)
            }
            client = LocationServices.getFusedLocationProviderClient(this@GeofenceEditActivity as Context)
            val request = LocationRequest()
                .setInterval(2000)
                .setFastestInterval(1000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            // 0 is PackageManager.PERMISSION_GRANTED; either permission suffices here, while
            // initData wants both before calling.
            val canLocate = ContextCompat.checkSelfPermission(this@GeofenceEditActivity, Manifest.permission.ACCESS_FINE_LOCATION) == 0 ||
                ContextCompat.checkSelfPermission(this@GeofenceEditActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == 0
            if (canLocate) {
                val thread = HandlerThread("google_location")
                val updateCallback = LocationUpdateCallback(this)
                (client as FusedLocationProviderClient).requestLocationUpdates(request, updateCallback, thread.looper)
                thread.start()
                // The three references are stored only when the request was made, so onDestroy has
                // nothing to remove otherwise.
                this@GeofenceEditActivity.locationClient = client as FusedLocationProviderClient
                this@GeofenceEditActivity.locationCallback = updateCallback
                this@GeofenceEditActivity.locationThread = thread
            }
        }
    }

    override fun onDestroy() {
        // Updates are removed before the thread quits; with no successful start both fields are
        // null and nothing happens.
        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
        locationThread?.quitSafely()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, which for the request from initData is coarse
        // location; coarse alone then passes canLocate.
        if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            startLocationUpdates()
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
