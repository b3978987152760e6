package app.annotation

import app.dialog2.MultiRoleHolder
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue

/**
 * Collects the arguments of one annotation read from a class file, by argument name; when the
 * annotation ends, it is added to result as a LoadedAnnotation. Array arguments are collected by
 * a MultiRoleHolder (kind 7) that reports back here.
 */
class AnnotationArgumentsCollector(
    @JvmField val loader: AnnotationLoader,
    @JvmField val classId: ClassId,
    @JvmField val annotationClass: ClassDescriptor?,
    @JvmField val result: MutableCollection<Any?>
) : KotlinJvmBinaryClass.AnnotationArgumentVisitor {

    @JvmField
    val arguments = HashMap<Any?, Any?>()

    override fun visit(name: Name?, value: Any?) {
        arguments[name] = AnnotationLoader.v(loader, name, value)
    }

    override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) {
        arguments[name] = KClassValue(value)
    }

    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {
        arguments[name] = EnumValue(enumClassId, enumEntryName)
    }

    override fun visitAnnotation(name: Name?, classId: ClassId): KotlinJvmBinaryClass.AnnotationArgumentVisitor {
        val nested = ArrayList<Any?>()
        arguments[name] = nested
        return AnnotationArgumentsCollector(loader, classId, null, nested)
    }

    override fun visitArray(name: Name?): KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor =
        MultiRoleHolder(loader, name, this)

    override fun visitEnd() {
        result.add(LoadedAnnotation(classId, HashMap(arguments)))
    }

    /** An annotation as read: its class and its arguments by name. */
    class LoadedAnnotation(@JvmField val classId: ClassId, @JvmField val arguments: Map<Any?, Any?>)
}
