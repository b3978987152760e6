package report

import android.util.Log

/**
 * Reports the outcome of background work to the log.
 */
class ErrorReporter private constructor() {

    fun report(message: String, error: Throwable?) {
        Log.w("ErrorReporter", message, error)
    }

    companion object {
        private val instance = ErrorReporter()

        @JvmStatic
        fun getInstance(): ErrorReporter = instance
    }
}
