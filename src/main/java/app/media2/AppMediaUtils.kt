package app.media2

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

object AppMediaUtils {
    @JvmField
    var flag: Boolean = false

    @JvmField
    var text: String? = null

     /**
      * Falls back from the extension table to the file name map, then to "image/jpeg", so the
      * result is never empty. For example, "a/b.PNG" is looked up as "png".
      */
     fun getMimeType(path: String): String {
        val url = path
        var type: String? = null
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        type = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
        if (TextUtils.isEmpty(type)) {
            type = URLConnection.getFileNameMap().getContentTypeFor(File(path).name)
        }
        if (TextUtils.isEmpty(type)) {
            type = "image/jpeg"
        }
        return type!!
    }
    /**
     * Below API 34 the deprecated untyped lookup is used, and a value of the wrong class yields
     * null instead of being returned.
     */
    fun getParcelableCompat(bundle: Bundle, key: String, clazz: Class<*>): Any? =
        if (Build.VERSION.SDK_INT >= 34) {
            BundleCompat.getParcelable(bundle, key, clazz)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(key)?.takeIf { clazz.isInstance(it) }
        }

    fun g_2.findEnclosingClassDescriptor(): l1_2? {
        val cls = h().v0().c()
            .firstOrNull {
                !kotlin.reflect.jvm.internal.impl.builtins.j.x(it) &&
                        (f_2.n(it.v0().b(), h_2.CLASS) || f_2.n(it.v0().b(), h_2.ENUM_CLASS))
            }
            ?.v0()?.b() as g_2?
        return cls?.Z() as? l1_2 ?: cls?.findEnclosingClassDescriptor()
    }

/**
 * Image, video and audio are tried in that order; anything else uses the generic external files
 * URI. For example, id 42 for an image becomes the images content URI ending in "/42".
 */
fun buildMediaUri(id: Long, path: String): String {
    val uri = when {
        MediaTypeChecks.isImage(path) -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        MediaTypeChecks.isVideo(path) -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        MediaTypeChecks.isAudio(path) -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        else -> MediaStore.Files.getContentUri("external")
    }
    return ContentUris.withAppendedId(uri, id).toString()
}

    /**
     * Returns the first frame that follows a run of AppMediaUtils frames, i.e. the code that
     * called into this object. Returns null when no such frame exists.
     */
    fun getCallerStackTraceElement(): StackTraceElement? {
        var hasMet = false
        val stackTrace = Thread.currentThread().stackTrace
        for (element in stackTrace) {
            val isApplog = element.className == AppMediaUtils::class.java.name
            if (hasMet && !isApplog) {
                return element
            }
            // Reset on every frame so that only a frame directly after an AppMediaUtils frame
            // counts.
            hasMet = isApplog
        }
        return null
    }

