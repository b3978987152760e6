package app.keymap

import android.view.KeyEvent

/**
 * Turns a key event into the text command it stands for, or null for none.
 */
interface KeyMapping {
    fun x(event: KeyEvent): KeyCommand?
}
