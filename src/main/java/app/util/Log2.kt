package app.util

import android.util.Log

/**
 * Debug traces of values, written at verbose level.
 */
object Log2 {
    @JvmStatic
    fun trace(value: Any?) {
        Log.v("Log2", value.toString())
    }
}
