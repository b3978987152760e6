/*
 * When invoked, sets the back callback's enabled flag to the value fixed at construction.
 */
package androidx.activity.compose

import androidx.activity.OnBackPressedCallback

class f_2(
    private val backCallback: OnBackPressedCallback,
    private val enabled: Boolean
):()->Unit{
    override fun invoke() {
        backCallback.isEnabled = enabled
    }

}
