package app.annotation

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValueFactory

/**
 * Reads annotations out of class files: q gives the visitor that collects one annotation's
 * arguments and adds the annotation to result when it ends; v turns a plain argument value into a
 * constant; p tells an implicit container of repeated annotations (a class named Container).
 */
open class AnnotationLoader {

    fun q(classId: ClassId, source: SourceElement, result: MutableList<Any?>): AnnotationArgumentsCollector =
        AnnotationArgumentsCollector(this, classId, null, result)

    fun p(classId: ClassId): Boolean = classId.shortClassName.asString() == "Container"

    companion object {
        @JvmStatic
        fun v(loader: AnnotationLoader, name: Name?, value: Any?): Any? =
            ConstantValueFactory.INSTANCE.createConstantValue(value, null)
    }
}
