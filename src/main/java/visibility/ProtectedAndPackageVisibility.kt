package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.p1_2
import kotlin.reflect.jvm.internal.impl.descriptors.s1_2
import kotlin.reflect.jvm.internal.impl.descriptors.t1
import kotlin.reflect.jvm.internal.impl.descriptors.u1_2
import kotlin.reflect.jvm.internal.impl.descriptors.y1_2

object ProtectedAndPackageVisibility : y1_2("protected_and_package", true) {
    override fun b(): String = "protected/*protected and package*/"

    override fun c(): y1_2 = u1_2.c

    /**
     * Self is matched through equals, not identity, and p1_2.c yields null rather than a number.
     */
    override fun a(visibility: y1_2): Int? {
        if (equals(visibility))
            return 0
        return when {
            visibility === p1_2.c -> null
            visibility === s1_2.c || visibility === t1.c -> 1
            else -> -1
        }
    }
}
