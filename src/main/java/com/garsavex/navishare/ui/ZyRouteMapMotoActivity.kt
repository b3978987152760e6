/*
 * Shows a map screen where the user sets a start and a destination, requests candidate routes
 * between them, and starts guidance along the chosen one. initData reads the ZyLocationBean from
 * the launching intent and calls searchRoute, which hands a RouteRequestTask to an executor. The
 * fields routes, routePolylines and selectedRouteIndex are shared by drawRoutes, highlightRoute
 * and navigateToDestination; a row click or a polyline click runs drawRoutes first and
 * highlightRoute second, because highlighting reads the polylines that drawing stores. The
 * MapView's lifecycle calls are forwarded from the activity's own callbacks, and the projection
 * connection status is shown as text.
 */
package com.garsavex.navishare.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.car.app.connection.CarConnection
import androidx.core.view.isVisible
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.libraries.navigation.CustomRoutesOptions
import com.google.android.libraries.navigation.Navigator
import com.google.android.libraries.navigation.Waypoint
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.BasicPlaceAutocomplete
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garsavex.log.util.ZyLog
import com.garsavex.navishare.R
import com.garsavex.navishare.bean.GoogleRoutesBean.RoutesBean
import com.garsavex.navishare.bean.ZyLocationBean
import com.garsavex.navishare.service.NaviService
import com.garsavex.navishare.utils.AppSession
import com.garsavex.navishare.utils.NaviSettings
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivityZyRouteMapBinding
import app.map.NaviManager
import prefs.AppPrefs
import app.cmd.ConnectionManager
import app.cmd.ProjectionListener
import app.navigation.routes.PolylineDecoder
import app.navigation.routes.RouteRequestTask
import app.navigation.routes.TravelMode
import app.ui.adapters.NaviTypeSelector
import statusbar.StatusBarHelper
import app.threads.MainThreadPoster
import java.util.Arrays
import kotlin.math.min

/**
 * 摩托车路线地图页面
 */
