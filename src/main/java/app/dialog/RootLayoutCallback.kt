package app.dialog

import app.dialog2.MultiRoleHolder

/**
 * Told by a DialogX root layout that it was detached: the dialog's state forgets its holder and
 * the dismissal is over.
 */
class RootLayoutCallback(@JvmField val holder: MultiRoleHolder) {
    fun onDismiss() {
        val state = holder.f4 as DialogState
        state.dismissing = false
        state.dialogHolder = null
    }
}
