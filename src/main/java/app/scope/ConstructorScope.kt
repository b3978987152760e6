/*
 * Supplies, through h, the constructor descriptors for the ClassDescriptor in b: one created by
 * Descriptors.create, flagged false or true by its kind, or none for any other kind.
 */
package app.scope

import app.descriptors.Descriptors
import app.pairing.ResolveContext
import kotlin.reflect.jvm.internal.impl.descriptors.impl.b_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.i_2

class ConstructorScope(context: ResolveContext, descriptor: b_2) :
    i_2(context, descriptor) {
    final override fun h() = (b as ClassDescriptor).let { c ->
        when (c.kind) {
            PlainDescriptorKind -> listOf(Descriptors.create(c, false))
            FlaggedDescriptorKind -> listOf(Descriptors.create(c, true))
            else -> listOf()
        }
    }
}
