package androidx.activity.compose

import androidx.activity.OnBackPressedDispatcherOwner as j0_2

object m_2 : () -> j0_2? {
    /**
     * Always returns null, so callers must handle a missing j0_2.
     */
    override fun invoke() : j0_2? = null
}
