package app.dialogbase

/**
 * An explicit yes or no that overrides a default when set.
 */
enum class Toggle {
    TRUE, FALSE
}
