package androidx.activity.compose

import holder.Holder

object k_2 : () -> Holder? {
    /**
     * Always returns null, so callers must handle a missing Holder.
     */
    override fun invoke() : Holder? = null
}
