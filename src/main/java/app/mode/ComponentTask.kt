/*
 * Runs one of many small deferred actions, chosen by an integer kind, against a single target
 * object that run casts to the type that kind needs. Most kinds are one or two calls on an
 * activity, view, Room tracker, future or camera object, and the longer ones go to helper methods
 * in this class. Kind 12 drains a SequentialExecutor's queue, kind 16 watches a list of ThreadRef
 * entries, and kind 22 evicts idle pooled connections. Kind 18 runs a whole device data update:
 * download, unzip, user confirmation and framed transfer through bleManager. The target and kind
 * are the only state and are fixed at construction; queryInvalidatedTableIds is called directly
 * and needs a RoomDatabase target.
 */
package app.mode

import android.database.sqlite.SQLiteException
import android.os.Handler
import android.os.Messenger
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.customview.widget.ViewDragHelper
import androidx.viewpager.widget.ViewPager
import androidx.work.Worker

import activityref.ActivityHolder
import app.dialog2.DataHolder
import app.dialog2.UpdateCallback
import app.dispatch3.MultiTypeHandler
import app.task3.ListenableCombiner
import ble.EscapedFrame
import com.WmCommon.WmEdog
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.alipay.sdk.app.H5PayActivity
import com.google.common.util.concurrent.ListenableFuture
import com.journeyapps.barcodescanner.CameraPreview
import com.garsavex.navishare.R
import com.garsavex.navishare.ui.GpsUpdateActivity
import com.garsavex.navishare.ui.GpsUpdateDialogHandler
import com.garsavex.navishare.ui.ZyMapHomeMotoActivity
import com.garsavex.shapelib.ShapeManagerJni
import com.garsavex.shapelib.views.PanoRtspPlayer
import com.garsavex.medialib.PlayerStatus as PlayStatus
import com.luck.lib.camerax.CustomCameraView
import com.luck.lib.camerax.PictureCameraActivity
import com.luck.lib.camerax.widget.CaptureButton
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.squareup.okhttp.ConnectionPool
import executor.SequentialExecutor
import executor.TimeoutTask
import executor.WorkerRunState
import flush.Flusher
import ioutil.IoUtils
import timber.log.Timber
import netio.Streams
import pano.PanoRenderer
import panoramaview.FrameRenderer
import panoramaview.OrbitScene
import panoramaview.QuadScene
import panoramaview.PanoramaGlRenderer
import panoramaview.TiltScene
import panoramaview.TrackballScene
import pool.PooledConnection
import report.ErrorReporter
import session.ClientSession
import sets.IntSetBuilder
import text.Strings
import threadwatch.DeathWatcher
import threadwatch.ThreadRef
import timeouts.MapEntry
import async.MainThreadPoster as UiDispatcher

import kotlin.collections.i0_2
import kotlin.collections.t_2

import org.apache.tools.zip.ZipEntry
import org.apache.tools.zip.ZipFile

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

/**
 * The kind is matched in run; kinds with no branch, such as 1, 5 or 17, reach the else branch and
 * call flush on a Flusher target.
 */
class  ComponentTask(val target: Any, val kind: Int) : Runnable {

    /**
     * Builds the thread-death watcher: kind 16 with an empty ArrayList that drainReferenceQueue
     * fills and checkDeadThreads empties.
     */
    constructor() : this(ArrayList<ThreadRef>(), 16)

    /**
     * Builds kind 24, which blocks on the renderer's resultFuture and stores its value.
     */
    constructor(renderer: PanoRenderer, name: String) : this(renderer, 24)