     fun readVideoMetadata(context: Context, filePath: String): MediaExtraInfo {
        val result = MediaExtraInfo()
        if (MediaTypeChecks.isEmpty(filePath)) {
            return result
        }
        val retriever = MediaMetadataRetriever()
        try {
            if (MediaTypeChecks.isContentUri(filePath)) {
                val uri = Uri.parse(filePath)
                retriever.setDataSource(context, uri)
            } else {
                retriever.setDataSource(filePath)
            }
            // A rotation of 90 or 270 means the stored frame is turned on its side, so width and
            // height are swapped. For example, a 1920x1080 stream rotated 90 is stored as 1080
            // wide and 1920 high.
            val rotation = retriever.extractMetadata(24)
            val isRotated = TextUtils.equals("90", rotation) || TextUtils.equals("270", rotation)
            var w: Int
            var h : Int
            if(isRotated) {
                w = ByteCodec.toIntOrZero(retriever.extractMetadata(19))
                h = ByteCodec.toIntOrZero(retriever.extractMetadata(18))
            }else{
                w = ByteCodec.toIntOrZero(retriever.extractMetadata(18))
                h =  ByteCodec.toIntOrZero(retriever.extractMetadata(19))
            }
            result.videoWidth = w
            result.videoHeight = h
            result.orientation = rotation
            result.durationMs = ByteCodec.toLongOrZero(retriever.extractMetadata(9))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // release has its own catch so a failure while releasing cannot replace the result or
            // an earlier error.
            try {
                retriever.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return  result
    }



    fun logInfo(log: String) {
        val stackTraceElement = getCallerStackTraceElement()
        val className = formatCallerLocation(stackTraceElement!!)
        val logger: Logger2 = LogHolder.logger
        logger.setTag("ZyLog")
        logger.info(log)
    }
    fun logMessage(format: String, arg: String) {
        val logger: Logger2 = LogHolder.logger
        logger.setTag("ZyLog")
        logger.error(format, arg)
    }

    /**
     * True only when both sizes are positive and large is more than three times small. For
     * example, 100 and 301 give true, 100 and 300 give false.
     */
    fun isSizeRatioExceeded(small: Int, large: Int): Boolean =
        small > 0 && large > 0 && large > small * 3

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
 * The braces are literal text. For example, code 1, message "ok" and empty data give
 * "resultStatus={1};memo={ok};result={}".
 */
fun formatResultString(code: Int, message: String, data: String): String {
    return "resultStatus={$code};memo={$message};result={$data}"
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
      * If either value is NaN the comparison is false, so the receiver is returned.
      */
     fun Float.maxFloat(b: Float): Float = if (this < b) b else this
     fun Float.minFloat(b: Float): Float = if (this > b) b else this

    /**
     * Throws when the range is empty; equal bounds return that bound. For example, 15 coerced into
     * 0 to 10 gives 10.
     */
    fun Double.coerceIn(minimumValue: Double, maximumValue: Double): Double {
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (this < minimumValue) return minimumValue
        if (this > maximumValue) return maximumValue
        return this
    }
    fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (this < minimumValue) return minimumValue
        if (this > maximumValue) return maximumValue
        return this
    }
    fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (this < minimumValue) return minimumValue
        if (this > maximumValue) return maximumValue
        return this
    }
    fun Long.coerceIn(minimumValue: Long, maximumValue: Long): Long {
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (this < minimumValue) return minimumValue
        if (this > maximumValue) return maximumValue
        return this
    }

    public fun Long.coerceIn(range: kotlin.ranges.LongRange): Long {
        if ((range as Any) is ClosedFloatingPointRange<*>) {
            @Suppress("UNCHECKED_CAST")
            return coerceIn(range as ClosedFloatingPointRange<Long>)
        }
        // An empty range, such as 5..1, throws instead of clamping.
        if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        return when {
            this < range.start -> range.start
            this > range.endInclusive -> range.endInclusive
            else -> this
        }
    }

public fun <T : Comparable<T>> T.coerceIn(range: kotlin.ranges.ClosedFloatingPointRange<T>): T {
    if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    // the lower bound is always zero here
    @Suppress("UNCHECKED_CAST")
    val start = 0.0f as T
    return when {
        range.lessThanOrEquals(this, start) && !range.lessThanOrEquals(start, this) -> start
        range.lessThanOrEquals(range.endInclusive, this) && !range.lessThanOrEquals(this, range.endInclusive) -> range.endInclusive
        else -> this
    }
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

/**
 * The step must be positive. For example, (1..10).stepBy(3) yields 1, 4, 7, 10.
 */
fun IntRange.stepBy(step: Int): IntProgression {
            if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
            return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
        }


/**
 * An end of Int.MIN_VALUE returns an empty range because end - 1 would overflow. For example, 0
 * rangeUntil 3 gives 0..2.
 */
public infix fun Int.rangeUntil(end: Int): IntRange {
    if (end <= kotlin.Int.MIN_VALUE) return IntRange.EMPTY
    return this .. end - 1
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

        fun buildQueryArgs(
            selection: String?,
            selectionArgs: Array<String>?,
            pageSize: Int,
            offset: Int,
            sort: String?
        ): Bundle =
            Bundle().apply {
                putString("android:query-arg-sql-selection", selection)
                putStringArray("android:query-arg-sql-selection-args", selectionArgs)
                putString("android:query-arg-sql-sort-order", sort)
                // The limit clause is only added on O and later. For example, pageSize 50 and
                // offset 100 give "50 offset 100".
                if (ApiLevel.isAtLeastO()) {
                    putString("android:query-arg-sql-limit", "$pageSize offset $offset")
                }
            }

    /**
     * Only content URIs are deleted; plain file paths and empty input are ignored, and failures
     * are only printed.
     */
    fun deleteMedia(context: Context, path: String?) {
        try {
            if (!TextUtils.isEmpty(path)) {
                if (MediaTypeChecks.isContentUri(path)) {
                    val uri = Uri.parse(path)
                    context.contentResolver.delete(uri, null, null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun logError(format: String) {
        val logger: Logger2 = LogHolder.logger
        logger.setTag("ZyLog")
        logger.error(format)
    }
    fun logException(log: String, exception: Exception) {
        val stackTraceElement = getCallerStackTraceElement()
        val className = formatCallerLocation(stackTraceElement!!)
        val logger: Logger2 = LogHolder.logger
        logger.setTag("ZyLog")
        logger.error(exception, log)
    }

    fun logKeyValue(key: String, value: String) {
        val logger: Logger2 = LogHolder.logger
        logger.setTag("ZyLog")
        logger.error("$key:$value")
    }
    fun logThrowable( e: Throwable) {
        val stackTraceElement = getCallerStackTraceElement()
        val className = formatCallerLocation(stackTraceElement!!)
        val logger: Logger2 = LogHolder.logger
        logger.setTag("ZyLog")
        logger.error(e)
    }


    fun logCommandResult(type: String, cmd: String, resultInfo: String) {
        // Holding the class lock keeps the four lines of one call together relative to other calls
        // of this method.
        synchronized(AppMediaUtils::class.java) {
            logMessage(
                "==========================%s command 00=====================================",
                type
            )
            logMessage("url:\n%s", cmd)
            logMessage("result:\n%s", resultInfo)
            logMessage(
                "==========================%s command 01=====================================",
                type
            )
        }
    }
    fun logCommandException(type: String, cmd: String, exception: Exception) {
        logCommandResult(
            type, cmd,
            "exception class:${exception.javaClass.simpleName}, message:${exception.message}"
        )
    }

 /**
  * Throws IllegalArgumentException when the key is absent.
  */
 fun Bundle.requireKey(key: String) {
     require(containsKey(key)) { "Bundle must contain $key" }
 }


    infix fun Int.intsEqual(that: Int): Boolean = this == that

    /**
     * The value is truncated, not rounded. For example, 1234 gives "1.23Km", 12345 gives "12.3Km"
     * and 123456 gives "123Km".
     */
    fun formatDistance(distance: Int): String {
        //单位米（m） distance
        val m = abs(distance)
        if (m == 0) return "${0}m"
        if (m < 1000) return "${m}m"
        if (m < 10000) return "${(m / 10 * 10) / 1000.0}Km"
        if (m < 100000) return "${(m / 100 * 100) / 1000.0}Km"
        return "${m / 1000}Km"
    }

    /**
     * Seconds are dropped. For example, 3725 seconds give "1′2′′".
     */
    fun formatHourMinute(totalTime: Int): String {
        //单位秒（s) totalTime
        val h = totalTime / 3600
        val min = (totalTime % 3600) / 60
        return String.format("%d\u2032%d\u2032\u2032", h, min)
    }


    fun formatCallerLocation(stackTraceElement: StackTraceElement): String {
        val model = ""

        val file = stackTraceElement.fileName
        var className = file

        if (file != null) {
            var i = 0
            val length = file.length
            while (i < length) {
                val codepoint = file.codePointAt(i)
                if (!Character.isWhitespace(codepoint)) {
                    val position = file.lastIndexOf(".")
                    if (position != -1) {
                        className = file.substring(0, position)
                    }
                    break
                }
                i += Character.charCount(codepoint)
            }
        }
        val atLocation = className + "." + stackTraceElement.methodName +
                "(L:" + stackTraceElement.lineNumber + ")"
        return if (!TextUtils.isEmpty(model)) "$model:$atLocation" else atLocation
    }


    fun readVideoDuration(context: Context, filePath: String): MediaExtraInfo {
        val result = MediaExtraInfo()
        if (MediaTypeChecks.isEmpty(filePath)) {
            return result
        }
        val retriever = MediaMetadataRetriever()
        try {
            if (MediaTypeChecks.isContentUri(filePath)) {
                val uri = Uri.parse(filePath)
                retriever.setDataSource(context, uri)
            } else {
                retriever.setDataSource(filePath)
            }
            result.durationMs = ByteCodec.toLongOrZero(retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_DURATION))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun readImageSize(context: Context, path : String): MediaExtraInfo {
            val result = MediaExtraInfo()
            if (MediaTypeChecks.isEmpty(path)) {
                return result
            }
            var inputStream: InputStream? = null
                try {
                    val options = BitmapFactory.Options()
                    // Only the header is decoded, so no bitmap is allocated; if decoding fails the
                    // sizes are -1.
                    options.inJustDecodeBounds = true
                    inputStream =
                        if (MediaTypeChecks.isContentUri(path)) ThemeUtils.openInputStream(context, Uri.parse(path)) else
                            FileInputStream(
                                path
                            )
                    BitmapFactory.decodeStream(inputStream, null, options)
                    result.videoWidth = options.outWidth
                    result.videoHeight = options.outHeight
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally { UtdidProviderHolder.closeQuietly(inputStream) }
        return result
    }
}
