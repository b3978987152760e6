package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.view.View
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.garsavex.navishare.bean.GoogleRoutesBean
import com.garsavex.navishare.ui.ZyRouteMapMotoActivity
import com.ui.uicenter.R
import listeners.ListenerHolder
import listeners.ToggleListener
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet
import options.OptionsContainer
import results.ResultCallback
import helper.ExitHelper

/**
 * One Runnable for four kinds of callback: b selects the branch, k0 holds an int code, and K0 and
 * U0 hold the objects that branch casts to.
 */
class k_2 : Runnable {

    // 分支类型，决定 run() 执行哪一种回调
    @JvmField
    val b: Int
    @JvmField
    val k0: Int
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
        // Branch 2: k0 is the route search result code, and any nonzero value counts as failure.
        this@k_2.b = 2
        this@k_2.k0 = result
        this@k_2.K0 = task
        this@k_2.U0 = googleRoutesBean
    }

    // 相机回调：kind 为 0 时会话序列中止，为 1 时设备出错
    constructor(
        target: Any?,
        closeable: AutoCloseable?,
        code: Int,
        kind: Int
    ) {
        // kind is stored as b unchanged, so it must be 0 or 1, or run() takes an unrelated branch.
        this@k_2.b = kind
        this@k_2.K0 = target
        this@k_2.U0 = closeable
        this@k_2.k0 = code
    }

    constructor(
        taskList: CopyOnWriteArraySet<ListenerHolder>,
        delay: Int,
        callbackHandler: ToggleListener
    ) {
        // Branch 3: a k0 of -1 notifies the listeners without reporting an error.
        this.b = 3
        this.K0 = taskList
        this.k0 = delay
        this.U0 = callbackHandler
    }

    constructor(
        options: OptionsContainer,
        flags: Int,
        callback: Serializable
    ) {
        // Branch 4 has no case of its own and is handled by the else branch of run().
        this.b = 4
        this.K0 = options
        this.k0 = flags
        this.U0 = callback
    }

    override fun run() {
        when (b) {
            2 -> {
                val activity = K0 as ZyRouteMapMotoActivity
                ExitHelper.dismissLoading()
                // On failure, clears the map and the stored routes and hides the strategy tab.
                if(k0 != 0){
                    activity.showToast(R.string.search_route_fail)
                    activity.googleMap?.clear()
                    activity.routes = null
                    activity.binding?.calculateRouteStrategyTab?.visibility = View.GONE
                }else{
                    // A success code with no routes is treated like a failure, but with a
                    // different message.
                    val routes = U0 as GoogleRoutesBean?
                    if (routes?.routes.isNullOrEmpty()) {
                        activity.showToast(R.string.no_route_searched)
                        activity.googleMap?.clear()
                        activity.routes = null
                        activity.binding?.calculateRouteStrategyTab?.visibility = View.GONE
                        return
                    }
                    val binding = activity.binding
                    activity.googleMap?.clear()
                    activity.routes = routes?.routes
                    // Markers are created once and moved afterwards; startLatlng and endLatlng
                    // must be non-null or the !! throws.
                    if (activity.startMarker == null) {
                        val startIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_start)
                        activity.startMarker = activity.googleMap
                            ?.addMarker(MarkerOptions().position(activity.routeLocation?.startLatlng!!).icon(startIcon))
                    } else activity.startMarker?.position = activity.routeLocation?.startLatlng
                    if (activity.endMarker == null) {
                        val endIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_end)
                        activity.endMarker = activity.googleMap
                            ?.addMarker(MarkerOptions().position(activity.routeLocation?.endLatlng!!).icon(endIcon))
                    } else activity.endMarker?.position = activity.routeLocation?.endLatlng
                    // Clears every polyline slot but keeps the list size before redrawing.
                    for (i in 0..< activity.routePolylines.size) activity.routePolylines[i] = null
                    binding?.calculateRouteStrategyTab?.visibility = View.VISIBLE
                    // At most three route rows are shown. With 2 routes, rows one and two are
                    // visible and row three is hidden.
                    val hasSecond = routes?.routes?.size!! > 1
                    val hasThird = routes.routes.size > 2
                    binding?.routeLineOne?.visibility = View.VISIBLE
                    if (hasSecond) binding?.routeLineTwo?.visibility = View.VISIBLE
                    else binding?.routeLineTwo?.visibility = View.GONE
                    if (hasThird) binding?.routeLineThree?.visibility = View.VISIBLE
                    else binding?.routeLineThree?.visibility = View.GONE
                    routes.routes[0].let {
                        binding?.routeLineOneStrategy?.text = it.description
                        val time = it.localizedValues.duration.text
                        binding?.routeLineOneTime?.text = time
                        val distance = it.localizedValues.distance.text
                        binding?.routeLineOneDistance?.text = distance
                    }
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
                    // Drawing runs only after routes and rows are set, and the first route is then
                    // highlighted.
                    activity.drawRoutes(isFirst = true, moved =  false, concurrent =  false)
                    activity.highlightRoute(0)
                }
            }
            1 ->
                (K0 as u_2).a.onError(U0 as CameraDevice, k0)
            3 -> {
                @Suppress("UNCHECKED_CAST") K0 as CopyOnWriteArraySet<ListenerHolder>
                for (holder in K0) {
                    // Holders marked removed are skipped. Every other holder is flagged notified
                    // before its listener is passed to the toggle callback.
                    if (holder.removed) continue else {
                        if (k0 != -1) holder.errorListener.onError(k0)
                        holder.notified = true
                        (U0 as ToggleListener).invoke(holder.listener)
                    }
                }
            }
            // Branch 0: K0's c must be a CaptureCallback and U0 must be the session.
            0 -> ((K0 as l_2).c as CameraCaptureSession.CaptureCallback).onCaptureSequenceAborted(U0 as CameraCaptureSession, k0)
            else -> ((K0 as OptionsContainer).callback as ResultCallback).deliver(k0, U0 as Serializable)
        }
    }
}