    /**
     * Each branch casts target afresh, so a kind paired with a target of another type fails with
     * ClassCastException here, not in the constructor.
     */
    override fun run() {
        when (kind) {
            // Kind 0 finishes the H5PayActivity target.
            0 -> (target as H5PayActivity).finish()
            2 -> {
                // The camera view's configuration is applied again from the activity's current
                // intent.
                val act = target as PictureCameraActivity
                (act.customCameraView as CustomCameraView).setCameraConfig(act.intent)
            }
            3 -> {
                // finishAfterTransition can fail after the activity's state was saved or once its
                // fragment host is gone, and only those two failures are dropped.
                try {
                    (target as ComponentActivity).finishAfterTransition()
                } catch (e: IllegalStateException) {
                    // Only an exception with exactly this message is swallowed. A different or
                    // null message makes TextUtils.equals return false, and the exception is
                    // rethrown.
                    if (!TextUtils.equals(e.message, "Can not perform this action after onSaveInstanceState")) {
                        throw e
                    }
                } catch (e: NullPointerException) {
                    // The same rule applies to a NullPointerException: only this exact message is
                    // ignored.
                    if (!TextUtils.equals(
                            e.message,
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"
                        )
                    ) {
                        throw e
                    }
                }
            }
            4 -> {
                // The action bar's menu is rebuilt: cleared, created and prepared again through the
                // window callback.
                val panelHost = target as AppCompatActivity
                panelHost.invalidateOptionsMenu()
            }
            7 -> {
                // abort cancels the current drag and, if the view is settling, moves it straight
                // to its final position.
                val helper = target as ViewDragHelper
                helper.abort()
            }
            8 -> {
                // The tracker's refresh: invalidated tables are read and their observers told.
                (target as InvalidationTracker).refreshRunnable.run()
            }
            9 -> {
                val pager = target as ViewPager
                // The scroll state goes back to idle (0) and the pages are laid out again. Both
                // members are package-private in ViewPager, so they are reached by reflection.
                ViewPager::class.java.getDeclaredMethod("setScrollState", Int::class.javaPrimitiveType)
                    .apply { isAccessible = true }.invoke(pager, 0)
                // Both lookups use getDeclaredMethod, so they throw NoSuchMethodException if the
                // ViewPager class on the classpath has no member by that name.
                ViewPager::class.java.getDeclaredMethod("populate").apply { isAccessible = true }.invoke(pager)
            }
            10 -> {
                val mEntry = target as MapEntry
                // getAndSet(null) takes the pending value atomically. Only the first run that
                // still finds it non-null removes the timeout callback from the handler, and any
                // later run sees null and does nothing.
                if ((mEntry.timeoutTask as TimeoutTask).pending.getAndSet(null) != null) {
                    (mEntry.handler as Handler).removeCallbacks(mEntry.timeoutTask as TimeoutTask)
                }
            }
            // Kind 11 runs the wrapped Runnable inline on the current thread.
            11 -> (target as Runnable).run()
            12 -> try {
                // If an Error escapes the drain, the executor would stay RUNNING and every later
                // drainExecutorQueue call would return at its RUNNING check. The state is reset to
                // IDLE under the same queue lock before the Error is rethrown.
                drainExecutorQueue()
            } catch (error: Error) {
                val task2 = target as SequentialExecutor
                synchronized(task2.queue) {
                    task2.runState = WorkerRunState.IDLE
                }
                throw error
            }
            13 -> {
                val task = target as ListenableFuture<*>
                // true lets the future's running work be interrupted.
                task.cancel(true)
            }
            14 -> {
                val task = target as ListenableCombiner
                // Both references are dropped, so the combiner no longer holds the futures or the
                // callback.
                task.futures = null
                task.callback = null
            }
            16 -> {
                // Each pass drains and checks twice, then sleeps one second. An interrupt only
                // cuts the sleep short and never ends the loop.
                while (true) {
                    drainReferenceQueue()
                    checkDeadThreads()
                    drainReferenceQueue()
                    checkDeadThreads()
                    try {
                        Thread.sleep(1000L)
                    } catch (e: InterruptedException) {
                    }
                    // Leaving needs both an empty watch list and an empty DeathWatcher.queue.
                    if ((target as ArrayList<*>).isEmpty()) {
                        val queue = DeathWatcher.queue
                        if (queue.isEmpty()) {
                            val running = DeathWatcher.running
                            // The running flag is released first and the queue is checked again.
                            // An entry queued in between makes this thread try to take the flag
                            // back and keep watching. If the queue is still empty, or another
                            // thread has already set the flag, this one returns.
                            running.compareAndSet(true, false)
                            if (queue.isEmpty() || !running.compareAndSet(false, true)) {
                                return
                            }
                        }
                    }
                }
            }

            // The update flow sleeps in polling loops and does file and network work, so it blocks
            // whatever thread runs this task.
            18 -> updateMachineData()

            19 -> {
                val activity = target as ZyMapHomeMotoActivity
                // After a failed mode switch the loading view is hidden, a failure toast is shown
                // and the AP-mode confirmation is shown again.
                activity.hideLoading()
                activity.showToast(com.ui.uicenter.R.string.switch_fail)
                activity.showApModeConfirm()
            }

            20 -> {
                val rtspPlayer = target as PanoRtspPlayer
                // Setup runs only while mediaPlayer is non-null. It is read again before decoder
                // and transport setup, and each later use asserts it with !!.
                val player = rtspPlayer.mediaPlayer
                
                if (player != null) {
                    // Initialize RTSP connection
                    player.setApplication(
                        rtspPlayer.context.applicationContext,
                        rtspPlayer.local
                    )
                    rtspPlayer.mediaPlayer!!.setUrl(rtspPlayer.url)
                    
                    val mPlayer = rtspPlayer.mediaPlayer
                    if (mPlayer != null) {
                        mPlayer.ChangeDecodec(0)
                        rtspPlayer.mediaPlayer!!.setRtspTransport(rtspPlayer.rtspTransport)
                        
                        // nativeStartPlay returns a buffer, or null when playback could not start.
                        // On null the error status goes to infoCallback if one is set, and no
                        // frame buffer or meshes are built.
                        val bufferInfo = rtspPlayer.mediaPlayer!!.nativeStartPlay(0)
                        if (bufferInfo == null) {
                            val callback = rtspPlayer.infoCallback
                            if (callback != null) {
                                (callback as PanoRtspPlayer).dispatchPlayStatus(PlayStatus.STATUS_ERROR)
                            }
                        } else {
                            // The width is read as an int at byte offset 0 and the height at
                            // offset 4.
                            rtspPlayer.mediaWidth = IoUtils.readInt(0, bufferInfo)
                            rtspPlayer.mediaHeight = IoUtils.readInt(4, bufferInfo)
                            IoUtils.readInt(20, bufferInfo)
                            
                            // The frame array holds width × height × 3 / 2 bytes, so 1920 × 1080
                            // gives 3,110,400. The same array is handed to the native player and
                            // kept in frameData.
                            val frame = ByteArray(rtspPlayer.mediaWidth * rtspPlayer.mediaHeight * 3 / 2)
                            rtspPlayer.frameData = frame
                            rtspPlayer.mediaPlayer!!.nativeSetFrameBuffer(frame)

                            val renderer = rtspPlayer.renderer
                            // The renderer gets the frame size and switches to its current scene
                            // type before the meshes exist. changeScene runs again after they are
                            // built.
                            renderer.frameWidth = rtspPlayer.mediaWidth; renderer.frameHeight = rtspPlayer.mediaHeight
                            renderer.changeScene(renderer.sceneType)
                            
                            // The first mesh is centred on the frame, with a radius of 40% of the
                            // shorter side in integer arithmetic. For 1920 × 1080 the centre is
                            // (960, 540) and the radius is min(432, 768) = 432. The last argument
                            // is 0 here and 1 for the second mesh.
                            val vertices = ShapeManagerJni.GetVertext(
                                rtspPlayer.mediaWidth,
                                rtspPlayer.mediaHeight,
                                (rtspPlayer.mediaWidth / 2).toFloat(),
                                (rtspPlayer.mediaHeight / 2).toFloat(),
                                if (rtspPlayer.mediaHeight * 4 / 10 < rtspPlayer.mediaWidth * 4 / 10) (rtspPlayer.mediaHeight * 4 / 10).toFloat() else (rtspPlayer.mediaWidth * 4 / 10).toFloat(),
                                0
                            )
                            
                            vertices?.let {
                                // Each float takes 4 bytes, so the direct buffer is size × 4 bytes
                                // long, in native byte order as OpenGL client vertex data
                                // requires. position(0) rewinds it after put, so readers start at
                                // the first float.
                                val buffer = ByteBuffer.allocateDirect(it.size * 4)
                                    .order(ByteOrder.nativeOrder())
                                    .asFloatBuffer()
                                buffer.put(it).position(0)
                                // each vertex takes five floats
                                val orbitScene = renderer.orbitScene
                                // Each of the four scenes is either created from this buffer or,
                                // if it already exists, given the buffer and a vertex count of
                                // limit / 5; 1,000 floats give 200 vertices. All four share the
                                // one buffer object.
                                if (orbitScene == null) {
                                    renderer.orbitScene = OrbitScene(buffer)
                                } else {
                                    orbitScene.vertices = buffer
                                    orbitScene.vertexCount = buffer.limit() / 5
                                }
                                val quadScene = renderer.quadScene
                                if (quadScene == null) {
                                    // The two PanoramaGlRenderer scenes differ only in the second
                                    // constructor argument: 0 here and 1 for altQuadScene.
                                    renderer.quadScene = PanoramaGlRenderer(buffer, 0)
                                } else {
                                    quadScene.vertexBuffer = buffer
                                    quadScene.vertexCount = buffer.limit() / 5
                                }
                                val secondQuadScene = renderer.altQuadScene
                                if (secondQuadScene == null) {
                                    renderer.altQuadScene = PanoramaGlRenderer(buffer, 1)
                                } else {
                                    secondQuadScene.vertexBuffer = buffer
                                    secondQuadScene.vertexCount = buffer.limit() / 5
                                }
                                val tiltScene = renderer.tiltScene
                                if (tiltScene == null) {
                                    renderer.tiltScene = TiltScene(buffer)
                                } else {
                                    tiltScene.vertices = buffer
                                    tiltScene.vertexCount = buffer.limit() / 5
                                }
                            }
                            
                            // The second mesh uses half the shorter side as its radius, 540 for
                            // 1920 × 1080, and only the trackball scene uses it.
                            val bifocal = ShapeManagerJni.GetVertext(
                                rtspPlayer.mediaWidth,
                                rtspPlayer.mediaHeight,
                                (rtspPlayer.mediaWidth / 2).toFloat(),
                                (rtspPlayer.mediaHeight / 2).toFloat(),
                                if (rtspPlayer.mediaHeight < rtspPlayer.mediaWidth) (rtspPlayer.mediaHeight / 2).toFloat() else (rtspPlayer.mediaWidth / 2).toFloat(),
                                1
                            )
                            
                            bifocal?.let {
                                val buffer = ByteBuffer.allocateDirect(it.size * 4)
                                    .order(ByteOrder.nativeOrder())
                                    .asFloatBuffer()
                                buffer.put(it).position(0)
                                val trackballScene = renderer.trackballScene
                                if (trackballScene == null) {
                                    renderer.trackballScene = TrackballScene(buffer)
                                } else {
                                    trackballScene.vertices = buffer
                                    trackballScene.vertexCount = buffer.limit() / 5
                                }
                            }
                            
                            renderer.changeScene(renderer.sceneType)
                            rtspPlayer.frameReady = false
                        }
                    }
                }
            }

            21 -> {
                val holder = target as PictureSelectorPreviewFragment
                val dialogHelper = holder.adapter
                // The holder for the page now shown in viewPager2 is looked up, and nothing
                // changes if it is not bound.
                val holder2 = dialogHelper.getCurrentHolder(holder.viewPager2.currentItem)
                if (holder2 != null) {
                    val localMedia =
                        if (holder.viewPager2.currentItem > dialogHelper.itemCount) {
                            null
                        } else {
                            dialogHelper.getItem(holder.viewPager2.currentItem) as LocalMedia
                        }
                    val photoView = holder2.coverImageView
                    // Media that reports a 0 × 0 size is shown whole with FIT_CENTER because its
                    // proportions are unknown. Any known size gets CENTER_CROP.
                    if (localMedia!!.width == 0 && localMedia.height == 0) {
                        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER)
                    } else {
                        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP)
                    }
                }
            }

