package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.s1_2
import kotlin.reflect.jvm.internal.impl.descriptors.t1
import kotlin.reflect.jvm.internal.impl.descriptors.u1_2
import kotlin.reflect.jvm.internal.impl.descriptors.y1_2

object PackageVisibility : y1_2("package", false) {
    override fun b(): String = "public/*package*/"

    override fun c(): y1_2 = u1_2.c

    /**
     * Gives 0 for itself, 1 against s1_2.c or t1.c, and -1 otherwise; never null.
     */
    override fun a(visibility: y1_2): Int? {
        return when {
            this === visibility -> 0
            visibility === s1_2.c || visibility === t1.c -> 1
            else -> -1
        }
    }
}
