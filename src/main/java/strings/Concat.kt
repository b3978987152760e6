package strings

/**
 * Appends values to a builder and gives the text.
 */
object Concat {
    @JvmStatic
    fun append(builder: StringBuilder, value: Float, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
