/*
 * Supplies no registry owner: every call returns null, so callers must handle its absence.
 */
package androidx.activity.compose

import androidx.activity.result.ActivityResultRegistryOwner as Holder

object k_2 : () -> Holder? {
    override fun invoke() : Holder? = null
}
