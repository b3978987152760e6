/*
 * Collects what one notification is built from. Its mutable public fields hold the content,
 * actions, people and grouping, while the held Notification keeps platform fields such as when and
 * audioStreamType. The constructor stamps the current time. extras stays null until requireExtras
 * first creates it, and every later call returns that same Bundle.
 */
package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.graphics.drawable.IconCompat

/**
 * What a notification is built from: texts, icons, intents, actions, people, grouping and the
 * platform Notification holding the defaults (when, icon, sound, lights, flags). A MultiRoleHolder
 * (kind 2) builds the platform notification from it.
 */
class NotificationSpec(@JvmField val context: Context, @JvmField val channelId: String?) {
    @JvmField
    val notification = Notification()

    @JvmField
    var contentTitle: CharSequence? = null

    @JvmField
    var contentText: CharSequence? = null

    @JvmField
    var contentIntent: PendingIntent? = null

    @JvmField
    var number = 0

    @JvmField
    var largeIcon: IconCompat? = null

    @JvmField
    var subText: CharSequence? = null

    @JvmField
    var priority = 0

    @JvmField
    val actions = ArrayList<NotificationAction>()

    @JvmField
    val invisibleActions = ArrayList<NotificationAction>()

    @JvmField
    var extras: Bundle? = null

    @JvmField
    var showWhen = true

    @JvmField
    var localOnly = false

    @JvmField
    var groupKey: String? = null

    @JvmField
    var category: String? = null

    @JvmField
    var color = 0

    @JvmField
    var visibility = 0

    /**
     * people and persons start as empty lists but are nullable vars, so they can be set to null
     * and readers must allow for that.
     */
    @JvmField
    var people: ArrayList<String?>? = ArrayList()

    @JvmField
    var persons: ArrayList<NotificationPerson>? = ArrayList()

    @JvmField
    var colorizedSet = false

    @JvmField
    var colorized = false

    @JvmField
    var allowSystemGeneratedContextualActions = true

    /**
     * when is stamped only once, here, so it records when the spec was created rather than when a
     * notification is later built from it.
     */
    init {
        notification.`when` = System.currentTimeMillis()
        notification.audioStreamType = -1
    }

    fun requireExtras(): Bundle {
        val current = extras
        if (current != null) return current
        val created = Bundle()
        extras = created
        return created
    }
}
