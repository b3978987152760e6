package dialogconfig

/**
 * Settings shared by all DialogX dialogs; defaultStyle is the style used when a dialog sets none
 * (none is set here, so each dialog uses its own).
 */
object DialogGlobals {
    @JvmField
    var defaultStyle: Any? = null
}
