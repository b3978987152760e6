package app.notification

import android.app.PendingIntent
import android.os.Bundle
import androidx.core.graphics.drawable.IconCompat

/**
 * A button of a notification: its icon (or icon resource), title, intent and extras.
 */
class NotificationAction(@JvmField var iconRes: Int, @JvmField var title: CharSequence?, @JvmField var actionIntent: PendingIntent?) {
    @JvmField
    var icon: IconCompat? = null

    @JvmField
    var extras: Bundle? = null

    @JvmField
    var allowGeneratedReplies = true

    @JvmField
    var showsUserInterface = true
}
