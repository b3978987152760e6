package app.drawing

/**
 * A drawing area: its size (packed width and height) and its transform.
 */
open class DrawContext(private var packedSize: Long) {
    private val matrix = DrawMatrix()

    fun transform(): DrawMatrix = matrix

    fun size(): Long = packedSize

    fun setSize(size: Long) {
        packedSize = size
    }
}
