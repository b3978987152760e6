package app.input

import android.util.Log

/**
 * Reports a caught failure to the log instead of letting it end the caller.
 */
object ToastUtil {
    @JvmStatic
    fun logError(t: Throwable) {
        Log.e("ToastUtil", t.toString(), t)
    }
}
