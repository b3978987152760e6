/*
 * Forwards the API 23 calls that take a platform Icon: setting a builder's large icon, and
 * creating an action builder from an icon, title and intent.
 */
package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.graphics.drawable.Icon

/**
 * Notification.Builder calls available from API 23.
 */
object NotificationApi23 {
    @JvmStatic
    fun setLargeIcon(builder: Notification.Builder, icon: Icon?) {
        builder.setLargeIcon(icon)
    }

    @JvmStatic
    fun createActionBuilder(icon: Icon?, title: CharSequence?, intent: PendingIntent?): Notification.Action.Builder =
        Notification.Action.Builder(icon, title, intent)
}
