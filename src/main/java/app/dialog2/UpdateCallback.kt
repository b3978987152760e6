package app.dialog2

import com.garsavex.navishare.ui.GpsUpdateActivity

/**
 * Progress of the map-data update of a GpsUpdateActivity. Kind 18 is the unzip step: each
 * progress text ("12.34") is shown in the progress dialog on the main thread.
 */
class UpdateCallback(@JvmField val host: GpsUpdateActivity, @JvmField val kind: Int) {

    fun onProgress(progress: String) {
        host.runOnUiThread {
            NaviDispatcher(host, kind).showUpzipProgress(progress)
        }
    }

    companion object {
        // The update archive's data file is the .dwm entry
        @JvmStatic
        fun isDataFile(name: String): Boolean = NaviDispatcher.isDwmFile(name)
    }
}
