/*
 * When invoked with a scope, registers the contract with the activity result registry under the
 * given key and stores that registration in realLauncher, then returns a c_2 built from
 * realLauncher.
 */
package androidx.activity.compose

import androidx.activity.result.ActivityResultRegistry
import androidx.compose.runtime.b4_2
import androidx.compose.runtime.o0_2
import androidx.compose.runtime.p0
import contract.NotifyTask

class d_2<I>(
    private val realLauncher: a_2<I>,
    private val activityResultRegistry: ActivityResultRegistry,
    private val key: String,
    private val contract: NotifyTask<I, *>,
    private val currentOnResult: b4_2,
) : (p0) -> o0_2 {
    override fun invoke(scope: p0): o0_2 {
        // The result callback wraps currentOnResult, and nothing else sets realLauncher.a here.
        realLauncher.a = activityResultRegistry.d(
            key, contract, b_2(currentOnResult, 0)
        )

        return c_2(realLauncher, 0)
    }
}
