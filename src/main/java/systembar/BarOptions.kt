package systembar

/**
 * The system-bar settings of one screen.
 */
class BarOptions {
    @JvmField
    var barHide = BarHideMode.FLAG_SHOW_BAR

    @JvmField
    var fixNavigationOnConfigChange = false

    @JvmField
    var fixNavigationOnResume = false
}
