/*
 * Defines the protected-and-package visibility. It is created with the flag set to true, unlike
 * PackageVisibility, and it also normalizes to Protected. In comparisons it ranks above the two
 * private kinds and below every other visibility except Internal, with which it has no order.
 */
package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object ProtectedAndPackageVisibility : Visibility("protected_and_package", true) {
    override fun getInternalDisplayName(): String = "protected/*protected and package*/"

    override fun normalize(): Visibility = Visibilities.Protected.INSTANCE

    /**
     * Self is matched through equals, not identity, and Internal yields null rather than a number.
     */
    override fun compareTo(visibility: Visibility): Int? {
        if (equals(visibility))
            return 0
        return when {
            visibility === Visibilities.Internal.INSTANCE -> null
            visibility === Visibilities.Private.INSTANCE || visibility === Visibilities.PrivateToThis.INSTANCE -> 1
            else -> -1
        }
    }
}
