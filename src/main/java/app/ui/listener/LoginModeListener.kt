package app.ui.listener

import gg.PlayerStatus

/**
 * Told which login form the tab selector switched to: 0 email, anything else phone. The tab
 * selector (TabScaleAnimateView) holds it as its tab listener.
 */
interface LoginModeListener : PlayerStatus {
    fun applyLoginMode(mode: Int)

    override fun onTabSelected(position: Int) = applyLoginMode(position)
}
