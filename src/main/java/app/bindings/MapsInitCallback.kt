/*
 * Receives the Maps SDK's report of which renderer it started with and writes one debug log line
 * naming it, LATEST or LEGACY; neither field is read here.
 */
package app.bindings

import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.garsavex.motonavi.App
import timber.log.Timber

object MapsInitCallback: OnMapsSdkInitializedCallback {

    @JvmField
    var app: App? = null
    // The app's package name (logTag), sent by the cloud requests
    @JvmField
    var text: String? = null

    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> {
                // Timber.tag applies only to the next log call, so each branch sets it again right
                // before logging.
                Timber.tag("onMapsSdkInitialized")
                Timber.d("The latest version of the renderer is used.")
            }
            MapsInitializer.Renderer.LEGACY -> {
                Timber.tag("onMapsSdkInitialized")
                Timber.d("The legacy version of the renderer is used.")
            }
        }
    }
}
