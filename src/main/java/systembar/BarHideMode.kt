package systembar

/**
 * Which system bars a screen hides.
 */
enum class BarHideMode {
    FLAG_SHOW_BAR, FLAG_HIDE_STATUS_BAR, FLAG_HIDE_NAVIGATION_BAR, FLAG_HIDE_BAR
}