            // Runs until the pool holds no connections at all.
            22 -> runConnectionCleanup()
            24 -> {
                val piccaLoader = target as PanoRenderer
                try {
                        // get blocks this thread until the future completes. Cancellation,
                        // interruption and a failed computation are caught below, so in those
                        // cases the task ends normally.
                        val loadResult = piccaLoader.resultFuture.get()
                        if (loadResult == null) {
                            ErrorReporter.getInstance()
                            piccaLoader.spec.id
                        } else {
                            ErrorReporter.getInstance()
                            piccaLoader.spec.id
                            loadResult.toString()
                            // Only a non-null result is stored in result.
                            piccaLoader.result = loadResult
                        }
                    } catch (e: CancellationException) {
                        ErrorReporter.getInstance()
                    } catch (e: InterruptedException) {
                        ErrorReporter.getInstance()
                    } catch (e: ExecutionException) {
                        ErrorReporter.getInstance()
                    } finally {
                        // onWorkFinished runs on every exit, including when an unchecked exception
                        // leaves get.
                        piccaLoader.onWorkFinished()
                    }
            }
            25 -> {
                // Pausing and then resuming restarts the CameraPreview held by the
                // MultiTypeHandler.
                val camPreview = (target as MultiTypeHandler).target as (CameraPreview)
                camPreview.pause()
                camPreview.resume()
            }
            26 -> {
                val target1 = (target as ActivityHolder)
                (target1.activity).finish()
            }
            28 -> {
                val session = this.target as ClientSession
                // The client is found by its messenger's binder, so removal works only if that
                // binder is what connectedClients holds for this client.
                session.service.connectedClients.remove((session.callbacks.messenger as Messenger).binder)
            }
            else -> (target as Flusher).flush()
        }
    }

    /**
     * Checks for device data, fetches and unpacks it, then streams it to the device through
     * bleManager. Each failure shows a dialog and calls startUpdate(host, 1), while a finished or
     * skipped transfer ends with startUpdate(host, 0). A missing downloader or a failed version
     * download falls through to the version error at the end. All files live in filesDir:
     * server_version.txt, version.txt, update.zip, update.dwm and the firmware file.
     */
    private fun updateMachineData() {
        // This is kept outside the reader block so the catch can still use a URL line read before
        // a later step failed. A first line of "abc" makes parseInt throw, yet url keeps the
        // second line and serverVersion becomes 0.
        var downloadUrl = ""
        val host = target as GpsUpdateActivity
        val dir = host.filesDir.absolutePath + "/"
        val downloader = host.downloader
        if (downloader != null) {
            val versionPath = Strings.concat(dir, "server_version.txt")
            if (downloader.download(host.firmwareUrl, versionPath)) {
                var serverVersion: Int
                var url: String
                try {
                    // first line is the version, second line the data url
                    BufferedReader(FileReader(File(dir + "server_version.txt"))).use { reader ->
                    val versionLine: String? = reader.readLine()
                    // This is declared non-null, so a file with fewer than two lines throws here
                    // and url falls back to the still-empty downloadUrl.
                    val urlLine: String = reader.readLine()
                    downloadUrl = urlLine
                    reader.close()
                    // An empty first line gives version 0, and a missing one throws inside the try
                    // and also ends as 0.
                    serverVersion = if (versionLine!!.length == 0) 0 else Integer.parseInt(versionLine)
                    url = urlLine
                    }
                } catch (e: Exception) {
                    url = downloadUrl
                    serverVersion = 0
                }
                val deviceVersion = host.bleManager?.param192
                // When the device already has this version or a newer one, the user is asked
                // whether to update anyway. Otherwise sendIndex is set to 1 and the update goes
                // ahead without asking.
                if (deviceVersion!! >= serverVersion) {
                    // The polling loop below waits for sendIndex to leave 0, so it is cleared
                    // before the dialog is shown.
                    host.sendIndex = 0
                    t_2.D(
                        host,
                        host.getString(R.string.tips),
                        host.getString(R.string.machine_tip_update_new),
                        host.getString(R.string.ok),
                        host.getString(R.string.cancel),
                        GpsUpdateDialogHandler(host, 3)
                    )
                    // wait until the user answered the dialog
                    while (true) {
                        val result = host.sendIndex
                        // A value of 0 means no answer yet and is polled every 500 ms. A positive
                        // value shows the progress dialog, and a negative one leaves the loop and
                        // ends the flow at the check below.
                        if (result == 0) {
                            try {
                                Thread.sleep(500)
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                            continue
                        }
                        if (result > 0) {
                            t_2.E(host, R.layout.process_dialog, R.id.process_dialog_text, R.string.tips, R.string.title_update_data)
                        }
                        break
                    }
                } else {
                    host.sendIndex = 1
                }
                // A negative sendIndex ends the flow with startUpdate(host, 1).
                if (host.sendIndex < 0) {
                    GpsUpdateActivity.startUpdate(host, 1)
                    return
                }
                var localVersion: Int
                try {
                    val reader = BufferedReader(FileReader(File(dir + "version.txt")))
                    val versionLine: String? = reader.readLine()
                    // The second line must exist. A one-line or missing version.txt throws, so
                    // localVersion becomes 0 and any positive server version counts as newer.
                    reader.readLine()!!
                    reader.close()
                    localVersion = if (versionLine!!.length != 0) Integer.parseInt(versionLine) else 0
                } catch (e: Exception) {
                    localVersion = 0
                }
                val fileName = host.firmwareFileName
                // For example, server 12 against local 10, or a firmware file that is not on disk,
                // makes this call with the firmware path. Equal versions with the file present
                // skip it.
                if (serverVersion > localVersion || !File(Strings.concat(dir, fileName)).exists()) {
                    i0_2.l(dir + fileName)
                }
                // This call is made on the zip path on every run that gets this far.
                i0_2.l(dir + "update.zip")
                // With no download URL, the firmware file must already exist.
                if (url.length == 0 && !File(Strings.concat(dir, fileName)).exists()) {
                    t_2.C(host, host.getString(R.string.error), host.getString(R.string.machine_setting_error), host.getString(R.string.ok))
                    GpsUpdateActivity.startUpdate(host, 1)
                    return
                }
                t_2.F(host.getString(R.string.update_checking))
                // An empty URL with the firmware file present skips download and extraction and
                // goes straight to analysing update.dwm.
                if (url.length != 0) {
                    val logger = Timber.Forest
                    logger.tag("WM_Edog")
                    logger.d("start download=%s", url)
                    val zipDownloader = host.downloader
                    // A missing downloader and a failed download end the same way.
                    if (zipDownloader == null || !zipDownloader.download(url, dir + "update.zip")) {
                        t_2.C(host, host.getString(R.string.error), host.getString(R.string.update_data_false), host.getString(R.string.ok))
                        GpsUpdateActivity.startUpdate(host, 1)
                        return
                    }
                    t_2.F(host.getString(R.string.update_data_upziping) + host.getString(R.string.progress) + "\uff1a00.00%")
                    val zipPath = dir + "update.zip"
                    val dwmPath = Strings.concat(dir, "update.dwm")
                    val progress = UpdateCallback(host, 18)
                    var unzipped = false
                    var outStream: OutputStream? = null
                    var zipFile: ZipFile? = null
                    try {
                        // Ant's ZipFile takes GBK as the encoding for decoding entry names.
                        zipFile = ZipFile(zipPath, "GBK")
                        val entries = zipFile.entries
                        // only the first matching data entry is extracted
                        while (entries.hasMoreElements()) {
                            val entry = entries.nextElement() as ZipEntry
                            val name = entry.name
                            // Directories and names that isDataFile rejects are skipped. The first
                            // accepted entry is written to update.dwm, and then the loop stops.
                            if (entry.isDirectory || !UpdateCallback.isDataFile(name)) {
                                continue
                            }
                            val size = entry.size
                            val output = BufferedOutputStream(FileOutputStream(dwmPath))
                            outStream = output
                            val input: InputStream = BufferedInputStream(zipFile.getInputStream(entry))
                            val buffer = ByteArray(4096)
                            var read = input.read(buffer)
                            var written = 0L
                            var lastProgress = -1L
                            while (read != -1) {
                                output.write(buffer, 0, read)
                                written += read.toLong()
                                read = input.read(buffer)
                                // progress in hundredths of a percent
                                var percent = 10000L
                                // Progress is counted in hundredths of a percent and capped at
                                // 10000. For 1,500,000 of 4,000,000 bytes it is 3750, sent as
                                // "37.50". onProgress is called only when that value changes.
                                val rawPercent = written * 10000L / size
                                if (rawPercent < 10000L) {
                                    percent = rawPercent
                                }
                                if (lastProgress != percent) {
                                    progress.onProgress(String.format("%02d.%02d", percent / 100L, percent % 100L))
                                    lastProgress = percent
                                }
                            }
                            // unzipped is set only after the output closes without error. Any
                            // exception leaves it false, and the flow ends with the file error
                            // below.
                            output.close()
                            unzipped = true
                            progress.onProgress("100.00")
                            break
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // The streams are closed again here, so an exception partway through the
                        // copy does not leave update.dwm or the archive open.
                        if (outStream != null) {
                            try {
                                outStream.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        if (zipFile != null) {
                            try {
                                zipFile.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    if (!unzipped) {
                        t_2.B(host, R.string.error, R.string.machine_update_file_error, R.string.ok)
                        GpsUpdateActivity.startUpdate(host, 1)
                        return
                    }
                    // After a successful extraction, version.txt becomes a copy of
                    // server_version.txt. On the next run serverVersion > localVersion then holds
                    // only if the server has moved ahead.
                    i0_2.l(dir + "version.txt")
                    val serverVersionPath = dir + "server_version.txt"
                    val localVersionPath = Strings.concat(dir, "version.txt")
                    try {
                        if (File(serverVersionPath).exists()) {
                            FileInputStream(serverVersionPath).use { input ->
                            FileOutputStream(localVersionPath).use { output ->
                            val buffer = ByteArray(1444)
                            var copied = 0
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) {
                                    break
                                }
                                copied += read
                                println(copied)
                                output.write(buffer, 0, read)
                            }
                            input.close()
                            output.close()
                            }
                            }
                        }
                    } catch (e: Exception) {
                        // A failed copy is only printed, and the update continues.
                        println("\u590d\u5236\u5355\u4e2a\u6587\u4ef6\u64cd\u4f5c\u51fa\u9519")
                        e.printStackTrace()
                    }
                }
                t_2.F(host.getString(R.string.update_data_analyzing))
                // A nonzero result from initDwmFile is treated as a bad data file.
                if (WmEdog.initDwmFile(dir + "update.dwm") != 0) {
                    t_2.B(host, R.string.error, R.string.machine_update_file_error, R.string.ok)
                    GpsUpdateActivity.startUpdate(host, 1)
                    return
                }
                WmEdog.getMachineClientId()
                t_2.F(host.getString(R.string.update_data_writing) + host.getString(R.string.progress) + "\uff1a00.00%")
                host.scanning = true
                val typeCode = host.bleManager?.param194!!
                val regionCode = host.bleManager?.param195!!
                val dataVersion = host.bleManager?.param196!!
                // The device's param194, param195 and param196 choose the update type. Type 0
                // sends the total buffer directly, types 1 and 2 first ask the user through a
                // posted dialog, and any other value skips sending yet still reaches quitDwmFile
                // and startUpdate(host, 0).
                val updateType = WmEdog.checkMachineBtUpdateType(typeCode, regionCode, dataVersion)
                run update@{
                    val updateBuffer: ByteArray?
                    when (updateType) {
                        0 -> updateBuffer = WmEdog.getMachineBtTotalBuffer()
                        1 -> {
                            // totalBlocks takes param194, the same value passed above as typeCode.
                            host.totalBlocks = host.bleManager?.param194!!
                            host.sendIndex = 0
                            // The dialog is posted to the main thread while this thread polls
                            // sendIndex every 500 ms. A negative answer leaves the update block
                            // without sending, and a positive one fetches the buffer.
                            UiDispatcher.post(true, GpsUpdateDialogHandler(host, 0))
                            var result: Int
                            while (true) {
                                result = host.sendIndex
                                if (result != 0) {
                                    break
                                }
                                try {
                                    Thread.sleep(500)
                                } catch (e: InterruptedException) {
                                    e.printStackTrace()
                                }
                            }
                            if (result <= 0) {
                                return@update
                            }
                            updateBuffer = WmEdog.getMachineBtProvinceBuffer(host.sentBlocks)
                        }
                        2 -> {
                            host.totalBlocks = host.bleManager?.param194!!
                            host.sendIndex = 0
                            // A bold 20sp label with 15 px of left and top padding is prepared in
                            // statusText for dialog 2 before that dialog is posted.
                            host.statusText = TextView(host)
                            host.statusText!!.setTextSize(20.0f)
                            host.statusText!!.paint.isFakeBoldText = true
                            host.statusText!!.setPadding(15, 15, 0, 0)
                            UiDispatcher.post(null, GpsUpdateDialogHandler(host, 2))
                            var result: Int
                            while (true) {
                                result = host.sendIndex
                                if (result != 0) {
                                    break
                                }
                                try {
                                    Thread.sleep(500)
                                } catch (e: InterruptedException) {
                                    e.printStackTrace()
                                }
                            }
                            if (result <= 0) {
                                return@update
                            }
                            // This case passes receivedBlocks where case 1 passes sentBlocks.
                            updateBuffer = WmEdog.getMachineBtCountryBuffer(host.receivedBlocks)
                        }
                        else -> return@update
                    }
                    t_2.E(host, R.layout.process_dialog, R.id.process_dialog_text, R.string.tips, R.string.title_update_data)
                    val controller = host.bleManager
                    if (controller != null) {
                        val buffer = updateBuffer!!
                        val frames = controller.pendingFrames
                        // Leftover frames are cleared before the new header and data are queued.
                        frames.clear()
                        val length = buffer.size
                        // The checksum is the XOR of every data byte, so 0x01, 0x02 and 0x04 give
                        // 0x07. The header then carries the length as four big-endian bytes, so a
                        // 300-byte buffer gives 0x00, 0x00, 0x01, 0x2C.
                        var checksum: Byte = 0
                        for (i in 0 until length) {
                            checksum = (checksum.toInt() xor buffer[i].toInt()).toByte()
                        }
                        // header: XOR checksum followed by the big-endian data length
                        controller.enqueueFrames(
                            byteArrayOf(
                                checksum,
                                (buffer.size ushr 24 and 0xff).toByte(),
                                (buffer.size ushr 16 and 0xff).toByte(),
                                (buffer.size ushr 8 and 0xff).toByte(),
                                (buffer.size and 0xff).toByte()
                            ),
                            (-19).toByte()
                        )
                        // frame starts as null, so the first byte opens one. An empty buffer
                        // queues no data frames, only the header.
                        var frame: EscapedFrame? = null
                        var index = 0
                        while (index < buffer.size) {
                            if (frame == null) {
                                frame = EscapedFrame(controller, 0.toByte())
                            }
                            // a full frame is closed and the same byte goes into a new one
                            if (frame.feed(buffer[index])) {
                                frame.finish()
                                frames.add(frame)
                                frame = null
                                continue
                            }
                            index++
                        }
                        if (frame != null) {
                            frame.finish()
                            frames.add(frame)
                        }
                        // Index and last progress are reset before sendNextFrame, so the transfer
                        // starts from the first queued frame.
                        controller.currentIndex = 0
                        controller.lastProgress = -1L
                        controller.sendNextFrame()
                    }
                }
                // The dwm file is closed whether or not any data was sent.
                WmEdog.quitDwmFile()
                GpsUpdateActivity.startUpdate(host, 0)
                return
            }
        }
        // This is reached when the downloader is null or server_version.txt could not be
        // downloaded.
        t_2.C(host, host.getString(R.string.error), host.getString(R.string.machine_get_version_error), host.getString(R.string.ok))
        GpsUpdateActivity.startUpdate(host, 1)
    }

    /**
     * Evicts idle pooled connections until the pool holds none. Each pass scans under the pool
     * lock and evicts at most one connection, then either loops at once, waits on the pool's
     * monitor or returns. Connections for which a(connection, now) is positive count as in use.
     * The rest are idle, and the one idle longest becomes the candidate.
     */
    private fun runConnectionCleanup() {
        while (true) {
            val connectionPool = this.target as ConnectionPool
            val now = System.nanoTime()
            var waitDuration: Long
            var evicted: PooledConnection? = null
            var evict = false
            synchronized(connectionPool) {
                var idleCount = 0
                var longestIdle = Long.MIN_VALUE
                var candidate: PooledConnection? = null
                var inUseCount = 0
                for (connection in connectionPool.e as java.util.ArrayDeque<PooledConnection>) {
                    if (connectionPool.a(connection, now) > 0) {
                        inUseCount++
                        continue
                    }
                    idleCount++
                    val idleDuration = now - connection.idleAtNanos
                    if (idleDuration > longestIdle) {
                        candidate = connection
                        longestIdle = idleDuration
                    }
                }
                waitDuration = connectionPool.c
                // The candidate is kept while its idle time is below c and the idle count is at
                // most b, and it is evicted otherwise. When it is kept and idle connections exist,
                // the wait is c minus the longest idle time: c of 300 s with 120 s idle gives 180
                // s. With none idle but some in use the wait is c, and with no connections it is
                // -1 and the loop ends.
                if (longestIdle < waitDuration && idleCount <= connectionPool.b) {
                    if (idleCount > 0) {
                        waitDuration -= longestIdle
                    } else if (inUseCount <= 0) {
                        waitDuration = -1L
                    }
                } else {
                    connectionPool.e.remove(candidate)
                    evicted = candidate
                    evict = true
                }
            }
            if (evict) {
                // The socket is closed outside the lock, and a wait of 0 sends the loop straight
                // into another scan.
                Streams.closeQuietly(evicted!!.socket)
                waitDuration = 0L
            }
            if (waitDuration == -1L) {
                return
            }
            if (waitDuration > 0L) {
                // Object.wait takes milliseconds plus nanoseconds, so 1,234,567 ns splits into 1
                // ms and 234,567 ns. The wait is on the pool's own monitor, so a notify on the
                // pool ends it early, and an interrupt just starts the next scan.
                val milliseconds = waitDuration / 1000000L
                val nanoseconds = waitDuration - 1000000L * milliseconds
                synchronized(connectionPool) {
                    try {
                        (connectionPool as java.lang.Object).wait(milliseconds, nanoseconds.toInt())
                    } catch (e: InterruptedException) {
                        // Ignored
                    }
                }
            }
        }
    }

    /**
     * Collects the first-column ids of every room_table_modification_log row flagged invalidated =
     * 1 and clears that flag on those rows if any were found. The returned set is empty when
     * nothing changed, and in that case no update runs.
     */
    fun queryInvalidatedTableIds(): Set<Int> {
        val database = target as RoomDatabase
        val idBuilder = IntSetBuilder()
        val query = database.query(DataHolder("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"))
        // use closes the cursor even if reading throws.
        query.use { cursor ->
            while (cursor.moveToNext()) {
                idBuilder.add(cursor.getInt(0))
            }
        }
        idBuilder.build().let { tableIds ->
            if (tableIds.isNotEmpty()) {
                // The handled rows are marked valid again.
                database.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1;").executeUpdateDelete()
            }
            return tableIds
        }
    }

    /**
     * Applies every queued change to the watch list until DeathWatcher.queue.poll returns null.
     * Entries with adding set are appended, and the rest are removed.
     */
    fun drainReferenceQueue() {
        val list = this.target as ArrayList<ThreadRef>
        while (true) {
            val ref = DeathWatcher.queue.poll() as ThreadRef? ?: return
            if (ref.adding) {
                list.add(ref)
            } else {
                // remove drops the first entry equal to ref, and nothing changes if none is
                // listed.
                list.remove(ref)
            }
        }
    }

    /**
     * Runs the task of each watched thread that has died and drops its entry, while living threads
     * stay listed.
     */
    fun checkDeadThreads() {
        val list = this.target as ArrayList<ThreadRef>
        var i = 0
        while (i < list.size) {
            val ref = list[i]
            if (!ref.thread.isAlive) {
                // i is not advanced after removeAt because the next entry shifts into slot i. With
                // dead threads at 0 and 1, both are removed while i stays 0.
                list.removeAt(i)
                try {
                    ref.task.run()
                } catch (e: Throwable) {
                    // A failing task is logged, and the scan goes on with the remaining entries.
                    DeathWatcher.logger.warn("Thread death watcher task raised an exception:", e)
                }
            } else {
                i++
            }
        }
        return
    }

    /**
     * Runs queued tasks one at a time until the queue is empty, with at most one thread draining a
     * given executor. The first pass under the queue lock returns at once if runState is already
     * RUNNING. Otherwise it claims the worker role, counts it in workerCount and marks the state
     * RUNNING. An empty poll sets IDLE under the same lock, so the state and the queue change
     * together.
     */
    fun drainExecutorQueue() {
        val task = this.target as SequentialExecutor
        var shouldInterrupt: kotlin.Boolean = false
        var isWorker: kotlin.Boolean = false
        try {
            while (true) {
                var item: Runnable
                synchronized(task.queue) {
                    if (!isWorker) {
                        if (task.runState === WorkerRunState.RUNNING) return
                        task.workerCount++
                        task.runState = WorkerRunState.RUNNING
                        isWorker = true
                    }
                    item = (task.queue.poll() as Runnable?) ?: run {
                        task.runState = WorkerRunState.IDLE
                        return
                    }
                }
                // Thread.interrupted clears the interrupt flag, so a task does not start with an
                // interrupt left over from before. The flag is remembered and restored in finally.
                shouldInterrupt = shouldInterrupt or Thread.interrupted()
                try {
                    // A RuntimeException from one task is caught so the remaining tasks still run.
                    // Errors are not caught here and propagate to run.
                    item.run()
                } catch (e: RuntimeException) {
                    item.toString()
                }
            }
        } finally {
            if (shouldInterrupt) Thread.currentThread().interrupt()
        }
    }
}
