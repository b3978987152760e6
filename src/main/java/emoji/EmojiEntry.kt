package emoji

/**
 * One emoji found in a text: its code points and flags (bit 4: shown by the system font, so it
 * gets no span).
 */
class EmojiEntry(@JvmField val codePoints: IntArray, @JvmField val flags: Int)
