package app.platform

import android.os.Build
import android.os.ext.SdkExtensions

/**
 * Reads the SDK extension level of a platform module (API 30 and later).
 */
object BuildCompatHelper {
    fun extensionVersion(extension: Int): Int =
        if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getExtensionVersion(extension) else 0
}
