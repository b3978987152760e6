package timeformat

import java.util.Locale

/**
 * Formats a play position in milliseconds as m:ss, or h:mm:ss from one hour on.
 */
object DurationFormatter {
    @JvmStatic
    fun format(millis: Long): String {
        val totalSeconds = Math.max(0L, millis) / 1000L
        val hours = totalSeconds / 3600L
        val minutes = totalSeconds % 3600L / 60L
        val seconds = totalSeconds % 60L
        return if (hours > 0L) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }
}
