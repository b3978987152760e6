package app.media2

// Library residue moved verbatim out of AppMediaUtils (see the block below); it stays inside a
// comment so that it is never compiled: it refers to shrunk library names that do not exist.
/*
import android.app.AppOpsManager
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.camera.core.impl.x_2
import app.callback.PlayerStatus
import app.context2.ByteCodec
import app.context2.CameraSelectorSpec
import app.descriptors.DescriptorExtensions
import app.dialog2.DataHolder
import app.dialog2.MediaTypeChecks
import app.errors.ErrorTypes
import app.functions.FunctionTypes
import app.context2.UtdidProviderHolder
import app.jvm.ClassNames
import app.jvm.JvmPrimitives
import app.logging.LogHolder
import app.logging.Logger2
import app.media.MediaExtraInfo
import app.names.FallbackNames
import app.ops.OperationBuffer
import app.permission.AppOpsCompat
import app.permission.PermissionUtils
import app.platform.BundleCompat
import app.result.ResultStatus
import app.sdk.ApiLevel
import app.theme.ThemeUtils
import app.typeext.TypeExtensions
import app.writers.GenericTypeWriters
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.URLConnection
import java.util.Locale
import kotlin.collections.i0_2
import kotlin.math.abs
import kotlin.reflect.jvm.internal.impl.builtins.n_2
import kotlin.reflect.jvm.internal.impl.builtins.q_2
import kotlin.reflect.jvm.internal.impl.descriptors.f1_2
import kotlin.reflect.jvm.internal.impl.descriptors.g1_2
import kotlin.reflect.jvm.internal.impl.descriptors.g_2
import kotlin.reflect.jvm.internal.impl.descriptors.h_2
import kotlin.reflect.jvm.internal.impl.descriptors.m1_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.r_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.l1_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.a0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.k_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.p_2
import kotlin.reflect.jvm.internal.impl.resolve.f_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.m0_2
import kotlin.reflect.jvm.internal.impl.types.e0_2
import kotlin.reflect.jvm.internal.impl.types.f0_2
import kotlin.reflect.jvm.internal.impl.types.j0_2
import kotlin.reflect.jvm.internal.impl.types.w0_2
import kotlin.reflect.jvm.internal.impl.types.w1_2
import kotlin.reflect.jvm.internal.impl.types.z1_2

/**
 * Library residue of AppMediaUtils, out of the build: kotlin-reflect type mapping, CameraX camera
 * validation, androidx permission checking, Compose operation pushing and a payment result text,
 * inlined here by the shrinker. No app code calls them.
 */
object AppMediaUtilsResidue {
    fun g_2.findEnclosingClassDescriptor(): l1_2? {
        val cls = h().v0().c()
            .firstOrNull {
                !kotlin.reflect.jvm.internal.impl.builtins.j.x(it) &&
                        (f_2.n(it.v0().b(), h_2.CLASS) || f_2.n(it.v0().b(), h_2.ENUM_CLASS))
            }
            ?.v0()?.b() as g_2?
        return cls?.Z() as? l1_2 ?: cls?.findEnclosingClassDescriptor()
    }

    @Throws(x_2::class)
    fun checkCameraAvailability(
        context: Context,
        config: DataHolder,
        cameraSelector: CameraSelectorSpec?
    ) {
        // Without a selector both back and front cameras are checked; with one, only the lens it
        // asks for.
        var targetLensFacing: Int? = null
        if (cameraSelector != null) {
            // A selector whose lens facing cannot be read, or is null, skips the check entirely.
            targetLensFacing = try {
                cameraSelector.lensFacing()
            } catch (e: IllegalStateException) {
                return
            }
            if (targetLensFacing == null) {
                return
            }
        }
        val device = Build.DEVICE
        val pm = context.packageManager

        // A camera is only required when the device declares the matching camera feature.
        try {
            // lens facing 1 is the back camera, 0 the front one
            val requiresCameraAvailability = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA) &&
                    (cameraSelector == null || targetLensFacing == 1)

            if (requiresCameraAvailability) {
                val iterator = CameraSelectorSpec.DEFAULT_BACK_CAMERA.filter(config.cameras()).iterator()
                if (!iterator.hasNext()) {
                    throw IllegalArgumentException("No available camera can be found")
                }
                iterator.next()
            }

            val requiresFrontCameraAvailability =
                pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) &&
                        (cameraSelector == null || targetLensFacing == 0)

