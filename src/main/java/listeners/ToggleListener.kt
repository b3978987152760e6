package listeners

/** Told when a switch is turned on or off. */
interface ToggleListener {
    fun onToggled(isChecked: Boolean)
}
