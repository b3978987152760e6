package app.keymap

import android.view.KeyEvent
import app.input.KeyMatcher
import app.keys.KeyCodes

/**
 * The plain key mapping the platform-specific ones fall back to: Ctrl shortcuts for select all,
 * copy, paste and cut; arrows, Home and End move (selecting with Shift); Backspace and Delete
 * delete a character; Enter and Tab insert.
 */
class DefaultKeyMapping : KeyMapping {

    override fun x(event: KeyEvent): KeyCommand? {
        val key = KeyCodes.toKey(event.keyCode)
        if (event.isCtrlPressed) {
            return when {
                KeyMatcher.matches(key, MappedKeys.a) -> KeyCommand.SELECT_ALL
                KeyMatcher.matches(key, MappedKeys.copy) -> KeyCommand.COPY
                KeyMatcher.matches(key, MappedKeys.paste) -> KeyCommand.PASTE
                KeyMatcher.matches(key, MappedKeys.cut) -> KeyCommand.CUT
                else -> null
            }
        }
        val shift = event.isShiftPressed
        return when {
            KeyMatcher.matches(key, MappedKeys.i) -> if (shift) KeyCommand.SELECT_LEFT_CHAR else KeyCommand.LEFT_CHAR
            KeyMatcher.matches(key, MappedKeys.j) -> if (shift) KeyCommand.SELECT_RIGHT_CHAR else KeyCommand.RIGHT_CHAR
            KeyMatcher.matches(key, MappedKeys.k) -> KeyCommand.UP
            KeyMatcher.matches(key, MappedKeys.l) -> KeyCommand.DOWN
            KeyMatcher.matches(key, MappedKeys.o) -> if (shift) KeyCommand.SELECT_LINE_LEFT else KeyCommand.LINE_START
            KeyMatcher.matches(key, MappedKeys.p) -> if (shift) KeyCommand.SELECT_LINE_RIGHT else KeyCommand.LINE_END
            KeyMatcher.matches(key, MappedKeys.s) -> KeyCommand.DELETE_PREV_CHAR
            KeyMatcher.matches(key, MappedKeys.t) -> KeyCommand.DELETE_NEXT_CHAR
            KeyMatcher.matches(key, MappedKeys.enter) -> KeyCommand.NEW_LINE
            KeyMatcher.matches(key, MappedKeys.tab) -> KeyCommand.TAB
            else -> null
        }
    }
}
