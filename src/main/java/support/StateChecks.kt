package support

/**
 * Reads a ContextState.
 */
object StateChecks {
    @JvmStatic
    fun isEnabled(state: Boolean): Boolean = state
}
