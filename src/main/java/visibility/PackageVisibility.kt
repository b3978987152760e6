/*
 * Defines a package visibility that normalizes to Protected. When compared, it ranks above only
 * Private and PrivateToThis.
 */
package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object PackageVisibility : Visibility("package", false) {
    override fun getInternalDisplayName(): String = "public/*package*/"

    /**
     * Code that handles only normalized visibilities therefore treats this visibility as
     * Protected.
     */
    override fun normalize(): Visibility = Visibilities.Protected.INSTANCE

    /**
     * Gives 0 for itself, 1 against Private or PrivateToThis, and -1 otherwise; never null.
     */
    override fun compareTo(visibility: Visibility): Int? {
        return when {
            this === visibility -> 0
            visibility === Visibilities.Private.INSTANCE || visibility === Visibilities.PrivateToThis.INSTANCE -> 1
            else -> -1
        }
    }
}
