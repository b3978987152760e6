package app.drawing

import android.graphics.Matrix

/**
 * The transform of a drawing: h translates, a scales, each applied before what was there.
 */
class DrawMatrix {
    @JvmField
    val matrix = Matrix()

    fun h(dx: Float, dy: Float) {
        matrix.preTranslate(dx, dy)
    }

    fun a(scaleX: Float, scaleY: Float) {
        matrix.preScale(scaleX, scaleY)
    }
}