class ZyRouteMapMotoActivity : BaseMotoActivity<ActivityZyRouteMapBinding>(), View.OnClickListener,
    ProjectionListener, GoogleMap.OnPolylineClickListener {
    /**
     * Slot 0 in both routes and routePolylines, used for the first route row.
     */
    companion object {
        const val INDEX_FIRST = 0
    }

    /**
     * Start and end coordinates plus their display labels; the place picker in onActivityResult
     * overwrites them and then triggers a new search.
     */
    var routeLocation: ZyLocationBean? = null
    /**
     * Position chosen in NaviTypeSelector; searchRoute reads it only when it runs, so a new choice
     * takes effect on the next search.
     */
    var travelModeIndex = 0
    /**
     * Int passed to CustomRoutesOptions.setTravelMode in navigateToDestination. searchRoute sets
     * it to 0 for index 3 and to 1 for indices 0 to 2; any other index leaves it unchanged.
     */
    var travelMode: Int = 1
    var googleMap: GoogleMap? = null
    var navigator: Navigator? = null
    /**
     * Elements are read by position 0 to 2 and cast to RoutesBean wherever they are used.
     */
    var routes: List<*>? = null

    var naviTypeSelector : NaviTypeSelector? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return com.ui.uicenter.R.layout.activity_zy_route_map
    }

    override fun initData(savedInstanceState: Bundle?) {
        val connection = CarConnection(this)
        // The observer is tied to this activity's lifecycle; the simulate and virtual buttons are
        // visible only while no car connection is reported.
        connection.type.observe(this) { connectionType ->
            Log.i("CarConnectionType--", connectionType.toString())
            binding?.btnStartSimulateNavi?.isVisible =
                connectionType == CarConnection.CONNECTION_TYPE_NOT_CONNECTED
            binding?.btnStartVirtualNavi?.isVisible =
                connectionType == CarConnection.CONNECTION_TYPE_NOT_CONNECTED
        }

        // MapView needs its lifecycle forwarded, and onCreate must run before getMapAsync.
        binding?.mapView?.onCreate(savedInstanceState)

        // The map arrives asynchronously; until onMapReady runs, googleMap is null and the safe
        // calls on it in drawRoutes and highlightRoute do nothing.
        binding?.mapView?.getMapAsync(this::onMapReady)

        navigator = NaviManager.getInstance().navigator

        naviTypeSelector = NaviTypeSelector(binding?.llNaviType)
        travelModeIndex = NaviSettings.getInstance().naviTypeIndex
        // A negative saved index leaves the selector in its default state.
        if (travelModeIndex >= 0) {
            naviTypeSelector?.setNaviType(travelModeIndex)
        }

        val systemBars = StatusBarHelper.with(this)
        systemBars.fullScreen(true)
        val mSetting = systemBars.barParams
        // A colour int of 0 is fully transparent, so the full-screen content shows through the
        // status bar.
        mSetting.statusBarColor = 0
        systemBars.init()

        routeLocation = intent.getParcelableExtra<ZyLocationBean>("ZY_NAVI_LOCATION")
        ZyLog.d("startLatLng=${routeLocation?.startLatlng?.toString()}")
        // A search starts here only when a destination came with the intent; the start alone is
        // not enough.
        routeLocation?.endLatlng?.let {
            ZyLog.d("destLatLng=${routeLocation?.endLatlng?.toString()}")
            searchRoute()
        }

        // Registered here and removed in onDestroy so the activity gets connectSuccess and
        // connectError calls while it is alive.
        ConnectionManager.getInstance().addListener(this)
        updateLocationViews()
        // 绑定导航服务
        val intent = Intent(this, NaviService::class.java)
        // Bound here and unbound in onDestroy with the same serviceConnection instance.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE)
    }

    override fun initEvent() {
        binding?.routeLineOne?.setOnClickListener(this)
        binding?.routeLineTwo?.setOnClickListener(this)
        binding?.routeLineThree?.setOnClickListener(this)
        binding?.btnStartSimulateNavi?.setOnClickListener(this)
        binding?.btnStartNaviDown?.setOnClickListener(this)
        binding?.btnStartNavi?.setOnClickListener(this)
        binding?.btnStartVirtualNavi?.setOnClickListener(this)
        binding?.tvStartLocation?.setOnClickListener(this)
        binding?.tvDestLocation?.setOnClickListener(this)

        naviTypeSelector?.setOnItemClickListener {position ->
            travelModeIndex = position
        }
    }

    /**
     * startMarker and endMarker are declared here but never assigned anywhere in this class.
     */
    var startMarker: Marker? = null
    var endMarker: Marker? = null
    /**
     * A value of -1 means no route row has been picked yet.
     */
    var selectedRouteIndex: Int = -1
    /**
     * One slot per route row. A slot stays null until its polyline is added, and drawRoutes never
     * replaces a slot that is already filled.
     */
    val routePolylines = arrayOfNulls<Polyline?>(3)

    private fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap?.setOnPolylineClickListener(this)
    }

    /**
     * Returns at once without a destination; otherwise picks the travel mode from travelModeIndex
     * and queues the route request.
     */
    fun searchRoute() {
        if (routeLocation?.endLatlng == null) {
            return
        }
        val startLatLng = routeLocation?.startLatlng
        val endLatLng = routeLocation?.endLatlng
        ZyLog.d("searchRoute start::${routeLocation?.startLatlng},end::${routeLocation?.endLatlng}")

        binding?.root?.post(RouteMapMessageRunnable(this, 0))

        //设置请求路线
        var travelMode = TravelMode.TWO_WHEELER
        val naviSettings = NaviSettings.getInstance()
        // The plate is read from the login extInfo JSON under "motoPlate", with carNumber from
        // settings as the fallback. For example, extInfo {"motoPlate":""} gives an empty plate, so
        // carNumber is used.
        val userMotoPlate = AppSession.loginData?.extInfo?.let { extInfo ->
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            val extInfoMap = Gson().fromJson<HashMap<String, String>>(extInfo, type)
            extInfoMap["motoPlate"]
        } ?: ""
        val motoPlate = if (TextUtils.isEmpty(userMotoPlate)) {
            if (TextUtils.isEmpty(naviSettings.carNumber)) "" else naviSettings.carNumber
        } else {
            userMotoPlate
        }
        // The local travelMode picks the request mode, while this.travelMode is the field used
        // later for guidance. Indices 0 and 1 keep TWO_WHEELER, index 2 gives BICYCLE and index 3
        // gives DRIVE.
        when (travelModeIndex){
            0 -> {
                this.travelMode = 1
            }
            1 -> {
                this.travelMode = 1
            }
            //自行车
            2 -> {
                travelMode = TravelMode.BICYCLE
                this.travelMode = 1
            }
            //汽车
            3 -> {
                travelMode = TravelMode.DRIVE
                this.travelMode = 0
            }
        }

        val callback = androidx.camera.core.impl.DispatchingCallback(this, 25)
        val routeRequestTask = RouteRequestTask(travelMode, startLatLng, endLatLng, this, callback, 0)
        // The task goes to the executor held in MainThreadPoster's state instead of running inside
        // this method.
        MainThreadPoster.getInstance().state.executor.execute(routeRequestTask)
    }

    /**
     * For each visible route row, this decodes the route's encoded polyline, adds it to the map
     * once in the disabled colour, and sets the row's selected state. Callers pass exactly one
     * true flag.
     */
    fun drawRoutes(
        isFirstSelected: Boolean,
        isSecondSelected: Boolean,
        isThirdSelected: Boolean
    ) {
        // 绘制第一条路线
        if (binding?.routeLineOne?.isVisible == true) {
            // Each route has its own try, so a short routes list or a failed cast stops only that
            // row. The rows after it are still handled.
            try {
                val route = routes?.get(INDEX_FIRST) as RoutesBean?
                val routePolyline = route?.polyline
                val encodedPolyline = routePolyline?.encodedPolyline
                val points = PolylineDecoder.decodePolyline(encodedPolyline)
                // A line needs at least two points, and the null check stops repeated clicks from
                // adding duplicate polylines.
                if (points.size > 1 && routePolylines[0] == null) {
                    routePolylines[INDEX_FIRST] = googleMap?.addPolyline(
                        PolylineOptions().addAll(points)
                            .width(resources.getDimension(R.dimen.dp6))
                            .color(resources.getColor(R.color.blue_disable))
                            .clickable(true)
                    )
                }
                // Update UI based on the drawn polyline
                if (isFirstSelected) {
                    selectedRouteIndex = 0
                    // The description of the selected route is what this text view shows.
                    binding?.tvRrafficLightNumber?.text = route?.description
                    binding?.routeLineOneStrategy?.isSelected = true
                    binding?.routeLineOneTime?.isSelected = true
                    binding?.routeLineOneDistance?.isSelected = true
                } else {
                    binding?.routeLineOneStrategy?.isSelected = false
                    binding?.routeLineOneTime?.isSelected = false
                    binding?.routeLineOneDistance?.isSelected = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 绘制第二条路线
        if (binding?.routeLineTwo?.isVisible == true) {
            try {
                val route = routes?.get(1) as RoutesBean?
                val routePolyline = route?.polyline
                val encodedPolyline = routePolyline?.encodedPolyline
                val points = PolylineDecoder.decodePolyline(encodedPolyline)
                if (points.size > 1 && routePolylines[1] == null) {
                    routePolylines[1] = googleMap?.addPolyline(
                        PolylineOptions().addAll(points)
                            .width(resources.getDimension(R.dimen.dp6))
                            .color(resources.getColor(R.color.blue_disable))
                            .clickable(true)
                    )
                }
                if (isSecondSelected) {
                    selectedRouteIndex = 1
                    binding?.tvRrafficLightNumber?.text = route?.description
                    binding?.routeLineTwoStrategy?.isSelected = true
                    binding?.routeLineTwoTime?.isSelected = true
                    binding?.routeLineTwoDistance?.isSelected = true
                } else {
                    binding?.routeLineTwoStrategy?.isSelected = false
                    binding?.routeLineTwoTime?.isSelected = false
                    binding?.routeLineTwoDistance?.isSelected = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 绘制第三条路线
        if (binding?.routeLineThree?.isVisible == true) {
            try {
                val route = routes?.get(2) as RoutesBean?
                val routePolyline = route?.polyline
                val encodedPolyline = routePolyline?.encodedPolyline
                val points = PolylineDecoder.decodePolyline(encodedPolyline)
                if (points.size > 1 && routePolylines[2] == null) {
                    routePolylines[2] = googleMap?.addPolyline(
                        PolylineOptions().addAll(points)
                            .width(resources.getDimension(R.dimen.dp6))
                            .color(resources.getColor(R.color.blue_disable))
                            .clickable(true)
                    )
                }
                if (isThirdSelected) {
                    selectedRouteIndex = 2
                    binding?.tvRrafficLightNumber?.text = route?.description
                    binding?.routeLineThreeStrategy?.isSelected = true
                    binding?.routeLineThreeTime?.isSelected = true
                    binding?.routeLineThreeDistance?.isSelected = true
                } else {
                    binding?.routeLineThreeStrategy?.isSelected = false
                    binding?.routeLineThreeTime?.isSelected = false
                    binding?.routeLineThreeDistance?.isSelected = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Zooms the camera to fit the chosen route and sets every drawn polyline to either the
     * highlight or the disabled colour.
     */
    fun highlightRoute(index: Int) {
        // 高亮选中的路线，取消其他路线高亮
        if (routes == null || routes!![index] == null) return
        if (routePolylines[index] != null) {
            // The bounds are built from every point of the chosen polyline, so the whole route
            // fits in view.
            val bounds = LatLngBounds.builder()
            for (i in 0 until routePolylines[index]!!.points.size) {
                bounds.include(routePolylines[index]!!.points[i])
            }
            // The camera area is a square whose side is the shorter display edge, with 100 px
            // padding. A 1080x2400 display gives 1080x1080.
            val mapEdge = min(windowManager.defaultDisplay.width, windowManager.defaultDisplay.height)
            // 缩放地图以显示整条路线
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(bounds.build(), mapEdge, mapEdge, 100)
            )
        }
        // 取消其他路线的高亮
        for (i in routePolylines.indices) {
            // Slots that were never drawn stay null and are skipped.
            if (routePolylines[i] != null) {
                routePolylines[i]!!.color = resources.getColor(if (i == index) R.color.blue else R.color.blue_disable)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.ui.uicenter.R.id.route_line_one -> {
                // drawRoutes must run before highlightRoute, because highlighting reads
                // routePolylines.
                drawRoutes(true, false, false)
                highlightRoute(0)
            }
            com.ui.uicenter.R.id.route_line_two -> {
                drawRoutes(false, true, false)
                highlightRoute(1)
            }
            com.ui.uicenter.R.id.route_line_three -> {
                drawRoutes(false, false, true)
                highlightRoute(2)
            }
            com.ui.uicenter.R.id.btn_start_simulate_navi -> {
                // The preference flag is stored before navigation starts. The true flag passed
                // next asks RouteNaviCallback for simulated guidance.
                AppPrefs.putBoolean("gaode_emulator",true)
                navigateToDestination(true)
            }
            com.ui.uicenter.R.id.btn_start_navi_down->{
                AppPrefs.putBoolean("gaode_emulator",false)
                navigateToDestination(false)
            }
            com.ui.uicenter.R.id.btn_start_navi -> {
                AppPrefs.putBoolean("gaode_emulator",false)
                navigateToDestination(false)
            }
            com.ui.uicenter.R.id.btn_start_virtual_navi -> {
                AppPrefs.putBoolean("gaode_emulator",false)
                navigateToDestination(true)
            }
            com.ui.uicenter.R.id.tv_start_location -> {
                val fields = Arrays.asList(
                    Place.Field.ADDRESS_COMPONENTS,Place.Field.LOCATION,
                    Place.Field.VIEWPORT,
                    Place.Field.ICON_MASK_URL,
                    Place.Field.FORMATTED_ADDRESS,
                    Place.Field.DISPLAY_NAME
                )
                val intent = BasicPlaceAutocomplete.IntentBuilder().build(this)
                // Request code 101 marks a start pick and 102 a destination pick; onActivityResult
                // tells them apart by this code.
                startActivityForResult(intent,101)
            }
            com.ui.uicenter.R.id.tv_dest_location -> {
                val  fields = Arrays.asList(
                    Place.Field.ADDRESS_COMPONENTS,Place.Field.LOCATION,
                    Place.Field.VIEWPORT,
                    Place.Field.ICON_MASK_URL,
                    Place.Field.FORMATTED_ADDRESS,
                    Place.Field.DISPLAY_NAME
                )
                val intent = BasicPlaceAutocomplete.IntentBuilder().build(this)
                startActivityForResult(intent,102)
            }
        }
    }

    /**
     * Sets the navigator's destination to the end point, using the selected route's token and the
     * stored travelMode. The outcome goes to RouteNaviCallback.
     */
    fun navigateToDestination(
        isSimulateNavi: Boolean
    ) {
        // Without a destination there is nothing to navigate to.
        val endLatLng = routeLocation?.endLatlng ?: return
        binding?.root?.post(RouteMapMessageRunnable(this, 1))

        // When routes is null, the token is null and the options carry only the travel mode.
        val selectedRoute = if (routes != null) (routes!![selectedRouteIndex] as RoutesBean?) else null
        // Uses the destination checked above.
        val selectedDestination = Waypoint.builder()
            .setLatLng(endLatLng.latitude, endLatLng.longitude)
            .build()

        val routesOptions =
            CustomRoutesOptions.builder().setRouteToken(selectedRoute?.routeToken)
                .setTravelMode(travelMode).build()
        // The list holds only the destination waypoint; the start point is not added.
        val waypointList = ArrayList<Waypoint>()
        waypointList.add(selectedDestination)
        val setDestinationPendingResult =
            navigator?.setDestinations(waypointList, routesOptions)
        // The simulate flag goes to the callback, which decides what to do once the destination
        // has been set.
        setDestinationPendingResult?.setOnResultListener(
            RouteNaviCallback(this, isSimulateNavi, 0)
        )
    }

    /**
     * A polyline not in routePolylines gives -1, which matches no branch. performClick runs the
     * same onClick path as tapping the row.
     */
    override fun onPolylineClick(polyline: Polyline) {
        val polylineIndex = routePolylines.indexOf(polyline)
        when (polylineIndex) {
            INDEX_FIRST -> binding?.routeLineOne?.performClick()

            1 -> binding?.routeLineTwo?.performClick()

            2 -> binding?.routeLineThree?.performClick()
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves the locations unchanged.
        if(resultCode != Activity.RESULT_OK){
            return
        }
        if (requestCode == 101) {
            var place: Place? = null
            data?.let { d ->
                place = BasicPlaceAutocomplete.getPlaceFromIntent(d)
            }
            place?.let {
                // The start is replaced and the route is searched again; searchRoute still returns
                // early if there is no destination.
                routeLocation?.startLatlng = it.location
                routeLocation?.startLocationStr = it.displayName
                updateLocationViews()
                searchRoute()
            }
        } else if (requestCode == 102) {
            var place: Place? = null
            data?.let { d ->
                place = BasicPlaceAutocomplete.getPlaceFromIntent(d)
            }
            place?.let {
                // The destination is replaced, which also allows a search when the screen opened
                // without one.
                routeLocation?.endLatlng = it.location
                routeLocation?.endLocationStr = it.displayName
                updateLocationViews()
                searchRoute()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.mapView?.onDestroy()
        // Matches the bindService call in initData.
        unbindService(serviceConnection) // 解绑导航服务
        ConnectionManager.getInstance().removeListener(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.mapView?.onSaveInstanceState(outState)
    }

    // 导航服务连接
    val serviceConnection = NaviServiceConnection(this)
    var naviService: NaviService? = null

    override fun connectError() {
        //投屏失败
        ZyLog.d("连接失败 隐藏投屏导航")
        updateProjectionStatus()
    }

    override fun connectSuccess() {
        //连接成功
        ZyLog.d("连接成功可以开始投屏导航")
        updateProjectionStatus()
    }

    fun updateProjectionStatus(){
        val state = ConnectionManager.getInstance().connectState
        // The state's ordinal is shifted up by one, so a null state gives 0 and hits the empty
        // else. For example, ordinal 0 gives 1 and shows the connect text, and ordinal 3 gives 4
        // and shows the disconnect text.
        val projectionState: Int = (if(state == null){
            -1
        } else {
            state.ordinal
        }) + 1
        when (projectionState) {
            1 -> {
                binding?.tvProjectionStatus?.setText(com.ui.uicenter.R.string.projection_connect)
            }

            2, 3 -> {
                binding?.tvProjectionStatus?.setText(com.ui.uicenter.R.string.projection_wait_connect)
            }

            4 -> {
                binding?.tvProjectionStatus?.setText(com.ui.uicenter.R.string.projection_disconnect)
            }

            else -> {
            }
        }
    }

    fun updateLocationViews(){
        // The start label is shown as is, even when it is null.
        binding?.tvStartLocation?.text = routeLocation?.startLocationStr
        // With no destination label, a placeholder appears in the hint colour; otherwise the label
        // appears in white.
        if(!TextUtils.isEmpty(routeLocation?.endLocationStr)){
            binding?.tvDestLocation?.text = routeLocation?.endLocationStr
            binding?.tvDestLocation?.setTextColor(resources.getColor(com.ui.uicenter.R.color.white))
        } else {
            binding?.tvDestLocation?.text = "输入终点"
            binding?.tvDestLocation?.setTextColor(resources.getColor(com.ui.uicenter.R.color.hint_color))
        }
    }
}
