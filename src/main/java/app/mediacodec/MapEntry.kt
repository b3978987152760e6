package app.mediacodec

import android.media.MediaCodec
import app.codec.CodecWrapper

/**
 * Holds a started codec; release stops and frees it.
 */
class MapEntry(override val codec: MediaCodec) : CodecWrapper {
    fun release() {
        codec.release()
    }
}
