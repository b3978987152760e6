package app.media

import android.media.MediaCodecInfo

/**
 * The device's media codecs, by index, and what they support.
 */
interface CodecListCompat {
    fun getCodecCount(): Int

    fun getCodecInfo(i: Int): MediaCodecInfo

    fun isSecurePlaybackSupported(feature: String?, mimeType: String?, codecCapabilities: MediaCodecInfo.CodecCapabilities?): Boolean

    fun isHardwareAcceleratedSupported(s: String?, codecCapabilities: MediaCodecInfo.CodecCapabilities?): Boolean
}
