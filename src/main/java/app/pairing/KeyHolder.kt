/*
 * Pairs a class id with a lambda, comparing and hashing instances by the class id alone.
 */
package app.pairing

import kotlin.reflect.jvm.internal.impl.name.ClassId

class KeyHolder(val key: ClassId, delegate: Function0<*>) {
    /**
     * Any function that isn't a Lambda fails this cast at construction.
     */
    val delegate: kotlin.jvm.internal.Lambda<*> = delegate as kotlin.jvm.internal.Lambda<*>
    override fun equals(other: Any?): Boolean {
        return this === other || other != null && this.javaClass == other.javaClass && key == (other as KeyHolder).key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
