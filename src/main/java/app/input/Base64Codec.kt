package app.input

import android.util.Base64

/**
 * Base64 without line breaks, for binary values stored as preference strings.
 */
object Base64Codec {
    @JvmStatic
    fun encode(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)

    @JvmStatic
    fun decode(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)
}
