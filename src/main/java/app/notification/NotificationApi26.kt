/*
 * Static forwarders for API 26. createBuilder makes a Notification.Builder tied to a channel id,
 * and each other method passes one value unchanged to such a builder.
 */
package app.notification

import android.app.Notification
import android.content.Context

/**
 * Notification.Builder calls available from API 26.
 */
object NotificationApi26 {
    /**
     * A new builder is made on every call, and nothing is cached.
     */
    @JvmStatic
    fun createBuilder(context: Context, channelId: String?): Notification.Builder = Notification.Builder(context, channelId)

    @JvmStatic
    fun setBadgeIconType(builder: Notification.Builder, type: Int) {
        builder.setBadgeIconType(type)
    }

    @JvmStatic
    fun setSettingsText(builder: Notification.Builder, text: CharSequence?) {
        builder.setSettingsText(text)
    }

    @JvmStatic
    fun setShortcutId(builder: Notification.Builder, id: String?) {
        builder.setShortcutId(id)
    }

    /**
     * The platform cancels the posted notification once this many milliseconds have passed, if it
     * is still showing.
     */
    @JvmStatic
    fun setTimeoutAfter(builder: Notification.Builder, durationMs: Long) {
        builder.setTimeoutAfter(durationMs)
    }

    @JvmStatic
    fun setGroupAlertBehavior(builder: Notification.Builder, behavior: Int) {
        builder.setGroupAlertBehavior(behavior)
    }

    @JvmStatic
    fun setColorized(builder: Notification.Builder, colorized: Boolean) {
        builder.setColorized(colorized)
    }
}
