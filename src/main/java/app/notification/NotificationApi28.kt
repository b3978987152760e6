/*
 * Forwards two API 28 calls: setting the semantic action of an action builder, and adding a
 * platform Person to a notification builder.
 */
package app.notification

import android.app.Notification
import android.app.Person

/**
 * Notification.Builder calls available from API 28.
 */
object NotificationApi28 {
    @JvmStatic
    fun setSemanticAction(builder: Notification.Action.Builder, action: Int) {
        builder.setSemanticAction(action)
    }

    @JvmStatic
    fun addPerson(builder: Notification.Builder, person: Person) {
        builder.addPerson(person)
    }
}
