package emoji

/**
 * Told each emoji found while scanning a text; handleEmoji returns whether to keep scanning.
 * getResult gives what was built, or null when nothing was.
 */
interface EmojiCallback {
    fun handleEmoji(sequence: CharSequence, start: Int, end: Int, entry: EmojiEntry): Boolean

    fun getResult(): Any?
}
