package app.text

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

/**
 * The platform typeface style for a weight and style: weights from 600 on are bold, style 1 is
 * italic.
 */
object TypefaceStyles {
    @JvmStatic
    fun getAndroidTypefaceStyle(weight: FontWeight, style: Int): Int {
        val bold = weight.weight >= 600
        val italic = style == 1
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}
