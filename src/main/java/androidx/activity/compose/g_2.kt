/*
 * When invoked with a scope, adds the back callback to the back dispatcher together with the
 * lifecycle owner, then returns a c_2 built from that callback.
 */
package androidx.activity.compose

import androidx.activity.h0_2
import androidx.compose.runtime.o0_2
import androidx.compose.runtime.p0
import androidx.lifecycle.LifecycleOwner

class g_2(
    private val backDispatcher: h0_2,
    private val lifecycleOwner: LifecycleOwner,
    private val backCallback: i_2
):(p0)->o0_2{
    override  fun invoke(scope: p0): o0_2 {
        backDispatcher.a(lifecycleOwner, backCallback)
        // The same c_2 class is built with 0 in d_2 and with 1 here.
        return c_2(backCallback, 1)
    }
}
