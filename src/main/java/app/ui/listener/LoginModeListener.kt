package app.ui.listener

/**
 * Told which login form the tab selector switched to: 0 email, anything else phone.
 */
interface LoginModeListener {
    fun applyLoginMode(mode: Int)
}
