package app.shapes

import app.mode.AppUtils

/**
 * Packs a width and height into one long (width high, height low).
 */
object SizeFactory {
    @JvmStatic
    fun pack(width: Float, height: Float): Long = AppUtils.packFloats(width, height)
}
