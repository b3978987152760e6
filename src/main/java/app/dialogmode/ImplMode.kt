package app.dialogmode

/**
 * How a DialogX dialog is hosted: as a view added to the activity's decor view, or in a window.
 */
enum class ImplMode {
    VIEW, WINDOW, DIALOG_FRAGMENT, FLOATING_ACTIVITY
}
