package util

/**
 * Text tests that treat null like empty.
 */
object TextChecks {
    @JvmStatic
    fun isNotBlank(text: CharSequence?): Boolean = text != null && text.isNotBlank()
}
