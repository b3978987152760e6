package app.pairing

import functions.Thunk
import names.ClassId

class KeyHolder(val key: ClassId, delegate: Thunk) {
    /**
     * The cast runs during construction, so a delegate of another type fails at once with
     * ClassCastException.
     */
    val delegate: kotlin.jvm.internal.m_2 = delegate as kotlin.jvm.internal.m_2
    override fun equals(other: Any?): Boolean {
        // Only key decides equality, and both must be exactly the same class; delegate is ignored.
        return this === other || other != null && this.javaClass == other.javaClass && key == (other as KeyHolder).key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
