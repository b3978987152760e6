package uithread

import android.os.Handler
import android.os.Looper
import ble.ObjectCallback

/**
 * Runs a callback on the main thread, handing it the flag as its result. With the flag true and
 * already on the main thread, it runs at once; otherwise it is posted.
 */
object UiDispatcher {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun post(now: Boolean?, callback: ObjectCallback) {
        if (now == true && Looper.myLooper() == Looper.getMainLooper()) {
            callback.onResult(now)
        } else {
            handler.post { callback.onResult(now) }
        }
    }
}
