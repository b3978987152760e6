/*
 * TaggedHolderResidue.kt: the roles of app.common.holder.TaggedHolder that are private internal
 * steps of served libraries (pictureselector-camerax CustomCameraView listeners, camera-core
 * UseCaseAttachState, Camera2 compat device wrapper, ContentInfoCompat, compose pointer input,
 * media3 HlsMediaPeriod, appcompat ToolbarActionBar menu callback) and the imports only they use,
 * moved here verbatim from TaggedHolder.kt. They call members the served libraries do not expose
 * and no app file uses these roles. Kept out of the build (whole file is one block comment).
 *
import androidx.appcompat.app.b0_2
import androidx.appcompat.app.p0
import androidx.camera.camera2.internal.compat.w_2
import androidx.camera.core.impl.i1_2
import androidx.camera.core.impl.o1_2
import androidx.camera.core.impl.p1_2
import androidx.collection.l_2
import androidx.compose.animation.core.f0_2
import androidx.compose.animation.core.v_2
import androidx.compose.foundation.text.selection.d1_2
import androidx.compose.runtime.d0_2
import androidx.compose.ui.input.pointer.x_2
import androidx.compose.ui.platform.AndroidComposeView
import callback.HolderCallback
import camera.BackClickListener
import camera.CaptureActionListener
import capture.VideoOutputOptions
import com.luck.lib.camerax.CustomCameraView
import com.luck.lib.camerax.PictureCameraActivity
import com.luck.lib.camerax.R
import delegate.HolderDelegate
import files.CameraFiles
import handler.HandlerParams
import lifecycle.BoundCamera
import output.ImageOutputOptions
import pointer.PointerEventHolder
import recorder.RecordCallback
import saver.ImageSavedCallback
import source.LoadableSource
import source.LoaderCallback
import source.TrackGroupList
    /**
     * An insertion-ordered map, so the getAttached* methods return entries in the order they were
     * added.
     */
    constructor(name: String?) {
        kind = 7
        value = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Kind 17 leaves value null. Kind 29 gets an immutable empty set. Any other kind gets a
     * container backed by a 16-slot array.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> value = l_2<Any>(null)
            17 -> {}
            29 -> value = Collections.emptySet<Any>()
            else -> value = androidx.compose.runtime.collection.d_2(
                arrayOfNulls<androidx.compose.foundation.lazy.layout.v_2>(16)
            )
        }
    }

    constructor(device: CameraDevice?, handler: Handler?) {
        kind = 6
        // On SDK 28 and up, a null device throws NullPointerException here. Below 28 it is passed
        // on unchecked.
        if (Build.VERSION.SDK_INT >= 28) {
            value = w_2(Objects.requireNonNull(device), null)
        } else {
            value = androidx.camera.camera2.internal.compat.v_2(device, HandlerParams(handler, 7))
        }
    }

    constructor(info: ContentInfo) {
        kind = 13
        value = info
    }

    override fun onTimeTick(time: Long) {
        val cameraView = value as CustomCameraView
        if (cameraView.e1 && cameraView.w1.visibility == View.VISIBLE) {
            val locale = Locale.getDefault()
            val unit = TimeUnit.MILLISECONDS
            // Minutes, then the seconds left over. For example, 75000 ms becomes "01:15".
            val text = String.format(
                locale,
                "%02d:%02d",
                unit.toMinutes(time),
                unit.toSeconds(time) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(time))
            )
            // Writes only when the text changes, which avoids redundant view updates on every
            // tick.
            if (!TextUtils.equals(text, cameraView.w1.text)) {
                cameraView.w1.text = text
            }
            // This checks the text just written, so any time under 1000 ms hides w1.
            if (TextUtils.equals("00:00", cameraView.w1.text)) {
                cameraView.w1.visibility = View.GONE
            }
        }
    }

    /**
     * Adds the a of each entry with c set, in map insertion order.
     */
    fun getAttachedBuilder(): androidx.camera.core.impl.h1_2 {
        val builder = androidx.camera.core.impl.h1_2()
        val attachedIds = ArrayList<String>()
        for (entry in (value as LinkedHashMap<*, *>).entries) {
            val info = entry.value as o1_2
            if (info.c) {
                builder.a(info.a)
                attachedIds.add(entry.key as String)
            }
        }
        attachedIds.toString()
        return builder
    }

    override fun c(): Int {
        return (value as ContentInfo).source
    }

    override fun d(): ContentInfo {
        return value as ContentInfo
    }

    override fun onContinueLoadingRequested(source: LoadableSource?) {
        val period = value as androidx.media3.exoplayer.hls.m_2
        period.h1.f(period)
    }

    override fun get(index: Int): f0_2 {
        return value as f0_2
    }

    override fun h(): ClipData {
        return (value as ContentInfo).clip
    }

    override fun i(): Int {
        return (value as ContentInfo).flags
    }

    /**
     * Builds a new list on each call. Map changes made after the call do not show in the returned
     * collection.
     */
    fun getAttachedSessionConfigs(): Collection<*> {
        val configs = ArrayList<Any?>()
        for (entry in (value as LinkedHashMap<*, *>).entries) {
            if ((entry.value as o1_2).c) {
                configs.add((entry.value as o1_2).a)
            }
        }
        return Collections.unmodifiableCollection(configs)
    }

    fun getAttachedUseCaseConfigs(): Collection<*> {
        val configs = ArrayList<Any?>()
        for (entry in (value as LinkedHashMap<*, *>).entries) {
            if ((entry.value as o1_2).c) {
                configs.add((entry.value as o1_2).b)
            }
        }
        return Collections.unmodifiableCollection(configs)
    }

    override fun onZoom(zoom: Float) {}

    override fun onRecordShort(time: Long) {
        val cameraView = value as CustomCameraView
        // The UI is reset before stopping, so an exception from stopRecording, which is only
        // logged, still leaves the controls restored.
        cameraView.o1 = time
        cameraView.u1.visibility = View.VISIBLE
        cameraView.v1.visibility = View.VISIBLE
        cameraView.w1.visibility = View.GONE
        cameraView.x1.b()
        cameraView.x1.setTextWithAnimation(cameraView.context.getString(R.string.picture_recording_time_is_short))
        try {
            cameraView.W0.stopRecording()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick() {
        val activity = value as PictureCameraActivity
        // 0 is Activity.RESULT_CANCELED, set before leaving so the caller sees a cancel.
        activity.setResult(0)
        activity.onBackPressed()
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        return false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        val actionBar = value as p0
        val overflowMenuShowing = actionBar.a.a.isOverflowMenuShowing
        val callback: b0_2 = actionBar.b
        // If the overflow menu is showing, the panel is closed. Otherwise it is opened only when
        // onPreparePanel returns true.
        if (overflowMenuShowing) {
            callback.onPanelClosed(108, menu)
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    override fun onRecordStart() {
        val cameraView = value as CustomCameraView
        val cameraProvider = cameraView.K0
        val videoRecorder = cameraView.W0
        val iterator = cameraProvider.cameraRepository.cameras().iterator()
        // Bind the video use case only if no camera has it bound yet
        do {
            if (!iterator.hasNext()) {
                cameraView.g()
                break
            }
        } while (!(iterator.next() as BoundCamera).isBound(videoRecorder))
        cameraView.j1 = 4
        cameraView.u1.visibility = View.INVISIBLE
        cameraView.v1.visibility = View.INVISIBLE
        cameraView.w1.visibility = if (cameraView.e1) View.VISIBLE else View.GONE
        // CustomCameraView.a decides between a cache file and a camera file of type 2.
        val file = if (CustomCameraView.a(cameraView)) CameraFiles.createCacheFile(cameraView.context, true)
        else CameraFiles.createCameraFile(cameraView.context, 2, cameraView.a1, cameraView.h1, cameraView.Z0)
        val outputOptions = VideoOutputOptions(file, 0)
        cameraView.W0.startRecording(outputOptions, cameraView.G1, RecordCallback(this, 1))
    }

    /**
     * Every prepared wrapper decrements i1. Only the call that brings it to zero goes on, so the
     * track groups are built once, after all wrappers are ready.
     */
    fun onWrapperPrepared() {
        val period = value as androidx.media3.exoplayer.hls.m_2
        if (--period.i1 > 0) {
            return
        }
        val wrappers = period.k1
        var trackGroupCount = 0
        // This first pass only counts groups so the array can be sized exactly. For example,
        // wrappers with 2 and 3 groups give 5 slots.
        for (wrapper in wrappers) {
            wrapper.l()
            trackGroupCount += wrapper.z1.length
        }
        val trackGroups = arrayOfNulls<androidx.media3.common.p0>(trackGroupCount)
        val allWrappers = period.k1
        var groupIndex = 0
        // The second pass fills slots in wrapper order: indices 0–1 from the first wrapper, then
        // 2–4 from the second.
        for (wrapper in allWrappers) {
            wrapper.l()
            val groupCount = wrapper.z1.length
            var i = 0
            while (i < groupCount) {
                wrapper.l()
                trackGroups[groupIndex] = wrapper.z1.get(i)
                i++
                groupIndex++
            }
        }
        // j1 must be set before h1.m is called, so the callback sees the finished group list.
        period.j1 = TrackGroupList(*trackGroups)
        period.h1.m(period)
    }

    /**
     * Pairs each current pointer with its last stored state in value, keyed by pointer id, to
     * build one change per pointer.
     */
    fun produce(event: PointerEventHolder, view: AndroidComposeView): d1_2 {
        val pointers = event.pointers as ArrayList<*>
        val size = pointers.size
        val changes = l_2<Any>(size)
        val count = pointers.size
        for (i in 0 until count) {
            val data = pointers[i] as x_2
            val id = data.a
            // Previously seen data of each pointer, keyed by pointer id
            val previousData = value as l_2<Any>
            val previous = previousData.b(id) as androidx.compose.ui.input.pointer.w_2?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer seen for the first time reuses its own uptime and position as "previous",
            // with previousDown false, so its first change shows no movement.
            if (previous == null) {
                previousTime = data.b
                previousPosition = data.d
                previousDown = false
            } else {
                // The stored position is kept as data.c and only passed through view.w when read
                // back here.
                previousPosition = view.w(previous.b)
                previousTime = previous.a
                previousDown = previous.c
            }
            val historical = data.i
            val scrollDelta = data.j
            val originalEventPosition = data.k
            val pointerId = data.a
            val uptime = data.b
            val position = data.d
            val down = data.e
            val pressure = data.f
            val type = data.g
            changes.h(
                pointerId,
                androidx.compose.ui.input.pointer.v_2(
                    pointerId, uptime, position, down, pressure, previousTime, previousPosition,
                    previousDown, type, historical, scrollDelta, originalEventPosition
                )
            )
            val currentId = data.a
            val currentDown = data.e
            // State is kept only while the pointer is down. A released pointer is removed, so a
            // later press with the same id starts as a first sighting.
            if (currentDown) {
                val currentUptime = data.b
                val positionOnScreen = data.c
                previousData.h(currentId, androidx.compose.ui.input.pointer.w_2(currentUptime, positionOnScreen, currentDown))
            } else {
                previousData.i(currentId)
            }
        }
        return d1_2(changes, event)
    }

    /**
     * An unknown name is ignored, not inserted. The new entry copies c and d from the old one, so
     * swapping configs leaves the c flag that the getAttached* methods filter on unchanged.
     */
    fun updateUseCase(name: String?, sessionConfig: i1_2?, useCaseConfig: p1_2?) {
        val infos = value as LinkedHashMap<String?, o1_2>
        if (!infos.containsKey(name)) {
            return
        }
        val info = o1_2(sessionConfig, useCaseConfig)
        val previous = infos[name] as o1_2
        info.c = previous.c
        info.d = previous.d
        infos[name] = info
    }

    override fun onRecordEnd(time: Long) {
        val cameraView = value as CustomCameraView
        cameraView.o1 = time
        try {
            cameraView.W0.stopRecording()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTakePicture() {
        val cameraView = value as CustomCameraView
        val cameraProvider = cameraView.K0
        val imageCapture = cameraView.U0
        val iterator = cameraProvider.cameraRepository.cameras().iterator()
        // Bind the image use case only if no camera has it bound yet
        do {
            if (!iterator.hasNext()) {
                cameraView.e()
                break
            }
        } while (!(iterator.next() as BoundCamera).isBound(imageCapture))
        cameraView.j1 = 1
        // Capture is disabled before takePicture, so a second tap cannot start another capture
        // while this one runs.
        cameraView.x1.setButtonCaptureEnabled(false)
        cameraView.u1.visibility = View.INVISIBLE
        cameraView.v1.visibility = View.INVISIBLE
        cameraView.w1.visibility = View.GONE
        val metadata = d0_2()
        metadata.b = cameraView.k1 == 0
        val file = if (CustomCameraView.a(cameraView)) CameraFiles.createCacheFile(cameraView.context, false)
        else CameraFiles.createCameraFile(cameraView.context, 1, cameraView.a1, cameraView.f1, cameraView.Z0)
        val outputOptions = ImageOutputOptions(file, metadata)
        cameraView.U0.takePicture(
            outputOptions,
            cameraView.G1,
            ImageSavedCallback(cameraView, cameraView.s1, cameraView.t1_2, cameraView.x1, cameraView.r1, cameraView.p1)
        )
    }
*/
