/*
 * Switches the route map's navigation buttons by a state number. A positive state shows the
 * simulate-navigation button and llNaviDown and hides the start button. Zero or a negative state
 * does the reverse. A null binding changes nothing.
 */
package com.garsavex.navishare.ui

import android.view.View
import com.ui.uicenter.databinding.ActivityZyRouteMapBinding

class NaviButtonVisibilityFunction(private val activity: ZyRouteMapMotoActivity) : (Int) -> Unit {
    override fun invoke(state: Int) {
        if (state > 0) {
            (activity.binding as ActivityZyRouteMapBinding?)?.btnStartSimulateNavi?.visibility =
                View.VISIBLE
            (activity.binding as ActivityZyRouteMapBinding?)?.llNaviDown?.visibility = View.VISIBLE
            (activity.binding as ActivityZyRouteMapBinding?)?.btnStartNavi?.visibility = View.GONE
        } else {
            (activity.binding as ActivityZyRouteMapBinding?)?.btnStartSimulateNavi?.visibility =
                View.GONE
            (activity.binding as ActivityZyRouteMapBinding?)?.llNaviDown?.visibility = View.GONE
            (activity.binding as ActivityZyRouteMapBinding?)?.btnStartNavi?.visibility = View.VISIBLE
        }
    }
}
