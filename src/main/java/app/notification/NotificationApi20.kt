/*
 * Thin static forwarders: each method hands its arguments unchanged to one method of the given
 * Notification or Notification.Action builder and returns what that call returns, if anything.
 * None checks the SDK level, so the caller has to.
 */
package app.notification

import android.app.Notification
import android.os.Bundle

/**
 * Notification.Builder calls available from API 20.
 */
object NotificationApi20 {
    @JvmStatic
    fun addExtras(builder: Notification.Action.Builder, extras: Bundle) {
        builder.addExtras(extras)
    }

    @JvmStatic
    fun addAction(builder: Notification.Builder, action: Notification.Action) {
        builder.addAction(action)
    }

    /**
     * Returns the built platform action, which can then be passed to addAction.
     */
    @JvmStatic
    fun build(builder: Notification.Action.Builder): Notification.Action = builder.build()

    @JvmStatic
    fun setLocalOnly(builder: Notification.Builder, localOnly: Boolean) {
        builder.setLocalOnly(localOnly)
    }

    @JvmStatic
    fun setGroup(builder: Notification.Builder, groupKey: String?) {
        builder.setGroup(groupKey)
    }

    @JvmStatic
    fun setSortKey(builder: Notification.Builder, sortKey: String?) {
        builder.setSortKey(sortKey)
    }

    @JvmStatic
    fun setGroupSummary(builder: Notification.Builder, summary: Boolean) {
        builder.setGroupSummary(summary)
    }
}
