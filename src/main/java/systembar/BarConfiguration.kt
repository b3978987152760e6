package systembar

import android.app.Activity

/**
 * The status and navigation bar sizes of an activity's display, read from the platform's
 * dimensions when built.
 */
class BarConfiguration(activity: Activity) {
    @JvmField
    val statusBarHeight: Int = dimension(activity, "status_bar_height")

    @JvmField
    val navigationBarHeight: Int = dimension(activity, "navigation_bar_height")

    @JvmField
    val navigationBarWidth: Int = dimension(activity, "navigation_bar_width")

    private fun dimension(activity: Activity, name: String): Int {
        val id = activity.resources.getIdentifier(name, "dimen", "android")
        return if (id != 0) activity.resources.getDimensionPixelSize(id) else 0
    }

    companion object {
        /**
         * Whether the ROM is Huawei's EMUI 3 (its navigation bar needs the bars re-applied on
         * resume and on configuration changes): the platform property ro.build.version.emui.
         */
        @JvmStatic
        fun isEmui3(): Boolean {
            val version = try {
                Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
                    .invoke(null, "ro.build.version.emui") as String?
            } catch (e: Exception) {
                null
            }
            return version != null && version.startsWith("EmotionUI_3")
        }
    }
}
