package app.input

import android.os.Build

/**
 * The platform's API level, read once.
 */
object SdkVersion {
    @JvmField
    val version: Int? = Build.VERSION.SDK_INT
}
