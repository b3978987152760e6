package app.events

/**
 * Told that the picker shown for an event should close.
 */
interface EventHandler {
    fun dismissPicker()
}
