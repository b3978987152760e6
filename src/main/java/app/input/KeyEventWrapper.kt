package app.input

import android.view.KeyEvent

/**
 * Data-class equality and hashing delegate to KeyEvent's equals and hashCode.
 */
data class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    // Reported under the wrapped event's type name rather than the wrapper's.
    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
