package app.compat

import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.impl.Config
import com.google.common.util.concurrent.ListenableFuture

/**
 * The camera control of a camera that is not open: zoom (a ratio, c linear), focus (i starts
 * metering, b cancels it), still captures (l), flash mode (g) and interop settings (j). AppHelper
 * answers each with an already completed future.
 */
interface EmptyCameraControl {
    fun a(f: Float): ListenableFuture<*>

    fun b(): ListenableFuture<*>

    fun c(f: Float): ListenableFuture<*>

    fun g(i: Int)

    fun i(action: FocusMeteringAction?): ListenableFuture<*>

    fun j(config: Config?)

    fun l(list: ArrayList<*>?, i: Int, j: Int): ListenableFuture<*>
}
