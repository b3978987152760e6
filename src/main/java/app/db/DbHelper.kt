package app.db

import android.content.Context
import android.net.Uri

/**
 * Reads the device identifiers the system's identifier provider publishes (vivo's IdProvider):
 * type 0 OAID, 1 VAID, 2 AAID (1 and 2 for the given app id); null when none is available.
 */
class DbHelper {
    @JvmField
    var context: Context? = null

    fun query(type: Int, appId: String?): String? {
        val context = context ?: return null
        val path = when (type) {
            0 -> "OAID"
            1 -> "VAID_" + appId
            2 -> "AAID_" + appId
            else -> return null
        }
        return try {
            context.contentResolver.query(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/$path"), null, null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToNext()) cursor.getString(cursor.getColumnIndex("value").coerceAtLeast(0)) else null
                }
        } catch (e: Exception) {
            null
        }
    }
}
