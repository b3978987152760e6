/*
 * Shows a loading message through ExitHelper: kind 0 uses the route-search string, and any other
 * kind uses the general loading string.
 */
package com.garsavex.navishare.ui

import com.ui.uicenter.R
import exit.ExitHelper

class RouteMapMessageRunnable(
    @JvmField val activity: ZyRouteMapMotoActivity,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> ExitHelper.showLoading(activity.getString(R.string.on_search_route))
            else -> ExitHelper.showLoading(activity.getString(R.string.loading))
        }
    }
}
