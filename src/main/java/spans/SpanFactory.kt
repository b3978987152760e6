package spans

import emoji.EmojiEntry
import emoji.EmojiSpan

/**
 * Makes the span for an emoji.
 */
open class SpanFactory {
    open fun createSpan(entry: EmojiEntry): EmojiSpan = EmojiSpan(entry)
}
