package app.keymap

import android.view.KeyEvent
import app.keys.KeyCodes

/**
 * The keys the text key mappings look for, as KeyCodes keys: arrows (i left, j right, k up,
 * l down), h the backslash, c the letter H, s backspace, t forward delete, o home and p end.
 */
object MappedKeys {
    @JvmField val i = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_LEFT)
    @JvmField val j = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_RIGHT)
    @JvmField val k = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_UP)
    @JvmField val l = KeyCodes.toKey(KeyEvent.KEYCODE_DPAD_DOWN)
    @JvmField val h = KeyCodes.toKey(KeyEvent.KEYCODE_BACKSLASH)
    @JvmField val c = KeyCodes.toKey(KeyEvent.KEYCODE_H)
    @JvmField val s = KeyCodes.toKey(KeyEvent.KEYCODE_DEL)
    @JvmField val t = KeyCodes.toKey(KeyEvent.KEYCODE_FORWARD_DEL)
    @JvmField val o = KeyCodes.toKey(KeyEvent.KEYCODE_MOVE_HOME)
    @JvmField val p = KeyCodes.toKey(KeyEvent.KEYCODE_MOVE_END)
    @JvmField val a = KeyCodes.toKey(KeyEvent.KEYCODE_A)
    @JvmField val copy = KeyCodes.toKey(KeyEvent.KEYCODE_C)
    @JvmField val paste = KeyCodes.toKey(KeyEvent.KEYCODE_V)
    @JvmField val cut = KeyCodes.toKey(KeyEvent.KEYCODE_X)
    @JvmField val enter = KeyCodes.toKey(KeyEvent.KEYCODE_ENTER)
    @JvmField val tab = KeyCodes.toKey(KeyEvent.KEYCODE_TAB)
}
