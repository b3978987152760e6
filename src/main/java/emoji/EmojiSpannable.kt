package emoji

import android.text.Spannable

/**
 * The text emoji spans are added to; the wrapped spannable holds them.
 */
class EmojiSpannable(@JvmField val spannable: Spannable) : CharSequence by spannable {
    fun setSpan(span: Any, start: Int, end: Int, flags: Int) {
        spannable.setSpan(span, start, end, flags)
    }

    override fun toString(): String = spannable.toString()
}
