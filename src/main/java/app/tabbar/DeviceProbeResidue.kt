// Residue of app/tabbar/DeviceProbe.kt, out of the build (see README): the original text of passages of DeviceProbe that
// were mended in the class to the libraries' public API or to app types (kept here verbatim).
package app.tabbar

// original lines 264-340 of DeviceProbe.kt, mended in the class
        // Surface requests are only served on the main thread; otherwise re-post there.
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            val camera = request.d as CameraCore
            val previewView = payload as PreviewView
            previewView.Y0 = camera.cameraInfo
            val mainExecutor = ContextHelper.getMainExecutor(previewView.context)
            val transformListener = androidx.camera.core.impl.i0_2(this, 5, camera, request)
            // The listener and executor are stored in the same lock that reads any pending
            // transform info, so info produced before registration is still delivered once, on the
            // main executor.
            val info: TransformInfo? = synchronized(request.b) {
                request.k = transformListener
                request.l = mainExecutor
                request.j as TransformInfo?
            }
            if (info != null) {
                mainExecutor.execute(TransformNotifier(transformListener, info, 1))
            }
            val hostView = payload as PreviewView
            val mode = hostView.b
            val level = (request.d as CameraCore).cameraInfo.characteristics
                .get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int
            // Hardware level 2 is INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY; such cameras always get
            // the texture-view preview.
            val isLegacy = (if (level == 2) "androidx.camera.camera2.legacy" else "androidx.camera.camera2") ==
                "androidx.camera.camera2.legacy"
            val quirks = PreviewQuirks.all
            val hasSurfaceQuirk = quirks.get(StretchedSurfaceQuirk::class.java) != null ||
                quirks.get(UncroppedSurfaceQuirk::class.java) != null
            var implementation: PreviewImplementation? = null
            // A surface view is chosen only in PERFORMANCE mode, when request.a is false, the
            // camera is not legacy and neither surface quirk is present; every other case falls
            // through to the texture view below. An unknown mode throws only when these checks
            // pass.
            if (!request.a && !isLegacy && !hasSurfaceQuirk) {
                when (mode) {
                    PreviewMode.COMPATIBLE -> {}
                    PreviewMode.PERFORMANCE -> {
                        val view = payload as PreviewView
                        implementation = SurfaceViewPreview(view, view.K0)
                    }
                    else -> throw IllegalArgumentException("Invalid implementation mode: $mode")
                }
            }
            if (implementation == null) {
                val view = payload as PreviewView
                val texturePreview = TextureViewPreview(view, view.K0)
                implementation = texturePreview
                texturePreview.detachedFromView = false
                texturePreview.nextFrameCompleter = AtomicReference()
            }
            hostView.k0 = implementation
            val view = payload as PreviewView
            val observer = StreamStateObserver(camera.cameraInfo, view.V0, view.k0)
            (payload as PreviewView).W0.set(observer)
            val observable = camera.stateObservable
            val observerExecutor = ContextHelper.getMainExecutor((payload as PreviewView).context)
            synchronized(observable.observers as HashMap<*, *>) {
                val observers = observable.observers as HashMap<Any, Any>
                val previous = observers[observer] as t0_2?
                if (previous != null) {
                    previous.b.set(false)
                }
                val wrapper = t0_2(observerExecutor, observer)
                observers[observer] = wrapper
                io.netty.util.internal.logging.f_2.v()
                    .execute(androidx.camera.camera2.internal.compat.n_2(observable, 2, previous, wrapper))
            }
            (payload as PreviewView).k0.onSurfaceRequested(
                request,
                androidx.camera.core.impl.i0_2(this, 6, observer, camera),
            )
            return
        }
        // Called off the main thread: re-post the same request to the main executor and handle it
        // there.
        ContextHelper.getMainExecutor((payload as PreviewView).context).execute(DispatchRunnable(3, this, request))

