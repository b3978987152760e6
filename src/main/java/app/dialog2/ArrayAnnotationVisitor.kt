package app.dialog2

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue

/**
 * Reads an annotation that is an element of an array argument: the calls go to delegate, which
 * collects into arguments; when it ends, what was collected becomes one element of the parent
 * array's list.
 */
class ArrayAnnotationVisitor : KotlinJvmBinaryClass.AnnotationArgumentVisitor {
    @JvmField
    var visitor: KotlinJvmBinaryClass.AnnotationArgumentVisitor? = null

    @JvmField
    var parent: MultiRoleHolder? = null

    @JvmField
    var arguments: ArrayList<Any?>? = null

    @JvmField
    var delegate: KotlinJvmBinaryClass.AnnotationArgumentVisitor? = null

    override fun visit(name: Name?, value: Any?) {
        delegate?.visit(name, value)
    }

    override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) {
        delegate?.visitClassLiteral(name, value)
    }

    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {
        delegate?.visitEnum(name, enumClassId, enumEntryName)
    }

    override fun visitAnnotation(name: Name?, classId: ClassId): KotlinJvmBinaryClass.AnnotationArgumentVisitor? =
        delegate?.visitAnnotation(name, classId)

    override fun visitArray(name: Name?): KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor? =
        delegate?.visitArray(name)

    override fun visitEnd() {
        delegate?.visitEnd()
        val collected = arguments
        val owner = parent
        if (collected != null && owner != null && collected.isNotEmpty()) {
            (owner.f1 as ArrayList<Any?>).addAll(collected)
        }
    }
}
