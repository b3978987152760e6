package dialogkit

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

/**
 * Shared helpers of the DialogX dialogs: the main-thread handler and removing a dialog's view.
 */
object DialogSupport {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun getMainHandler(): Handler = handler

    // Takes the dialog's view out of the window it was added to
    @JvmStatic
    fun dismiss(dialogView: View?) {
        val parent = dialogView?.parent as ViewGroup? ?: return
        parent.removeView(dialogView)
    }
}
