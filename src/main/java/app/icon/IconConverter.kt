package app.icon

import android.content.Context
import android.graphics.drawable.Icon
import androidx.core.graphics.drawable.IconCompat

/**
 * Turns a compat icon into the platform icon a Notification.Builder takes.
 */
object IconConverter {
    @JvmStatic
    fun toIcon(icon: IconCompat, context: Context?): Icon = icon.toIcon(context)
}
