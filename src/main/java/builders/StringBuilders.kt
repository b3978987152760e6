package builders

/**
 * Starts a builder with two texts.
 */
object StringBuilders {
    @JvmStatic
    fun of(first: String, second: String): StringBuilder = StringBuilder(first).append(second)
}
