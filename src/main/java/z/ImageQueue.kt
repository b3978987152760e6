package z

import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.ImageReaderProxy

/**
 * Takes images from a reader as they are announced. pending counts announced images not yet
 * taken (MultiplexListener raises it under lock, then calls takeNext); takeNext takes the next image
 * and queues it.
 */
class ImageQueue {
    @JvmField
    val lock = Any()

    @JvmField
    var pending = 0

    @JvmField
    val images = ArrayDeque<ImageProxy>()

    fun takeNext(reader: ImageReaderProxy) {
        val image = reader.acquireNextImage()
        synchronized(lock) {
            if (pending > 0) {
                pending -= 1
            }
            if (image != null) {
                images.addLast(image)
            }
        }
    }
}
