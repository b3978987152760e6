package app.dialog

/**
 * Where a DialogX dialog's content box sits in the screen; the paired names place it the same.
 */
enum class Alignment {
    TOP_LEFT, LEFT_TOP, TOP, TOP_CENTER, TOP_RIGHT, RIGHT_TOP,
    BOTTOM_LEFT, LEFT_BOTTOM, BOTTOM, BOTTOM_CENTER, BOTTOM_RIGHT, RIGHT_BOTTOM,
    CENTER, LEFT, LEFT_CENTER, RIGHT, RIGHT_CENTER
}
