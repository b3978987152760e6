package app.input

/**
 * Whether a pressed key is the key a mapping looks for.
 */
object KeyMatcher {
    @JvmStatic
    fun matches(key: Long, mapped: Long): Boolean = key == mapped
}
