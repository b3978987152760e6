package systembar

import android.app.Activity
import android.view.View
import android.view.Window

/**
 * Applies a screen's system-bar options to its window: the bars are measured on init, and
 * applyBarHide hides the ones the options ask for. A dialog's adapter has its screen's adapter as
 * parent.
 */
class ObserverAdapter {
    @JvmField
    var activity: Activity? = null

    @JvmField
    var fragmentMode = false

    @JvmField
    var dialogMode = false

    @JvmField
    var initialized = false

    @JvmField
    var barHeight = 0

    @JvmField
    var navigationHeight = 0

    @JvmField
    var navigationWidth = 0

    @JvmField
    var options = BarOptions()

    @JvmField
    var parentAdapter: ObserverAdapter? = null

    private var window: Window? = null

    fun setWindow(window: Window?) {
        this.window = window
    }

    fun init() {
        val activity = activity ?: return
        val bars = BarConfiguration(activity)
        barHeight = bars.statusBarHeight
        navigationHeight = bars.navigationBarHeight
        navigationWidth = bars.navigationBarWidth
        if (!NavigationChangeRegistry.instance.adapters.contains(this)) {
            NavigationChangeRegistry.instance.adapters.add(this)
        }
        initialized = true
        applyBarHide()
    }

    // init, with the navigation bar measured again after a configuration change
    fun initWithNavigationFix() {
        initialized = false
        init()
    }

    @Suppress("DEPRECATION")
    fun applyBarHide() {
        val decor = window?.decorView ?: return
        val flags = when (options.barHide) {
            BarHideMode.FLAG_HIDE_STATUS_BAR -> View.SYSTEM_UI_FLAG_FULLSCREEN
            BarHideMode.FLAG_HIDE_NAVIGATION_BAR -> View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            BarHideMode.FLAG_HIDE_BAR -> View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            BarHideMode.FLAG_SHOW_BAR -> View.SYSTEM_UI_FLAG_VISIBLE
        }
        decor.systemUiVisibility = flags
    }
}