// original lines 383-477 of DeviceProbe.kt, mended in the class
        // Nothing is launched if the activity is gone or no app can handle video capture.
        if (ActivityState.isDestroyed(calling.activity)) return
        calling.dismissPermissionTip()
        val intent = android.content.Intent("android.media.action.VIDEO_CAPTURE")
        if (intent.resolveActivity(calling.activity!!.packageManager) == null) return
        calling.getAppContext()
        val serviceTag = ForegroundService.b
        val cb = calling.getAppContext()
        val mode = calling.config
        // A configured name gets a millisecond timestamp and "_" in front; without one the name is
        // empty and a generated "VID_" name is used below.
        val filename = if (TextUtils.isEmpty(mode.outputCameraFileName)) "" else System.currentTimeMillis().toString() + "_" + mode.outputCameraFileName
        val canUse = SdkVersions.atLeastQ()
        val uri: Uri?
        if (canUse && TextUtils.isEmpty(mode.outputCameraDir)) {
            val mimeType = mode.videoMimeType
            val context = cb.getApplicationContext()
            val imageRef = arrayOfNulls<Uri>(1)
            val media = android.os.Environment.getExternalStorageState()
            val timestampMs = ValueFormat.toText(System.currentTimeMillis())
            val cv = ContentValues(3)
            if (TextUtils.isEmpty(filename)) {
                cv.put("_display_name", FileNames.createFileName("VID_"))
            } else if (filename.lastIndexOf(".") == -1) {
                cv.put("_display_name", FileNames.createFileName("VID_"))
            } else {
                // The extension is stripped from the display name, e.g. "17_clip.mp4" becomes
                // "17_clip".
                cv.put("_display_name", filename.replace(Regex(filename.substring(filename.lastIndexOf("."))), ""))
            }
            // An empty or image MIME type falls back to "video/mp4".
            cv.put("mime_type", if (TextUtils.isEmpty(mimeType) || mimeType.startsWith("image")) "video/mp4" else mimeType)
            if (SdkVersions.atLeastQ()) {
                cv.put("datetaken", timestampMs)
                cv.put("relative_path", android.os.Environment.DIRECTORY_MOVIES)
            }
            // The external video collection is used only when external storage reports "mounted";
            // otherwise the internal one is used.
            imageRef[0] = if (media == "mounted") {
                context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cv)
            } else {
                context.contentResolver.insert(MediaStore.Video.Media.INTERNAL_CONTENT_URI, cv)
            }
            uri = imageRef[0]
            // A failed insert leaves cameraPath empty and uri null, so no capture intent is
            // started.
            mode.cameraPath = if (uri != null) uri.toString() else ""
        } else {
            val file = CameraFiles.createCameraFile(cb, 2, filename, mode.videoFormat, mode.outputCameraDir)
            mode.cameraPath = file.absolutePath
            val strategy = FileProvider.c(cb, cb.packageName + ".luckProvider")
            val canonicalPath: String
            try {
                canonicalPath = file.canonicalPath
            } catch (e: IOException) {
                throw IllegalArgumentException(
                    com.blankj.utilcode.util.i_2.k(file, "Failed to resolve canonical path for "),
                )
            }
            // Pick the configured root with the longest path that contains the file.
            var entry: Map.Entry<Any, Any>? = null
            // When roots are nested, the longest containing root wins, so the most specific root
            // names the URI.
            for (candidate in (strategy.roots as Map<Any, Any>).entries) {
                val path = (candidate.value as File).path
                if (PathStrategy.belongsToRoot(canonicalPath, path) &&
                    (entry == null || path.length > (entry.value as File).path.length)
                ) {
                    entry = candidate
                }
            }
            if (entry == null) {
                throw IllegalArgumentException(
                    com.blankj.utilcode.util.i_2.l("Failed to find configured root that contains ", canonicalPath),
                )
            }
            val rootPath = (entry.value as File).path
            // Example: root "/a/files" and file "/a/files/v/x.mp4" give "v/x.mp4"; a root ending
            // in "/" has no separator to skip.
            val relativePath = if (rootPath.endsWith("/")) {
                canonicalPath.substring(rootPath.length)
            } else {
                canonicalPath.substring(rootPath.length + 1)
            }
            // The root name is fully encoded; the relative path keeps its "/" separators.
            val encodedPath = Uri.encode(entry.key as String) + "/" + Uri.encode(relativePath, "/")
            uri = Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath).build()
        }
        if (uri != null) {
            intent.putExtra("output", uri)
            intent.putExtra("android.intent.extra.quickCapture", calling.config.quickCapture)
            intent.putExtra("android.intent.extra.durationLimit", calling.config.maxRecordSeconds)
            intent.putExtra("android.intent.extra.videoQuality", calling.config.videoQuality)
            calling.startActivityForResult(intent, 909)
        }

