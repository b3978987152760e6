package app.platform

import android.os.Build

import java.util.Locale

object SdkVersions {

    val BASE_LEVEL: Int

    // The extension levels are still queried on API 30+, but the stored level is always 0.
    init {
        BASE_LEVEL = 0
        val sdk = Build.VERSION.SDK_INT
        val helper = BuildCompatHelper
        if (sdk >= 30) {
            helper.extensionVersion(30)
        }
        if (sdk >= 30) {
            helper.extensionVersion(31)
        }
        if (sdk >= 30) {
            helper.extensionVersion(33)
        }
        if (sdk >= 30) {
            helper.extensionVersion(1000000)
        }
    }

    /**
     * Checks whether the device is running Android 14 or later, i.e. whether the SDK version is
     * >=34 or the codename is at least UpsideDownCake.
     *
     * @return `true` for devices on Android 14 or later.
     */
    fun isAtLeastApi34(): Boolean {

        // On API 33 a preview build counts as well when its codename sorts at or after
        // UpsideDownCake.
        return if (Build.VERSION.SDK_INT >= 34) {
            true
        } else {
            (Build.VERSION.SDK_INT >= 33
                    && isCodenameAtLeast("UpsideDownCake", Build.VERSION.CODENAME))
        }
    }

    fun isCodenameAtLeast(target: String, codename: String): Boolean {
        // "REL" marks a final release, whose codename says nothing about newer versions.
        if ("REL" == codename) {
            return false
        }
        // Locale.ROOT keeps the uppercase form the same whatever the device locale is.
        val codeNameValue = codename.uppercase(Locale.ROOT)
        val targetValue = target.uppercase(Locale.ROOT)
        // Plain string order, e.g. "VanillaIceCream" passes against "UpsideDownCake" because 'V'
        // sorts after 'U'.
        return codeNameValue.compareTo(targetValue) >= 0
    }
}
