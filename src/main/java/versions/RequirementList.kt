package versions

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * The version requirements of a class's metadata, by index.
 */
class RequirementList(@JvmField val requirements: List<ProtoBuf.VersionRequirement>) {

    fun get(index: Int): ProtoBuf.VersionRequirement? = requirements.getOrNull(index)

    companion object {
        @JvmField
        val EMPTY = RequirementList(emptyList())
    }
}
