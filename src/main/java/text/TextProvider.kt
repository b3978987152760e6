package text

/**
 * Supplies a text on demand.
 */
interface TextProvider {
    fun getText(): String
}
