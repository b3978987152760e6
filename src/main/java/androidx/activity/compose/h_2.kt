/*
 * When invoked with a composer, calls BackHandler again with the enabled flag, onBack action and
 * default value captured at construction.
 */
package androidx.activity.compose

import androidx.compose.runtime.p_2
import backhandler.BackHandler

class h_2(
    private val enabled: Boolean,
    private val onBack: () -> Unit,
    private val changed: Int,
    private val default: Int
):(p_2, Int)->Unit{
    override fun invoke(composer:p_2, flags:Int) {
        // The incoming flags are not used: changed with its lowest bit forced on is passed
        // instead, so 0 becomes 1 and 6 becomes 7.
        BackHandler(
            enabled,
            onBack,
            changed or 1,
            composer,
            default
        )
    }

}
