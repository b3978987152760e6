package app.pool

/**
 * Argument checks that fail with IllegalStateException.
 */
object PoolChecks {
    @JvmStatic
    fun require(condition: Boolean, message: String) {
        if (!condition) {
            throw IllegalStateException(message)
        }
    }
}
