package fontmeta

import java.nio.ByteBuffer

/**
 * The root table of an emoji font's metadata (a flatbuffer): the buffer, the table's position,
 * where its vtable starts and the vtable's size.
 */
class MetadataTable {
    @JvmField
    var buffer: ByteBuffer? = null

    @JvmField
    var position = 0

    @JvmField
    var vtableStart = 0

    @JvmField
    var vtableSize: Short = 0
}
