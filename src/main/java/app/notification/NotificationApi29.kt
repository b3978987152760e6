/*
 * Forwards three API 29 calls, each unchanged to the given builder: marking an action contextual,
 * allowing system-generated contextual actions, and setting bubble metadata (a null is passed on
 * as it is).
 */
package app.notification

import android.app.Notification

/**
 * Notification.Builder calls available from API 29.
 */
object NotificationApi29 {
    @JvmStatic
    fun setContextual(builder: Notification.Action.Builder, contextual: Boolean) {
        builder.setContextual(contextual)
    }

    @JvmStatic
    fun setAllowSystemGeneratedContextualActions(builder: Notification.Builder, allowed: Boolean) {
        builder.setAllowSystemGeneratedContextualActions(allowed)
    }

    @JvmStatic
    fun setBubbleMetadata(builder: Notification.Builder, data: Notification.BubbleMetadata?) {
        builder.setBubbleMetadata(data)
    }
}
