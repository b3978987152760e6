/*
 * Forwards two API 24 calls: whether the platform may generate replies for an action, and the
 * remote-input history set on a notification builder.
 */
package app.notification

import android.app.Notification

/**
 * Notification.Builder calls available from API 24.
 */
object NotificationApi24 {
    @JvmStatic
    fun setAllowGeneratedReplies(builder: Notification.Action.Builder, allow: Boolean) {
        builder.setAllowGeneratedReplies(allow)
    }

    @JvmStatic
    fun setRemoteInputHistory(builder: Notification.Builder, history: Array<CharSequence>?) {
        builder.setRemoteInputHistory(history)
    }
}
