package emoji

import android.text.style.ReplacementSpan
import android.graphics.Canvas
import android.graphics.Paint

/**
 * Marks where an emoji stands in a text; it draws the text it covers as it is.
 */
class EmojiSpan(@JvmField val entry: EmojiEntry) : ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            paint.getFontMetricsInt(fm)
        }
        return Math.round(paint.measureText(text, start, end))
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        if (text != null) {
            canvas.drawText(text, start, end, x, y.toFloat(), paint)
        }
    }
}
