package util

import android.util.Log

/**
 * Checks and warnings of the media code.
 */
object Diagnostics {
    @JvmStatic
    fun checkArgument(condition: Boolean, message: String) {
        if (!condition) {
            throw IllegalArgumentException(message)
        }
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w("Diagnostics", message)
    }
}
