package app.codec

import android.media.MediaCodec

/**
 * A configured and started media codec.
 */
interface CodecWrapper {
    val codec: MediaCodec
}
