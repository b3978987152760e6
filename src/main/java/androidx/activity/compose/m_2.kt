package androidx.activity.compose

import androidx.activity.OnBackPressedDispatcherOwner

object m_2 : () -> OnBackPressedDispatcherOwner? {
    /**
     * Always returns null, so callers must handle a missing OnBackPressedDispatcherOwner.
     */
    override fun invoke() : OnBackPressedDispatcherOwner? = null
}
