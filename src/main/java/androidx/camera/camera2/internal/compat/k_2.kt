/*
 * Applies a route search result to the route map activity. The constructor stores the result code,
 * the activity and the route data, and run() reads them back under branch 2, the only branch it
 * handles. A nonzero code or an empty route list shows a toast, clears the map and hides the
 * strategy tab. Otherwise run() places fresh start and end markers, resets the polylines, fills up
 * to three route rows, draws the routes and highlights the first.
 */
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.view.View
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.garsavex.navishare.bean.GoogleRoutesBean
import com.garsavex.navishare.ui.ZyRouteMapMotoActivity
import com.ui.uicenter.R
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet
import exit.ExitHelper

/**
 * One Runnable for the route result (the library's kinds are in k_2Residue.kt): b selects the
 * branch, k0 holds an int code, and K0 and U0 hold the objects that branch casts to.
 */
class k_2 : Runnable {

    // 分支类型，决定 run() 执行哪一种回调
    @JvmField
    val b: Int
    /**
     * run() treats 0 as success and any other value as a failed search.
     */
    @JvmField
    val k0: Int
    /**
     * run() casts this to ZyRouteMapMotoActivity without a check, so any other type throws
     * ClassCastException.
     */
    @JvmField
    val K0: Any?
    @JvmField
    val U0: Any?

    /**
     * 路线规划结果回调任务
     * @param result 搜索结果码
     * @param task 当前Activity引用
     * @param googleRoutesBean 路线数据
     */
    constructor(
        result: Int,
        task: ZyRouteMapMotoActivity,
        googleRoutesBean: GoogleRoutesBean?
    ){
        // Branch 2 is the only case run() handles, so any other value would make run() do nothing.
        this@k_2.b = 2
        this@k_2.k0 = result
        this@k_2.K0 = task
        this@k_2.U0 = googleRoutesBean
    }




    override fun run() {
        when (b) {
            2 -> {
                val activity = K0 as ZyRouteMapMotoActivity
                // The loading indicator is dismissed before either outcome is shown.
                ExitHelper.dismissLoading()
                // Example: result 1 shows the failure toast, while result 0 goes on to check the
                // route list.
                if(k0 != 0){
                    activity.showToast(R.string.search_route_fail)
                    // Clearing the map and the stored routes leaves no route from an earlier
                    // search on screen.
                    activity.googleMap?.clear()
                    activity.routes = null
                    activity.binding?.calculateRouteStrategyTab?.visibility = View.GONE
                }else{
                    // U0 may be null: a null bean, a null list and an empty list are all handled
                    // alike as no route found.
                    val routes = U0 as GoogleRoutesBean?
                    if (routes?.routes.isNullOrEmpty()) {
                        activity.showToast(R.string.no_route_searched)
                        activity.googleMap?.clear()
                        activity.routes = null
                        activity.binding?.calculateRouteStrategyTab?.visibility = View.GONE
                        // Returning here skips all marker, polyline and row setup.
                        return
                    }
                    val binding = activity.binding
                    activity.googleMap?.clear()
                    // clear() removed the markers too: they are added again below.
                    activity.startMarker = null; activity.endMarker = null
                    activity.routes = routes?.routes
                    // A null routeLocation, start point or end point makes the !! throw
                    // NullPointerException here or in the end marker step below.
                    if (activity.startMarker == null) {
                        val startIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_start)
                        activity.startMarker = activity.googleMap
                            ?.addMarker(MarkerOptions().position(activity.routeLocation?.startLatlng!!).icon(startIcon))
                    } else activity.startMarker?.position = activity.routeLocation?.startLatlng!!
                    if (activity.endMarker == null) {
                        val endIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_end)
                        activity.endMarker = activity.googleMap
                            ?.addMarker(MarkerOptions().position(activity.routeLocation?.endLatlng!!).icon(endIcon))
                    } else activity.endMarker?.position = activity.routeLocation?.endLatlng!!
                    // Each slot is set to null, but the list keeps its size.
                    for (i in 0..< activity.routePolylines.size) activity.routePolylines[i] = null
                    binding?.calculateRouteStrategyTab?.visibility = View.VISIBLE
                    // The list is known to be non-empty here, so the !! cannot fail. Example:
                    // three routes make hasSecond and hasThird true, and one route makes both
                    // false.
                    val hasSecond = routes?.routes?.size!! > 1
                    val hasThird = routes.routes.size > 2
                    // Row one is always shown, because at least one route exists on this path.
                    binding?.routeLineOne?.visibility = View.VISIBLE
                    if (hasSecond) binding?.routeLineTwo?.visibility = View.VISIBLE
                    else binding?.routeLineTwo?.visibility = View.GONE
                    if (hasThird) binding?.routeLineThree?.visibility = View.VISIBLE
                    else binding?.routeLineThree?.visibility = View.GONE
                    // Each row shows the route's description and the localized duration and
                    // distance texts.
                    routes.routes[0].let {
                        binding?.routeLineOneStrategy?.text = it.description
                        val time = it.localizedValues.duration.text
                        binding?.routeLineOneTime?.text = time
                        val distance = it.localizedValues.distance.text
                        binding?.routeLineOneDistance?.text = distance
                    }
                    // Only indexes 0 to 2 get a row, so a fourth or later route is not listed.
                    if (routes.routes.size > 1) {
                        routes.routes[1].let {
                            binding?.routeLineTwoStrategy?.text = it.description
                            val time = it.localizedValues.duration.text
                            binding?.routeLineTwoTime?.text = time
                            val distance = it.localizedValues.distance.text
                            binding?.routeLineTwoDistance?.text = distance
                        }
                    }
                    if (routes.routes.size > 2) {
                        routes.routes[2].let {
                            binding?.routeLineThreeStrategy?.text = it.description
                            val time = it.localizedValues.duration.text
                            binding?.routeLineThreeTime?.text = time
                            val distance = it.localizedValues.distance.text
                            binding?.routeLineThreeDistance?.text = distance
                        }
                    }
                    // The first route is drawn as the selected one and then highlighted, matching
                    // row one as the default choice.
                    activity.drawRoutes(isFirstSelected = true, isSecondSelected = false, isThirdSelected = false)
                    activity.highlightRoute(0)
                }
            }
        }
    }
}
