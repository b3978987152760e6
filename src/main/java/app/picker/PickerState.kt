package app.picker

/**
 * An open picker and the callback told when it closes.
 */
open class PickerState {
    @JvmField
    var pickerCallback: PickerCallback? = null
}