            if (requiresFrontCameraAvailability) {
                val iterator = CameraSelectorSpec.DEFAULT_FRONT_CAMERA.filter(config.cameras()).iterator()
                if (!iterator.hasNext()) {
                    throw IllegalArgumentException("No available camera can be found")
                }
                iterator.next()
            }
        } catch (e: IllegalArgumentException) {
            config.cameras().toString()
            throw x_2("Expected camera missing from device.", e)
        }
    }

fun getCanceledResultJson(): String {
    val status = ResultStatus.fromCode(ResultStatus.CANCELED.code())
    return formatResultString(status.code(), status.memo(), "")
}

     /**
      * Returns 0 when granted or when the permission has no app op, -1 when the permission is
      * denied or no package is found for the uid, and -2 when the app op is not allowed.
      */
     fun checkAppOpPermission(context: Context, permission: String): Int {
        val pid = Process.myPid()
        val uid = Process.myUid()
        var pkgName: String? = context.packageName
        if (context.checkPermission(permission, pid, uid) ==
            PackageManager.PERMISSION_DENIED
        ) {
            return -1
        }
        val op = PermissionUtils.permissionToOp(permission)
            ?: return 0
        if (pkgName == null) {
            val packages = context.packageManager.getPackagesForUid(uid)
            if (packages == null || packages.size <= 0) {
                return -1
            }
            pkgName = packages[0]
        }
        val mode = if (Process.myUid() == uid && context.packageName == pkgName) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and later the calling uid is checked first; only if that is allowed is the
                // op checked again for this uid and its op package name.
                val appOpsCompat = AppOpsCompat.getAppOpsManager(context)
                var mode =
                    AppOpsCompat.checkOpNoThrow(appOpsCompat, op, Binder.getCallingUid(), pkgName)
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    mode = AppOpsCompat.checkOpNoThrow(
                        appOpsCompat, op, uid, AppOpsCompat.getOpPackageName(
                            context
                        )
                    )
                }
                mode
            } else {
                PermissionUtils.checkOpMode(
                    PermissionUtils.getSystemService(
                        context,
                        AppOpsManager::class.java
                    ), op, pkgName
                )
            }
        } else {
            PermissionUtils.checkOpMode(
                PermissionUtils.getSystemService(
                    context,
                    AppOpsManager::class.java
                ), op, pkgName
            )
        }
        return if (mode == AppOpsManager.MODE_ALLOWED) 0 else -2
    }

    /**
     * Builds a JVM internal name: package dots become slashes and nested classes join with '$'.
     * For example, Inner inside Outer in package a.b gives "a/b/Outer$Inner".
     */
    fun getJvmInternalName(klass: g_2, typeMappingConfiguration: k_2): String {
        val container = klass.f_3()

        val klassName = klass.name
        // Missing or special names are replaced by FallbackNames.NO_NAME_PROVIDED so the result
        // always has a simple name.
        val name = (if (klassName != null && !klassName.isSpecial) klassName else FallbackNames.NO_NAME_PROVIDED).asString()
        return when (container) {
            is kotlin.reflect.jvm.internal.impl.descriptors.l0_2 -> {
                val fqName = (container as kotlin.reflect.jvm.internal.impl.descriptors.impl.l0_2).W0
                // Classes in the root package get no package prefix.
                if (!fqName.isRoot()) {
                    fqName.asString().replace('.', '/') + "/" + name
                } else name
            }

            is g_2 -> {
                getJvmInternalName(
                    container,
                    typeMappingConfiguration
                ) + '$' + name
            }

            else -> throw IllegalArgumentException("Unexpected container: $container for $klass")
        }
    }

    fun map(kotlinType: f0_2, mode: a0_2, writeGenericType: PlayerStatus): Any {
        // suspend function types are mapped as function types with one more parameter wrapping the return type
        if (FunctionTypes.isSuspendFunctionType(kotlinType)) {
            FunctionTypes.isSuspendFunctionType(kotlinType)
            val builtIns = TypeExtensions.getBuiltIns(kotlinType)
            val annotations = kotlinType.annotations
            val receiverType = FunctionTypes.getReceiverType(kotlinType)
            val contextReceiverTypes = FunctionTypes.getContextReceiverTypes(kotlinType)
            val parameterTypes = FunctionTypes.getValueParameterTypes(kotlinType).map { it.type }
            val attributes = w0_2.K0
            val wrapperConstructor = kotlin.reflect.jvm.internal.impl.builtins.s_2.a.l()
            FunctionTypes.getReturnType(kotlinType)
            val returnType = kotlinType.t0().last().type
            return map(
                FunctionTypes.createFunctionType(
                    builtIns, annotations, receiverType, contextReceiverTypes,
                    parameterTypes + j0_2.c(
                        wrapperConstructor,
                        listOf(TypeExtensions.asTypeProjection(returnType)),
                        attributes,
                        false
                    ),
                    TypeExtensions.getBuiltIns(kotlinType).o(),
                    false
                ).C0_2(kotlinType.w0()),
                mode, writeGenericType
            )
        }
        val typeConstructor = kotlin.reflect.jvm.internal.impl.types.checker.s_2.b.k(kotlinType)

        val jvmType: Any? = run primitiveMapping@{
            if (!kotlin.reflect.jvm.internal.impl.types.checker.i_2.A(typeConstructor)) {
                return@primitiveMapping null
            }
            require(typeConstructor is kotlin.reflect.jvm.internal.impl.types.c1_2) {
                "ClassicTypeSystemContext couldn't handle: $typeConstructor, ${typeConstructor::class}"
            }
            val primitiveType = kotlin.reflect.jvm.internal.impl.builtins.j.t(typeConstructor.b() as g_2)
            if (primitiveType != null) {
                val primitiveJvmType = when (primitiveType) {
                    n_2.BOOLEAN -> p_2.a
                    n_2.CHAR -> p_2.b
                    n_2.BYTE -> p_2.c
                    n_2.SHORT -> p_2.d
                    n_2.INT -> p_2.e
                    n_2.FLOAT -> p_2.f
                    n_2.LONG -> p_2.g
                    n_2.DOUBLE -> p_2.h
                }
                val isNullable = kotlin.reflect.jvm.internal.impl.types.checker.i_2.J(kotlinType) ||
                        kotlin.reflect.jvm.internal.impl.types.checker.i_2.w(
                            kotlinType,
                            kotlin.reflect.jvm.internal.impl.load.java.d0_2.p
                        )
                return@primitiveMapping i0_2.g(primitiveJvmType, isNullable)
            }
            require(typeConstructor is kotlin.reflect.jvm.internal.impl.types.c1_2) {
                "ClassicTypeSystemContext couldn't handle: $typeConstructor, ${typeConstructor::class}"
            }
            val arrayPrimitiveType = kotlin.reflect.jvm.internal.impl.builtins.j.r(typeConstructor.b() as g_2)
            if (arrayPrimitiveType != null) {
                return@primitiveMapping k_2.a("[" + JvmPrimitives.get(arrayPrimitiveType).desc)
            }
            require(typeConstructor is kotlin.reflect.jvm.internal.impl.types.c1_2) {
                "ClassicTypeSystemContext couldn't handle: $typeConstructor, ${typeConstructor::class}"
            }
            val classifier = typeConstructor.b()
            if (classifier == null || !kotlin.reflect.jvm.internal.impl.builtins.j.H(classifier)) {
                return@primitiveMapping null
            }
            require(typeConstructor is kotlin.reflect.jvm.internal.impl.types.c1_2) {
                "ClassicTypeSystemContext couldn't handle: $typeConstructor, ${typeConstructor::class}"
            }
            val classId = kotlin.reflect.jvm.internal.impl.builtins.jvm.d_2.f(
                DescriptorExtensions.getFqNameUnsafe(typeConstructor.b() as g_2)
            ) ?: return@primitiveMapping null
            if (!mode.g && (kotlin.reflect.jvm.internal.impl.builtins.jvm.d_2.n as Iterable<*>).any {
                    (it as kotlin.reflect.jvm.internal.impl.builtins.jvm.c_2).a == classId
                }
            ) {
                return@primitiveMapping null
            }
            k_2.b(ClassNames.byClassId(classId).internalName())
        }

        if (jvmType != null) {
            val boxedType = i0_2.g(jvmType, mode.a)
            writeGenericType.invoke(kotlinType, boxedType, mode)
            return boxedType
        }
        val constructor = kotlinType.v0()

        // Intersection types are mapped through their alternative type with star projections;
        // without one the descriptors are inconsistent and an AssertionError is raised.
        if (constructor is e0_2) {
            val alternative = constructor.a
                ?: throw AssertionError("There should be no intersection type in existing descriptors, but found: " + constructor.b.joinToString())
            return map(TypeExtensions.replaceArgumentsWithStarProjections(alternative), mode, writeGenericType)
        }
        val declaration = constructor.b()
            ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")
        // Error types are not resolved further; they map to a fixed placeholder class name.
        if (ErrorTypes.isError(declaration)) {
            val errorType = k_2.b("error/NonExistentClass")
            declaration as g_2
            return errorType
        }

        val isClass = declaration is g_2
        val isForAnnotationParameter = mode.c

        // Arrays need exactly one type argument; an in-projected element type always becomes
        // java/lang/Object.
        if (isClass && kotlin.reflect.jvm.internal.impl.builtins.j.y(kotlinType)) {
            if (kotlinType.t0().size != 1) {
                throw UnsupportedOperationException("arrays must have one type argument")
            }
            val memberProjection = kotlinType.t0()[0]
            val memberType = memberProjection.type
            val elementType: Any = if (memberProjection.b() == z1_2.IN_VARIANCE) {
                k_2.b("java/lang/Object")
            } else {
                val projectionKind = memberProjection.b()
                // Outside annotation parameters, the element mode depends on the projection kind
                // and falls back to the current mode when none is set.
                val elementMode = if (!isForAnnotationParameter) {
                    when (projectionKind) {
                        z1_2.IN_VARIANCE -> mode.h ?: mode
                        z1_2.INVARIANT -> mode.i ?: mode
                        else -> mode.f ?: mode
                    }
                } else {
                    mode
                }
                map(memberType, elementMode, writeGenericType)
            }
            return k_2.a("[" + k_2.d(elementType as p_2))
        }
        if (isClass) {
            if (kotlin.reflect.jvm.internal.impl.resolve.j.b(declaration) && !mode.b) {
                val expandedType = kotlin.reflect.jvm.internal.impl.types.c_2.d(kotlinType, HashSet()) as f0_2?
                if (expandedType != null) {
                    return map(
                        expandedType,
                        a0_2(mode.a, true, mode.c, mode.d, mode.e, mode.f, mode.g, mode.h, mode.i),
                        writeGenericType
                    )
                }
            }
            if (isForAnnotationParameter &&
                kotlin.reflect.jvm.internal.impl.builtins.j.b(declaration as g_2, q_2.P)
            ) {
                val classType = k_2.b("java/lang/Class")
                writeGenericType.invoke(kotlinType, classType, mode)
                return classType
            }

            var classDesc = declaration as g_2
            classDesc.a()
            // An enum entry is mapped to the class that contains it, not to its own descriptor.
            if (classDesc.b() == h_2.ENUM_ENTRY) {
                classDesc = classDesc.f_3() as g_2
            }
            val answer = k_2.b(getJvmInternalName(classDesc.a(), k_2.d))
            writeGenericType.invoke(kotlinType, answer, mode)
            return answer
        }

        // Type parameters map to their representative upper bound, which is made nullable when the
        // type itself is nullable.
        if (declaration is g1_2) {
            val upperBound = TypeExtensions.getRepresentativeUpperBound(declaration)
            return map(
                if (kotlinType.w0()) w1_2.h(upperBound, true) else upperBound,
                mode, GenericTypeWriters.typeParameterWriter
            )
        }
        // Any other declaration is mapped only when it is an f1_2 and mode.j is set; everything
        // else throws.
        if (declaration !is f1_2 || !mode.j) {
            throw UnsupportedOperationException("Unknown type $kotlinType")
        }
        return map((declaration as m0_2).K0(), mode, writeGenericType)
    }

    fun OperationBuffer.pushIntArgument(index: Int, value: Int) {
        // One bit per argument index records what was already pushed, so indexes must stay below
        // 32; pushing the same index twice is reported through e_2.Z.
        val mask = 1 shl index
        val pushedMask = pushedIntMask
        if ((pushedMask and mask) != 0) {
            androidx.compose.runtime.e_2.Z("Already pushed argument " + peekOperation().intParamName(index))
        }
        pushedIntMask = mask or pushedMask
        // Arguments of the top operation are the last slots of the buffer. For example, with
        // intArgsSize 10, an operation of 3 ints and index 1, the value goes to slot 8.
        intArgs[intArgsSize - peekOperation().ints + index] = value
    }

    fun OperationBuffer.pushArgument(index: Int, value: Any?) {
        val mask = 1 shl index
        val pushedMask = pushedObjectMask
        if ((pushedMask and mask) != 0) {
            androidx.compose.runtime.e_2.Z("Already pushed argument " + peekOperation().objectParamName(index))
        }
        pushedObjectMask = mask or pushedMask
        objectArgs[objectArgsSize - peekOperation().objects + index] = value
    }

    fun copyValueParameters(
        newValueParameterTypes: List<f0_2>,
        oldValueParameters: Collection<m1_2>,
        newOwner: kotlin.reflect.jvm.internal.impl.descriptors.x_2
    ): ArrayList<kotlin.reflect.jvm.internal.impl.descriptors.impl.c1_2> {
        newValueParameterTypes.size
        oldValueParameters.size
        // zip stops at the shorter list, so extra types or extra old parameters are dropped.
        val pairs = newValueParameterTypes.zip(oldValueParameters)
        val result = ArrayList<kotlin.reflect.jvm.internal.impl.descriptors.impl.c1_2>(pairs.size)
        for ((newType, oldParameter) in pairs) {
            val oldImpl = oldParameter as kotlin.reflect.jvm.internal.impl.descriptors.impl.c1_2
            val index = oldImpl.X0
            val annotations = (oldParameter as androidx.media3.common.h_2).annotations
            val name = (oldParameter as r_2).name
            val declaresDefaultValue = oldImpl.J0()
            // The vararg element type is recomputed from the new type and is set only when the old
            // parameter was a vararg.
            val varargElementType =
                if (oldImpl.b1 != null) DescriptorExtensions.getBuiltIns(newOwner).e().f(newType) else null
            val source = (oldParameter as kotlin.reflect.jvm.internal.impl.descriptors.impl.s_2).c()
            result.add(
                kotlin.reflect.jvm.internal.impl.descriptors.impl.c1_2(
                    newOwner,
                    null,
                    index,
                    annotations,
                    name,
                    newType,
                    declaresDefaultValue,
                    oldImpl.Z0,
                    oldImpl.a1,
                    varargElementType,
                    source
                )
            )
        }
        return result
    }
}
*/
