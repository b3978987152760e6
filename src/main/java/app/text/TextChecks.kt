package app.text

/**
 * Text tests that treat null like empty.
 */
object TextChecks {
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = text != null && text.isNotEmpty()
}
