package z

import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.ImageReaderProxy

/**
 * Takes images from a reader as they are announced. c counts announced images not yet taken
 * (MultiplexListener raises it under a, then calls l); l takes the next image and queues it.
 */
class ImageQueue {
    @JvmField
    val a = Any()

    @JvmField
    var c = 0

    @JvmField
    val images = ArrayDeque<ImageProxy>()

    fun l(reader: ImageReaderProxy) {
        val image = reader.acquireNextImage()
        synchronized(a) {
            if (c > 0) {
                c -= 1
            }
            if (image != null) {
                images.addLast(image)
            }
        }
    }
}
