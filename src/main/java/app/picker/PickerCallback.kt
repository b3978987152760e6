package app.picker

/**
 * Told when a picker is dismissed.
 */
fun interface PickerCallback {
    fun onDismiss()
}
