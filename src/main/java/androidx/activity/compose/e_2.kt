/*
 * Supplies a fresh random UUID string on every call, usable as a unique key.
 */
package androidx.activity.compose

import java.util.UUID

object e_2 : () -> String {
    override fun invoke() = UUID.randomUUID().toString()
}
