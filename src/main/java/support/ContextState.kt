package support

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the app may post notifications (platform toasts need it on some versions).
 */
class ContextState(context: Context) {
    @JvmField
    val state: Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
