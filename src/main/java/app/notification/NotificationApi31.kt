/*
 * Forwards the API 31 call that makes an action require authentication before it runs.
 */
package app.notification

import android.app.Notification

/**
 * Notification.Builder calls available from API 31.
 */
object NotificationApi31 {
    @JvmStatic
    fun setAuthenticationRequired(builder: Notification.Action.Builder, required: Boolean) {
        builder.setAuthenticationRequired(required)
    }
}
