package rom

/**
 * Which ROM the device runs. MIUI restricts toasts of apps in the background, so it counts as
 * restricted.
 */
object RomInfo {
    @JvmStatic
    fun isRestricted(): Boolean = !systemProperty("ro.miui.ui.version.name").isNullOrEmpty()

    private fun systemProperty(key: String): String? = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as String?
    } catch (e: Throwable) {
        null
    }
}
