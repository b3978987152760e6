/*
 * Runs the map home screen. It shows a Google map where the user picks a place, by tapping a point
 * of interest or through Places autocomplete, and hands the current fix and that place to the
 * route screen. It also joins the recorder device over Wi-Fi P2P or an AP switch and shows the
 * projection link state. initData registers this activity with EventBus, the P2P listener list and
 * the command manager. It also starts and binds NaviService and requests the map; onDestroy undoes
 * each of these. Shared flags link the steps: isDeviceSupport is set in onResume from the login
 * data, and isConnectWifi carries an AP switch over to the next onResume. setupMapAndLocation must
 * run before requestLocation, because it creates the location request that requestLocation
 * dereferences.
 */
package com.garsavex.navishare.ui

import app.common.holder.TaggedHolder
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.location.Location
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.mediarouter.app.d_2
import app.map.MapReadyCallback
import app.camera2.CameraConnector
import app.cmd.ConnectionManager as CmdManager
import app.cmd.ConnectionState
import app.cmd.ProjectionListener
import com.blankj.utilcode.util.CacheDiskUtils
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PointOfInterest
import com.google.android.libraries.navigation.NavigationApi
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.BasicPlaceAutocomplete
import com.google.gson.Gson
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.garsavex.dvr.util.ConnectDvrUtil
import com.garsavex.log.util.ZyLog
import com.garsavex.navishare.bean.DeviceListPageBean
import com.garsavex.navishare.bean.ZyLocationBean
import com.garsavex.navishare.bean.ZyPoiItem
import com.garsavex.navishare.db.DbModule
import com.garsavex.navishare.event.ApModeEvent
import com.garsavex.navishare.event.ExitProjectionEvent
import com.garsavex.navishare.service.NaviService
import com.garsavex.navishare.utils.AppSession
import com.garsavex.navishare.utils.DeviceListCache
import com.garsavex.navishare.widget.CustomInputDialog
import com.garsavex.navishare.wifi.p2p.P2pState
import com.garsavex.navishare.wifi.p2p.P2pStateListener
import com.garsavex.navishare.wifi.p2p.WifiP2pConnector as ZyWifiP2pManager
import com.garsavex.navishare.ui.ZyMapHomeClickListener as ClickListener
import com.garsavex.utils.WifiUtils
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivityZyMapHomeBinding
import app.context.ActiveSdk
import app.dialog.ConfirmDialog
import app.dialog.ConfirmNoticeDialog
import app.dialog.NoticeDialog
import app.media2.ConnectionFactory
import app.net.request.NetworkClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.core.content.ContextCompat
import statusbar.StatusBarHelper
import app.mode.ComponentTask
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * Receives P2P state changes in onStateChanged, projection link results in connectSuccess and
 * connectError, and map POI taps in onPoiClick, which setupMapAndLocation registers on the map.
 */
