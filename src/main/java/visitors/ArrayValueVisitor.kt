package visitors

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue

/**
 * Collects the elements of an annotation's array argument: plain values, enum entries, class
 * literals; nested annotations are skipped. owner is the visitor the array belongs to.
 */
class ArrayValueVisitor(@JvmField val owner: Any, @JvmField val kind: Int) :
    KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor {

    @JvmField
    val elements = ArrayList<Any?>()

    override fun visit(value: Any?) {
        elements.add(value)
    }

    override fun visitEnum(enumClassId: ClassId, enumEntryName: Name) {
        elements.add(enumClassId.asString() + "." + enumEntryName.asString())
    }

    override fun visitClassLiteral(value: ClassLiteralValue) {
        elements.add(value)
    }

    override fun visitAnnotation(classId: ClassId): KotlinJvmBinaryClass.AnnotationArgumentVisitor? = null

    override fun visitEnd() {}
}
