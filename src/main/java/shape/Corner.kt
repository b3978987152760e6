package shape

/**
 * The corners of a rounded box, in the order their radii are stored.
 */
enum class Corner {
    TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT
}
