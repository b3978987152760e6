package app.input

import android.util.Log

/**
 * Writes one event line (type, subtype, detail) to the log under the context's name.
 */
object Logger2 {
    @JvmStatic
    fun logEvent(context: LogContext?, type: String, subType: String, detail: String?) {
        Log.w(context?.name ?: "app", "$type|$subType|$detail")
    }
}
