package app.notification

/**
 * A person a notification is about: a name and a contact URI (either may be missing).
 */
class NotificationPerson(@JvmField val name: CharSequence?, @JvmField val uri: String?) {
    @JvmField
    var key: String? = null

    @JvmField
    var bot = false

    @JvmField
    var important = false
}
