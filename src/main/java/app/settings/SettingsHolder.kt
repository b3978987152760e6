package app.settings

import android.net.NetworkInfo
import app.task2.CacheChecker

/**
 * Checks whether a cached value can still be used. Kind 5 (the network info of
 * PlatformSupport.getNetworkType) accepts a NetworkInfo that is connected, or null.
 */
class SettingsHolder(@JvmField val kind: Int) : CacheChecker {
    @Suppress("DEPRECATION")
    override fun check(obj: Any?): Boolean = when (kind) {
        5 -> obj == null || (obj is NetworkInfo && obj.isConnected)
        else -> true
    }
}
