package app.text

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

/**
 * Makes platform typefaces for text: e for a generic family (serif, sans-serif, monospace ...),
 * k for the default family; style 0 is normal, 1 italic.
 */
interface TypefaceFactory {
    fun e(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface

    fun k(weight: FontWeight, style: Int): Typeface
}
