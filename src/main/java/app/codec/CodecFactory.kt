package app.codec

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter

/**
 * Creates a codec for a configuration, configures and starts it.
 */
interface CodecFactory {
    fun configureAndStart(config: MediaCodecAdapter.Configuration): CodecWrapper
}