class ZyMapHomeMotoActivity : BaseMotoActivity<ActivityZyMapHomeBinding>(), P2pStateListener,
    ProjectionListener, GoogleMap.OnPoiClickListener {

    companion object {
        const val DEFAULT_MODE = 0

        /**
         * Request code for the autocomplete intent; onActivityResult matches it to read the picked
         * Place.
         */
        private const val REQUEST_AUTOCOMPLETE = 1000
        /**
         * Request code for the scanner activity opened after a permission result; onActivityResult
         * passes it on to IntentIntegrator.parseActivityResult.
         */
        private const val REQUEST_SCAN = 49374
    }

    /**
     * Checked once in initData. On API 33 and later NEARBY_WIFI_DEVICES replaces the two storage
     * permissions, so the array holds seven entries there and eight below.
     */
    val sRequestPermission = if (Build.VERSION.SDK_INT >= 33) arrayOf(
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.NEARBY_WIFI_DEVICES,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) else arrayOf(
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Start point of the route; searchRoute and startRouteNavigation stop while it is null.
     */
    var mLastLocation: Location? = null
    /**
     * The one marker for the selected place: showPoiLocation creates it on the first call and
     * moves it afterwards instead of adding another.
     */
    var mPoiMarker: Marker? = null

    /**
     * Built at the end of initData, connected in onStart or after a permission grant, and
     * disconnected in onStop.
     */
    var mGoogleClient: GoogleApiClient? = null
    /**
     * Stays null until setupMapAndLocation runs; requestLocation dereferences it with !!, so that
     * order is required.
     */
    var mLocationRequest: LocationRequest? = null
    /**
     * Connection object handed to bindService in initData.
     */
    val mNaviServiceConnection = NaviServiceConnection2(this)
    /**
     * Kept so onDestroy stops the same service that initData started.
     */
    var mNaviServiceIntent: Intent? = null
    var mNaviService: NaviService? = null
    /**
     * Set in onResume when the login extInfo has a p2p entry; startRouteNavigation refuses to
     * route while it is false.
     */
    var isDeviceSupport = false
    /**
     * Set when routing was attempted without a location fix; also exposed as locationErrorShown.
     */
    var isAppGpsNoticeShow = false
    /**
     * Marks an AP switch in progress: switchToApConnection sets it, and the next onResume clears
     * it before checking the device ID.
     */
    var isConnectWifi = false
    var mGoogleMap: GoogleMap? = null
    val mMode: Int = 1
    /**
     * Destination passed to ZyLocationBean; showPoiLocation sets it, and it is still null if no
     * place was chosen.
     */
    var mSelectedLocation: LatLng? = null
    /**
     * startConnecting posts the connect timeout on it with a delay, and connectDeviceWifi and
     * onApMode remove runnables from it.
     */
    val mHandler = d_2(this, 15)
    var isAddressUpdate = false
    /**
     * Removed from mHandler when onApMode arrives, so it does not fire after the AP switch
     * succeeded.
     */
    val waitTimeoutRunnable = ComponentTask(this, 19)
    /**
     * Posted for 30000 ms by startConnecting and cancelled at the start of connectDeviceWifi;
     * connectTimeoutTask and scanTimeoutRunnable both return this same object.
     */
    val mConnectTimeoutRunnable = ZyMapHomeRunnable(this, 0)
    /**
     * Connection callbacks and the failure listener are attached to the GoogleApiClient built in
     * initData.
     */
    val mConnectionCallbacks = GoogleConnectionCallbacks(this)
    val mConnectionFailedListener = GoogleConnectionFailedListener()
    /**
     * Registered for fused location updates in requestLocation, cast to the Play services
     * LocationListener type.
     */
    val locationListener = ZyMapLocationListener(this)
    /**
     * Device ID kept across the AP switch: connectDeviceWifi stores it, onApMode passes it back
     * in, and onResume hands it to ConnectDvrUtil.startConnectDevice.
     */
    var mPendingDeviceId: Int = 0
    /**
     * Only the latest continue-connect dialog is kept; showContinueConnectDialog calls v0 on the
     * previous one before replacing it.
     */
    var connectDialog: ConfirmDialog? = null
    /**
     * Four frames at 500 ms each, built lazily in updateShareStatus and run while the link waits
     * or is disconnected.
     */
    var mProjectionAnim: AnimationDrawable? = null
    /**
     * Licence dialog last created by checkMapLicense; a scan result is written into its input.
     */
    var scanDialog: CustomInputDialog? = null

    // The names the listener, runnable and callback classes of this screen use for the fields
    // above.
    var lastLocation: Location? by this::mLastLocation
    var googleMap: GoogleMap? by this::mGoogleMap
    var locationErrorShown: Boolean by this::isAppGpsNoticeShow
    var pendingDeviceId: Int by this::mPendingDeviceId
    var naviService: NaviService? by this::mNaviService
    val deviceSupported: Boolean get() = isDeviceSupport
    val handler get() = mHandler
    val connectTimeoutTask get() = mConnectTimeoutRunnable
    /**
     * Same runnable as connectTimeoutTask, under a second name.
     */
    val scanTimeoutRunnable get() = mConnectTimeoutRunnable
    val googleApiClient get() = mGoogleClient
    /**
     * Set while the user asked to connect the projection and the link is not up yet; the
     * projection button cancels it.
     */
    var apModeEnabled = false
    /** What of the handler's delayed "connect the dashcam" message. */
    val connectMsgWhat = 1

    /** Falls back to joining the dashcam's Wi-Fi by the AP switch. */
    fun connectWifi() = switchToApConnection()

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_zy_map_home
    }

    /**
     * Wires the buttons present from the start; without a binding it returns early and none of
     * them get listeners.
     */
    override fun initEvent() {
        val binding = binding ?: return
        binding.ivToRoute.setOnClickListener {
            searchRoute(it)
        }
        binding.ivRequestLocation.setOnClickListener {
            searchLocation(it)
        }
        // Each of these buttons gets its own ClickListener, built with this activity and a
        // different integer.
        binding.ivRecorder.setOnClickListener(ClickListener(this, 3))
        binding.ivRecorderAlbum.setOnClickListener(ClickListener(this, 4))
        binding.ivProjectStatus.setOnClickListener(ClickListener(this, 5))
        binding.mapSet.setOnClickListener(ClickListener(this, 6))
        binding.tvRecordList.setOnClickListener(ClickListener(this, 7))
        binding.ivUserReport.setOnClickListener(ClickListener(this, 8))
    }

    /**
     * Builds the GoogleApiClient last, so mGoogleClient stays null until everything above has run.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // onDestroy unregisters; onExitNavi and onApMode need the registration.
        EventBus.getDefault().register(this)
        // 初始化 Wi-Fi 管理器
        val wifiInitSuccess = ZyWifiP2pManager.getInstance().init(this)
        // A failed init is only left unlogged; setup continues either way.
        if (wifiInitSuccess) {
            ZyLog.d("ZyWifiP2pManager init success")
        }
        val p2pManager = ZyWifiP2pManager.getInstance()
        // The listener list is locked on itself, the same lock onDestroy takes; the contains check
        // stops a second registration of this activity.
        synchronized(p2pManager.listeners) {
            if (!p2pManager.listeners.contains(this)) {
                p2pManager.listeners.add(this)
            }
        }
        // Makes the status bar transparent with dark icons over the full-screen map.
        val mBarPushHelper = StatusBarHelper.with(this)
        mBarPushHelper.fullScreen(true)
        mBarPushHelper.barParams.statusBarColor = Color.TRANSPARENT
        mBarPushHelper.barParams.statusBarDarkFont = true
        mBarPushHelper.init()

        DbModule.getInstance().initDB(this)

        // Registers this activity for projection callbacks, which redraw the share status.
        CmdManager.getInstance().addListener(this)

        CmdManager.getInstance().init()
        // Draws the projection indicator for the current state at once, before any callback
        // arrives.
        updateShareStatus()
        NavigationApi.getNavigator(application, NavigatorReadyListener(this))
        mNaviServiceIntent = Intent(this, NaviService::class.java)
        // The service is both started in the foreground and bound, and onDestroy stops it by the
        // saved intent.
        startForegroundService(mNaviServiceIntent)
        val service = Intent(this, NaviService::class.java)
        bindService(service, mNaviServiceConnection, BIND_AUTO_CREATE)

        binding?.cvCurrentDevice?.setOnClickListener(ClickListener(this, 12))
        binding?.ivUserInfo?.setOnClickListener(ClickListener(this, 13))
        // MapView needs the activity lifecycle forwarded to it; this call pairs with the onStart,
        // onResume, onPause, onStop and onDestroy calls below.
        binding?.mapView?.onCreate(savedInstanceState)
        // The map arrives asynchronously through MapReadyCallback, which is built with this
        // activity.
        binding?.mapView?.getMapAsync(MapReadyCallback(this, 2))

        // Stops at the first missing permission and shows one notice; when all are granted no
        // dialog appears. The negative button carries the confirm text and
        // PermissionDialogClickListener, and the positive one only closes the notice.
        for (perm in sRequestPermission) {
            if (checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                val dailog = AlertDialog.Builder(this)
                dailog.setMessage(R.string.all_perm_notice)
                dailog.setNegativeButton(R.string.confirm, PermissionDialogClickListener(this, 1))
                dailog.setPositiveButton(R.string.cancel, null)
                dailog.show()
                break
            }
        }
        mGoogleClient = GoogleApiClient.Builder(this)
            .addConnectionCallbacks(mConnectionCallbacks)
            .addOnConnectionFailedListener(mConnectionFailedListener)
            .addApi(LocationServices.API).build()
    }

    /**
     * Returns silently unless at least one location permission is granted. mGoogleClient and
     * mLocationRequest must both be non-null, or the !! casts throw, so initData and
     * setupMapAndLocation have to run first.
     */
    fun requestLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 无权限
            return
        }
        val mFusedLocationClient = LocationServices.FusedLocationApi
        mFusedLocationClient.requestLocationUpdates(
            mGoogleClient!!,
            mLocationRequest!!,
            locationListener as LocationListener
        )
    }

    /**
     * Each map call is null-safe, so running this before the map arrives only creates the location
     * request.
     */
    fun setupMapAndLocation() {
        mGoogleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        mGoogleMap?.setOnPoiClickListener(this)
        // Either location permission is enough to turn on the my-location layer; without one, the
        // map throws a SecurityException when that layer is enabled.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mGoogleMap?.isMyLocationEnabled = true
        }
        mGoogleMap?.uiSettings?.isZoomControlsEnabled = true
        // Asks for a fix every second at low-power priority; each call replaces the previous
        // request object.
        mLocationRequest = LocationRequest()
        mLocationRequest!!.setInterval(1000) // 1 秒一次
        mLocationRequest?.setFastestInterval(1000)
        mLocationRequest?.setPriority(LocationRequest.PRIORITY_LOW_POWER)
    }

    /**
     * Centres the camera on the item and records it as the destination. It places the single
     * marker and shows the address card, then wires that card's exit and route buttons.
     */
    fun showPoiLocation(item: ZyPoiItem) {
        mGoogleMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(item.latitude, item.longitude)))
        val latLng = LatLng(item.latitude, item.longitude)
        mSelectedLocation = latLng
        val marker = mPoiMarker
        if (marker == null) {
            val options = MarkerOptions()
            options.position(mSelectedLocation!!)
            // With no map yet no marker is added and mPoiMarker stays null, so the next call tries
            // again.
            mPoiMarker = mGoogleMap?.addMarker(options)
        } else {
            marker.position = latLng
        }
        binding?.cvAddress?.visibility = View.VISIBLE
        binding?.tvAddressTitle?.text = item.title
        binding?.tvAddressDetail?.text = item.snippet
        binding?.ivExit?.setOnClickListener(ClickListener(this, 0))
        binding?.tvRoute?.setOnClickListener(ClickListener(this, 10))
    }

    /**
     * A POI tap carries only a name, so the card's detail line is left empty.
     */
    override fun onPoiClick(interest: PointOfInterest) {
        if (interest != null) {
            val latLng = interest.latLng
            showPoiLocation(ZyPoiItem(interest.name, "", latLng.latitude, latLng.longitude))
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        binding?.mapView?.onPause()
    }

    /**
     * Refreshes the screen each time it returns. It rebuilds the car name and support flag from
     * the login data, restarts the P2P scan when not connected, and finishes a pending AP switch.
     * It also writes the connected camera's details into the cached device list.
     */
    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
        ConnectionFactory.getInstance(ActiveSdk.application).setPolling(false)
        val b = AppSession.loginData
        var p2pType: String? = null
        if (b != null) {
            var carName = ""
            val sb = StringBuilder()

            val extInfo = b.extInfo
            if (extInfo != null) {
                // extInfo is read as a JSON object; each value used is cast to a string type, so a
                // non-string value fails the cast.
                val map1 = Gson().fromJson(extInfo, HashMap::class.java) as HashMap<*, *>
                val brandName: String? = map1.get("brandName") as String?
                if (!TextUtils.isEmpty(brandName)) {
                    sb.append(brandName).append(" ")
                }
                val modelName: String? = map1.get("modelName") as String?
                if (!TextUtils.isEmpty(modelName)) {
                    sb.append(modelName)
                }
                p2pType = map1.get("p2p") as String?
                if (p2pType != null) {
                    isDeviceSupport = true
                }
                val ssid = map1.get("ssid") as CharSequence?
                binding?.tvCurrentSsid?.setText(ssid)
            }
            if (sb.isEmpty()) {
                sb.append(getString(R.string.no_plate))
            }
            carName = sb.toString()

            binding?.tvCurrentDevice?.setText(carName)
            binding?.tvCurrentDeviceName?.setText(carName)
        }
        // Scans only when P2P is not connected and the device has a p2p type, and turns off the
        // command manager's auto-connect.
        if (!ZyWifiP2pManager.getInstance().connected.get() && !TextUtils.isEmpty(p2pType)) {
            ZyWifiP2pManager.getInstance().startScan()
            CmdManager.getInstance().autoConnect = false
        }
        hideLoading()
        // Second half of switchToApConnection. After the AP switch, the device ID reported by
        // ConnectionFactory must equal the login device ID, ignoring case. On a mismatch, or with
        // no login device ID, the continue-connect dialog opens instead.
        if (isConnectWifi) {
            isConnectWifi = false
            val id: String? =
                ConnectionFactory.getInstance(ActiveSdk.application).getDeviceId(this)
            val loginDeviceId = b.deviceId
            if (loginDeviceId == null || !loginDeviceId.equals(id, ignoreCase = true)) {
                showContinueConnectDialog()
                return
            }
            // On a match it marks scanning and stops P2P peer discovery, turns auto-connect back
            // on and connects the stored device.
            val manager = ZyWifiP2pManager.getInstance()
            manager.scanning = true
            manager.p2pManager?.stopPeerDiscovery(manager.channel, null)
            CmdManager.getInstance().autoConnect = true
            ConnectDvrUtil.startConnectDevice(mPendingDeviceId)
        }
        // Only runs while the camera link is initialized. The list is saved back whenever the
        // cache holds a non-empty list, whether or not any entry matched.
        if (CameraConnector.getInstance().isInitialized) {
            val curCamers = CameraConnector.getInstance().camera
            val deviceId: String? =
                ConnectionFactory.getInstance(ActiveSdk.application).getDeviceId(this)
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            // The cache key combines the fixed prefix with the logged-in user ID.
            val cacheJson = CacheDiskUtils.getInstance().getString("deviceList_" + AppSession.loginData?.userId)
            val pageBean: DeviceListPageBean? = if (!TextUtils.isEmpty(cacheJson)) {
                Gson().fromJson(cacheJson, DeviceListPageBean::class.java)
            } else {
                null
            }
            if (pageBean != null && pageBean.data != null && !pageBean.data.isEmpty()) {
                for (i in pageBean.data.indices) {
                    val data = pageBean.data[i]
                    // IDs match by reference, which covers both being null, or by a
                    // case-insensitive comparison.
                    if ((deviceId == data.stationId
                                || deviceId!!.equals(data.stationId, ignoreCase = true))
                    ) {
                        if (data.extInfo != null) {
                            val map: HashMap<String, Any> = Gson().fromJson(
                                data.extInfo, HashMap::class.java
                            ) as HashMap<String, Any>
                            // Empty when the camera or its version is missing; SSID and password
                            // are only written when present.
                            map["fwVersion"] =
                                (if (TextUtils.isEmpty(curCamers?.version)) "" else curCamers?.version)!!
                            map["lastTime"] = format
                            val ssid = curCamers?.ssid
                            if (ssid != null) {
                                map["ssid"] = ssid
                            }
                            val password = curCamers?.password
                            if (password != null) {
                                map["password"] = password
                            }
                            // The rewritten JSON replaces the entry's own extInfo, so the list
                            // saved below carries the new values.
                            data.extInfo = Gson().toJson(map)
                            NetworkClient.bindDevice(data.stationId, "", data.extInfo, null)
                        }
                    }
                }
                DeviceListCache.saveDeviceList(pageBean)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Undoes initData: clears the sub-navigation flag, stops the service and destroys the MapView,
     * swallowing any exception. It removes the P2P listener under the list lock, then releases the
     * command manager before removing its listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (mNaviService != null) {
            mNaviService!!.isSubNavi = false
        }
        stopService(mNaviServiceIntent)
        try {
            binding?.mapView?.onDestroy()
        } catch (ignored: Exception) {
        }
        val p2pManager = ZyWifiP2pManager.getInstance()
        synchronized(p2pManager.listeners) {
            p2pManager.listeners.remove(this)
        }
        CmdManager.getInstance().release()
        CmdManager.getInstance().removeListener(this)
    }

    override fun onStart() {
        super.onStart()
        binding?.mapView?.onStart()
        // Connects unless already connected; while the client is still null the ?. call does
        // nothing.
        if (mGoogleClient == null || !mGoogleClient!!.isConnected) {
            mGoogleClient?.connect()
        }
    }

    override fun onStop() {
        super.onStop()
        binding?.mapView?.onStop()
        mGoogleClient?.disconnect()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both location permissions must be granted before the map is set up here. With a
        // connected client, location updates start at once; otherwise the client is asked to
        // connect.
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            setupMapAndLocation()
            if (mGoogleClient != null && mGoogleClient!!.isConnected) {
                requestLocation()
            } else {
                mGoogleClient?.connect()
            }
        }
        // Request code 100 with any non-empty result opens the scanner, whatever was granted.
        if (requestCode == 100 && grantResults.isNotEmpty()) {
            startActivityForResult(Intent(this, ScanningMotoActivity::class.java), REQUEST_SCAN)
        }
    }

    fun showP2pModeNotice() {
        val dialog = ConfirmDialog(2)
        dialog.setTitle(getString(R.string.title_p2p_mode))
        // The HTML notice is set both on the bound view and as spannedContent; continue goes to
        // NavigationRetryCallback with 0.
        val html = Html.fromHtml(getString(R.string.notice_p2p_mode))
        dialog.binding?.tvContent?.setText(html)
        dialog.spannedContent = html
        dialog.setNotice(getString(R.string.notice_p2p_mode1))
        dialog.setConfirm(
            getString(R.string.continue_),
            NavigationRetryCallback(this, 0)
        )
        dialog.F0()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Any result other than RESULT_OK is ignored.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_AUTOCOMPLETE -> {
                // The picked place must carry its location; one without it throws below.
                val place: Place? = BasicPlaceAutocomplete.getPlaceFromIntent(intent!!)
                if (place != null) {
                    showPoiLocation(
                        ZyPoiItem(
                            place.displayName,
                            place.formattedAddress,
                            place.location?.latitude!!,
                            place.location?.longitude!!
                        )
                    )
                }
                return
            }

            REQUEST_SCAN -> {
                // The scanned content fills the licence dialog's input; a missing intent, result
                // or content does nothing.
                if (intent != null) {
                    val result: IntentResult? =
                        IntentIntegrator.parseActivityResult(requestCode, resultCode, intent)
                    if (result == null || result.contents == null) {
                        return
                    }
                    ZyLog.d("result: " + result.contents)
                    scanDialog?.setInput(result.contents)
                    return
                }
                return
            }

            else -> return
        }
    }

    fun searchLocation(view: View) { // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        if (!checkMapLicense()) {
            return
        }
        val fields: List<Place.Field> = listOf(
            Place.Field.ADDRESS_COMPONENTS,
            Place.Field.LOCATION,
            Place.Field.VIEWPORT,
            Place.Field.ICON_MASK_URL,
            Place.Field.FORMATTED_ADDRESS,
            Place.Field.DISPLAY_NAME
        )
        // Start the autocomplete intent.
        val intent =
            BasicPlaceAutocomplete.IntentBuilder().build(this)
        // Launched before the teardown below; when the camera link is up, its Wi-Fi is
        // disconnected and the camera released.
        startActivityForResult(intent, REQUEST_AUTOCOMPLETE)
        if (CameraConnector.getInstance().isInitialized) {
            WifiUtils.getInstance(this).wifiManager.disconnect()
            CameraConnector.getInstance().deInit()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitNavi(exitNaviEvent: ExitProjectionEvent) {
        if (mNaviService != null) {
            mNaviService!!.isSubNavi = false
        }
        if (CmdManager.getInstance().projection != null) {
            CmdManager.getInstance().projection.stop()
        }
        updateProjectionButton()
    }

    /**
     * Needs a location fix; without one it shows a toast and returns.
     */
    fun searchRoute(view: View) {
        if (mLastLocation == null) {
            showToast("无法获取当前位置信息")
            return
        }
        startRouteNavigation()
    }

    /**
     * Checks in order: device support, the map licence (which may open its dialog), then a
     * location fix. Only then does it hide the address card and open ZyRouteMapMotoActivity from
     * the current fix to the selected place.
     */
    fun startRouteNavigation() {
        if (!isDeviceSupport) {
            showToast(R.string.device_not_support)
        }
        if (!isDeviceSupport) {
            return
        }
        if (!checkMapLicense()) {
            return
        }
        if (mLastLocation == null) {
            isAppGpsNoticeShow = true
            showToast(R.string.location_permission_error)
            return
        }
        binding?.cvAddress?.visibility = View.GONE
        val intent = Intent(this, ZyRouteMapMotoActivity::class.java)
        val fromHere = LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude)
        val destination = mSelectedLocation
        val myLocation = getString(R.string.my_location)
        // Read from the card's title view; with no binding, toString on null yields the text
        // "null".
        val addressTitle = binding?.tvAddressTitle?.text.toString()
        // 启动导航页面
        intent.putExtra(
            "ZY_NAVI_LOCATION",
            ZyLocationBean(fromHere, destination, myLocation, addressTitle, 0)
        )
        startActivity(intent)
        if (CameraConnector.getInstance().isInitialized) {
            WifiUtils.getInstance(this).wifiManager.disconnect()
            CameraConnector.getInstance().deInit()
        }
    }

    /**
     * Looks for feature 1007 in the login's device features and passes when its expirationTime is
     * later than the current epoch milliseconds. Example: now plus 1000 passes; now, an earlier
     * time or null fails. On failure it shows the licence input dialog, keeps it as scanDialog and
     * returns false, so callers stop.
     */
    fun checkMapLicense(): Boolean {
        val loginMobileBean = AppSession.loginData
        if (loginMobileBean != null && loginMobileBean.deviceInfo != null
            && loginMobileBean.deviceInfo.hasFeatures != null
        ) {
            for (it in loginMobileBean.deviceInfo.hasFeatures) {
                if (it.feature.toInt() == 1007) {
                    val expirationTime = it.expirationTime
                    if (expirationTime != null && expirationTime > System.currentTimeMillis()) {
                        return true
                    }
                    // Stops at the first 1007 entry, even if a later one would still be valid.
                    break
                }
            }
        }
        val dialog = CustomInputDialog(this)
        dialog.setTitleText(R.string.title_googlemap_expired)
        dialog.setNegativeButton(R.string.cancel, ToolbarClickListener(1))
        dialog.setPositiveButton(R.string.confirm, ActivateCodeCallback(this))
        // The scan icon inside the dialog gets its own ClickListener.
        val scanClickListener = ClickListener(this, 11)
        dialog.binding?.ivScanning?.setOnClickListener(scanClickListener)
        dialog.setDismissListener(ZyMapHomeCallbacks(this))
        scanDialog = dialog
        dialog.show()
        return false
    }

    /**
     * Returns true only when Wi-Fi is on, no sub-screen notice is due and the camera is
     * initialized; each other case shows exactly one dialog and returns false.
     */
    fun checkWifiEnabled(): Boolean {
        val wm = getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (!wm.isWifiEnabled) {
            val dialog = ConfirmDialog(2)
            dialog.setTitle(getString(R.string.title_wifi_mode))
            val html = Html.fromHtml(getString(R.string.notice_open_wifi))
            dialog.binding?.tvContent?.setText(html)
            dialog.spannedContent = html
            dialog.cancelText = getString(R.string.cancel)
            dialog.cancelHandler = null
            dialog.setConfirm(getString(R.string.to), NavigationRetryCallback(this, 1))
            dialog.F0()
            return false
        }
        // The notice shows while the preference is unset or true.
        val isShowNotice = PreferenceManager.getDefaultSharedPreferences(ActiveSdk.application)
            .getBoolean("disconnect_sub_notice", true)
        if (mNaviService != null && mNaviService!!.isSubNavi && isShowNotice) { // 提示断开副屏
            val dialog = ConfirmNoticeDialog(2)
            val title: String = getString(R.string.tips)
            dialog.binding?.tvTitle?.setText(title)
            dialog.title = title
            val content: String = getString(R.string.disconnect_sub_content)
            dialog.binding?.tvContent?.setText(content)
            dialog.content = content
            val remindText: String = getString(R.string.no_remind_again)
            dialog.binding?.tvRemind?.setText(remindText)
            dialog.remindText = remindText
            dialog.cancelText = getString(R.string.cancel)
            val confirmText: String = getString(R.string.continue_)
            dialog.connectionHandle = TaggedHolder(this, 21)
            dialog.binding?.btnConfirm?.setText(confirmText)
            dialog.confirmText = confirmText
            dialog.F0()
            return false
        }
        if (CameraConnector.getInstance().isInitialized) {
            return true
        }
        showApModeConfirm()
        return false
    }

    /**
     * Asks for the AP switch; ZyMapHomeCallbacks receives the answer.
     */
    fun showApModeConfirm() {
        val dialog = NoticeDialog(2)
        dialog.setContent(getString(R.string.confirm_ap_mode))
        dialog.noticeCallback = ZyMapHomeCallbacks(this)
        dialog.F0()
    }

    /**
     * Builds the animation once: four frames at 500 ms, a two-second cycle. It then styles the
     * indicator from the command connection state; the P2P state only decides whether the
     * disconnected text is written.
     */
    fun updateShareStatus() {
        if (mProjectionAnim == null) {
            mProjectionAnim = AnimationDrawable()
            mProjectionAnim!!.addFrame(
                resources.getDrawable(R.mipmap.ic_projection_status_bg_normal),
                500
            )
            mProjectionAnim?.addFrame(resources.getDrawable(R.mipmap.ic_projection_status_bg_1), 500)
            mProjectionAnim?.addFrame(resources.getDrawable(R.mipmap.ic_projection_status_bg_2), 500)
            mProjectionAnim?.addFrame(
                resources.getDrawable(R.mipmap.ic_projection_status_bg_selected),
                500
            )
        }
        val connect =
            ZyWifiP2pManager.getInstance().state == P2pState.CONNECTED
        val state = CmdManager.getInstance().connectionState
        when (state) {
            ConnectionState.CONNECTING -> {
                binding?.tvShareStatus?.setText(R.string.projection_wait_connect)
                binding?.ivProjectStatus?.setBackgroundResource(R.drawable.ic_projection_bg_status)
                binding?.ivProjectStatus?.isSelected = false
            }

            ConnectionState.WAIT_CONNECT -> {
                binding?.tvShareStatus?.setText(R.string.projection_wait_connect)
                binding?.ivProjectStatus?.setBackgroundDrawable(mProjectionAnim)
                if (!mProjectionAnim?.isRunning!!) {
                    mProjectionAnim?.start()
                }
                binding?.ivProjectStatus?.isSelected = false
            }

            ConnectionState.CONNECTED -> {
                binding?.tvShareStatus?.setText(R.string.projection_connect)
                binding?.ivProjectStatus?.setBackgroundResource(R.drawable.ic_projection_bg_status)
                binding?.ivProjectStatus?.isSelected = true
                mProjectionAnim?.stop()
            }

            ConnectionState.DISCONNECTED -> {
                // When P2P is connected but commands are not, the previous text stays.
                if (!connect) binding?.tvShareStatus?.setText(R.string.projection_disconnect)
                binding?.ivProjectStatus?.setBackgroundDrawable(mProjectionAnim)
                if (!mProjectionAnim?.isRunning!!) {
                    mProjectionAnim?.start()
                }
                binding?.ivProjectStatus?.isSelected = false
            }

            else -> {}
        }
        // 其他控件的选中状态跟随投屏状态图标
        binding?.ivProjectStatus?.isSelected = binding?.ivProjectStatus?.isSelected == true
        // These labels copy the indicator: true after CONNECTED, false after the other three
        // states, unchanged otherwise.
        binding?.tvCurrentDevice?.isSelected = binding?.ivProjectStatus?.isSelected == true
        binding?.tvArrow?.isSelected = binding?.ivProjectStatus?.isSelected == true
        binding?.tvRecordList?.isSelected = binding?.ivProjectStatus?.isSelected == true
    }

    /**
     * Shows exit_projection only while the service is in sub-navigation and commands are
     * connected.
     */
    fun updateProjectionButton() {
        binding?.btnEnterProjection?.setText(
            if (mNaviService?.isSubNavi!! && CmdManager.getInstance()
                    .connectionState == ConnectionState.CONNECTED
            ) R.string.exit_projection else R.string.projection
        )
    }

    /**
     * Releases the camera and restarts the P2P scan if one is marked running. It turns off
     * auto-connect, redraws the status, shows cancel on the button and arms the 30-second timeout.
     */
    fun startConnecting() {
        CameraConnector.getInstance().deInit()
        if (ZyWifiP2pManager.getInstance().scanning) {
            ZyWifiP2pManager.getInstance().startScan()
        }
        CmdManager.getInstance().autoConnect = false
        onStateChanged(ZyWifiP2pManager.getInstance().state)
        binding?.btnEnterProjection?.setText(R.string.cancel_connect)
        mHandler.postDelayed(mConnectTimeoutRunnable, 30000L)
    }

    /**
     * Toggles the panel: GONE becomes VISIBLE, and any other visibility, INVISIBLE included,
     * becomes GONE.
     */
    fun refreshConnectionView() {
        val visibility = binding?.llConnectionStatus?.visibility
        binding?.llConnectionStatus?.visibility =
            if (visibility == View.GONE) View.VISIBLE else View.GONE
        binding?.tvDeviceIp?.setText(CmdManager.deviceIp)
        updateProjectionButton()
        binding?.btnEnterProjection?.setOnClickListener(ClickListener(this, 9))
    }

    /**
     * Both link outcomes just redraw the share status.
     */
    override fun connectSuccess() {
        updateShareStatus()
    }

    override fun connectError() {
        updateShareStatus()
    }

    /**
     * Shows text for the passing P2P states; CONNECTED defers to updateShareStatus, which follows
     * the command link.
     */
    override fun onStateChanged(state: P2pState?) {
        when (state) {
            null -> binding?.tvShareStatus?.setText(R.string.unknow)
            P2pState.SCANNING -> binding?.tvShareStatus?.setText(R.string.on_scanning)
            P2pState.NO_DEVICE -> binding?.tvShareStatus?.setText(R.string.no_device)
            P2pState.CONNECTED -> updateShareStatus()
            P2pState.CONNECTING -> binding?.tvShareStatus?.setText(R.string.connecting)
            P2pState.DISCONNECTED -> binding?.tvShareStatus?.setText(R.string.disconnected)
            else -> {}
        }
    }

    /**
     * Cancels the connect timeout and stores the device. With an SSID, a password and API 29 or
     * later, it joins that network directly with loading shown; without a password or on older
     * APIs it falls back to the AP switch. An empty SSID or missing extInfo does nothing.
     */
    fun connectDeviceWifi(mPendingDeviceId: Int) {
        mHandler.removeCallbacks(mConnectTimeoutRunnable)
        this.mPendingDeviceId = mPendingDeviceId
        val extInfo = AppSession.loginData.extInfo
        if (extInfo != null) {
            val map = Gson().fromJson(extInfo, HashMap::class.java) as HashMap<String, Any>
            val ssid = map["ssid"] as String?
            val pwd = map["password"] as String?
            if (TextUtils.isEmpty(ssid)) {
                return
            }
            if (!TextUtils.isEmpty(pwd) && Build.VERSION.SDK_INT >= 29) {
                val connectSsid = ssid!!
                val connectPwd = pwd!!
                showLoading()
                isConnectWifi = false // 重置状态
                WifiUtils.getInstance(this).connectWifi(connectSsid, connectPwd, ZyMapHomeIntCallback(this))
            } else {
                switchToApConnection()
            }
        }
    }

    /**
     * Sets the flag before switching so that the next onResume finishes the connection.
     */
    fun switchToApConnection() {
        isConnectWifi = true
        ConnectionFactory.getInstance(ActiveSdk.application).switchToAp(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApMode(mode: ApModeEvent) {
        hideLoading()
        showToast(R.string.switch_success)
        mHandler.removeCallbacks(waitTimeoutRunnable)
        connectDeviceWifi(mPendingDeviceId)
    }

    /**
     * Any Throwable while building or showing the dialog is swallowed; continue goes to
     * NavigationRetryCallback with 2.
     */
    fun showContinueConnectDialog() {
        try {
            connectDialog?.v0()
            val dialog = ConfirmDialog(2)
            val title = getString(R.string.confirm_ap_mode)
            dialog.binding?.tvContent?.text = title
            dialog.content = title
            dialog.cancelText = getString(R.string.cancel_connect)
            dialog.cancelHandler = null
            dialog.setConfirm(getString(R.string.continue_connect), NavigationRetryCallback(this, 2))
            connectDialog = dialog
            dialog.F0()
        } catch (ex: Throwable) {
        }
    }
}
