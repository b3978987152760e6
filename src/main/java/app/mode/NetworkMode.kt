package app.mode

/**
 * The kind of network the device is on: Wi-Fi, a mobile generation, or none.
 */
enum class NetworkMode {
    NONE, WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, MOBILE_UNKNOWN;

    companion object {
        // TelephonyManager network subtypes grouped by generation
        @JvmStatic
        fun fromSubtype(subtype: Int): NetworkMode = when (subtype) {
            1, 2, 4, 7, 11, 16 -> MOBILE_2G
            3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> MOBILE_3G
            13, 18, 19 -> MOBILE_4G
            20 -> MOBILE_5G
            else -> MOBILE_UNKNOWN
        }
    }
}