// original lines 488-495 of DeviceProbe.kt, mended in the class
        // Supertypes that are not class descriptors or have no Java analogue are skipped, so the
        // list can be empty.
        for (supertype in g.l().c() as Iterable<kotlin.reflect.jvm.internal.impl.types.f0_2>) {
            val classDescriptor = supertype.v0().b()?.a() as? kotlin.reflect.jvm.internal.impl.descriptors.g_2
            var javaAnalogue: kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.q_2? = null
            if (classDescriptor != null) {
                javaAnalogue = builtins.f(classDescriptor)
            }

// original lines 509-533 of DeviceProbe.kt, mended in the class
    fun resolveClassDescriptor(javaClass: kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.r_2): kotlin.reflect.jvm.internal.impl.descriptors.g_2? {
        val fqName = javaClass.c()
        if (SourceKind.SOURCE == null) return null
        val klass = javaClass.a
        val outerClass = klass.declaringClass
        val outer = if (outerClass != null) kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.r_2(outerClass) else null
        if (outer != null) {
            // A nested class is looked up by simple name in its outer class's scope; if the outer
            // class does not resolve, neither does this one.
            val owner = resolveClassDescriptor(outer)
            val scope = owner?.I()
            return scope?.c(SimpleName.identifier(klass.simpleName), LookupSource.FROM_JAVA_LOADER)
                as? kotlin.reflect.jvm.internal.impl.descriptors.g_2
        }
        val parent = fqName.parent()
        // A top-level class is looked up only in the first package fragment for its parent name;
        // no fragment gives null.
        val fragments = (payload as kotlin.reflect.jvm.internal.impl.load.java.lazy.h_2).b(parent)
        val first = kotlin.collections.s_2.f0(fragments) as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.i0_2?
        return if (first != null) {
            val descriptorFinder = first.c1.d
            descriptorFinder.w(SimpleName.identifier(klass.simpleName), javaClass)
        } else {
            null
        }

// original lines 576-600 of DeviceProbe.kt, mended in the class
        val pool = payload as okhttp3.internal.connection.m_2
        val iterator = (pool.d as ConcurrentLinkedQueue<*>).iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as okhttp3.internal.connection.l_2
            // A connection is evicted only while it has no entries in p; removing it and setting j
            // happen under its lock so it cannot be handed out at the same moment.
            val socket: Socket? = synchronized(connection) {
                if (connection.p.isEmpty()) {
                    iterator.remove()
                    connection.j = true
                    connection.d!!
                } else {
                    null
                }
            }
            // The socket is closed outside the connection lock, so closing does not hold that
            // lock.
            if (socket != null) {
                Closeables.closeQuietly(socket)
            }
        }
        // Scheduled pool work is cancelled only once no connection is left.
        if ((pool.d as ConcurrentLinkedQueue<*>).isEmpty()) {
            (pool.b as WorkQueue).cancelAll()
        }

// original lines 653-657 of DeviceProbe.kt, mended in the class
        // happens about the focus point before the pan is added.
        if (controller.getScale() < controller.maxScale || scaleFactor < 1.0f) {
            controller.suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
            controller.suppMatrix.postTranslate(dx, dy)
            controller.applyMatrix()
