package app.notification

import android.app.Person

/**
 * Turns a NotificationPerson into the platform Person (API 28 on).
 */
object PersonConverter {
    @JvmStatic
    fun toAndroidPerson(person: NotificationPerson): Person =
        Person.Builder().setName(person.name).setUri(person.uri).setKey(person.key)
            .setBot(person.bot).setImportant(person.important).build()
}
