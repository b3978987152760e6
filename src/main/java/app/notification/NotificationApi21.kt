/*
 * Static forwarders to Notification.Builder methods, one call each with the arguments unchanged.
 * No SDK check is made here, so these must only run where the platform has the method.
 */
package app.notification

import android.app.Notification
import android.media.AudioAttributes
import android.net.Uri

/**
 * Notification.Builder calls available from API 21.
 */
object NotificationApi21 {
    @JvmStatic
    fun setCategory(builder: Notification.Builder, category: String?) {
        builder.setCategory(category)
    }

    @JvmStatic
    fun setColor(builder: Notification.Builder, color: Int) {
        builder.setColor(color)
    }

    @JvmStatic
    fun setVisibility(builder: Notification.Builder, visibility: Int) {
        builder.setVisibility(visibility)
    }

    @JvmStatic
    fun setPublicVersion(builder: Notification.Builder, notification: Notification?) {
        builder.setPublicVersion(notification)
    }

    /**
     * The sound and its audio attributes are set in one call, and a null for either is passed on
     * as it is.
     */
    @JvmStatic
    fun setSound(builder: Notification.Builder, sound: Uri?, attributes: AudioAttributes?) {
        builder.setSound(sound, attributes)
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun addPerson(builder: Notification.Builder, uri: String?) {
        builder.addPerson(uri)
    }
}
