/*
 * Routes many unrelated callback interfaces through one class whose behavior depends on what its
 * untyped target holds and, in one place, on the integer type. The primary constructor takes
 * target directly, the insets constructors store a compat insets controller, and the Int
 * constructor picks a per-type value such as a set, a sparse array, a parser factory or a large
 * table of plate rules keyed by kind and position. Most overrides cast target to the one class
 * they expect and forward to it, so calling a method on an instance built for another purpose
 * fails at the cast. The car-surface callbacks share a NavigationMapController and lock on it
 * while they create, replace or release its surface, virtual display, presentation and navigation
 * view.
 */
package app.dialog2

import android.app.Presentation
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.util.SparseArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.OptionsBundle
import androidx.car.app.SurfaceCallback
import androidx.car.app.SurfaceContainer
import app.keymap.MappedKeys
import app.keymap.KeyCommand
import app.keymap.KeyMapping
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.common.ParserException
import androidx.work.impl.WorkDatabase_Impl

import com.google.android.gms.maps.CameraUpdateFactory
import com.garsavex.navishare.R
import com.garsavex.navishare.ui.GpsUpdateActivity
import com.garsavex.navishare.ui.ZyMapHomeMotoActivity
import com.garsavex.navishare.ui.ZyMapHomeRunnable
import com.garsavex.navishare.ui.dvr.KjmHomeActivity
import com.garsavex.navishare.wifi.p2p.P2pState
import com.garsavex.navishare.wifi.p2p.WifiP2pConnector
import com.luck.lib.camerax.CustomCameraView
import com.luck.lib.camerax.widget.CaptureLayout
import com.ui.uicenter.databinding.ActivityZyMapHomeBinding
import com.ui.uicenter.databinding.AndroidAutoNaviViewBinding

import app.dispatch2.FrameHolder
import app.dispatch2.PlayerStatus
import app.dispatch2.StateListener
import app.dispatch2.SurfaceFrameTask
import app.map.MapReadyCallback
import app.task3.ScheduledTask
import app.pool.PoolChecks
import app.dialog.ConfirmCallback
import app.ui.adapters.SelectionListener
import app.imageloader.ImageStreamer
import app.imageload.FlushedInputStream
import app.input.KeyMatcher
import app.camera2.PlatformSupport
import app.compat.AppHelper
import app.capture.CameraClickListener
import app.capture.RecordCallback
import androidx.media3.datasource.DataSourceInputStream as SourceInputStream
import app.drawing.DrawContext
import app.events.EventHandler
import app.gallery.CaptureListener
import app.geometry.PackedOffset
import app.geometry.PackedVector
import app.keymap.DefaultKeyMapping
import app.keys.KeyCodes
import app.loading.StreamParser
import app.manifest.ManifestInfo
import app.manifest.ManifestParser
import app.picker.PickerCallback
import app.picker.PickerState
import app.plate.PlateKind
import app.plate.PlateRule
import app.player.PlayerController
import app.shapes.SizeFactory
import app.status.StatusObserver
import app.stream.SchemeListener
import com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme as UriScheme
import app.util.Log2
import car.NavigationMapController

import app.plate.PlateRules

import java.io.IOException
import java.io.InputStream
import java.util.HashMap
import java.util.Objects
import java.util.WeakHashMap

import javax.net.SocketFactory

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * target is untyped and reassigned by the secondary constructors; type is fixed at construction
 * and only onAction branches on it. The primary constructor does not run the Int constructor's
 * switch, so NaviDispatcher(x, 26) keeps x as target and builds no plate table.
 */
class NaviDispatcher(@JvmField var target: Any?, val type: Int) :
    StreamParser,
    CameraClickListener,
    MenuPresenter.Callback, androidx.camera.core.impl.ReadableConfig,
    KeyMapping,
    CallbackToFutureAdapter.Resolver<Any?>,
    SurfaceCallback,
    ConfirmCallback,
    SelectionListener,
    StatusObserver,
    SchemeListener,
    RecordCallback,
    EventHandler,
    CaptureListener,
    StateListener {


    /**
     * Stores the database as target with type 0.
     */
    constructor(database: WorkDatabase_Impl) : this(database, 0) {
        InsertionAdapter(database, 3)
    }

    /**
     * Type 11; target starts null and is replaced by the view's insets controller. The !! makes
     * construction fail with NullPointerException when ViewCompat returns null.
     */
    constructor(view: View) : this(null, 11) {
        val controller: Any = androidx.core.view.ViewCompat.getWindowInsetsController(view)!!
        target = controller
    }

    /**
     * Also type 11, but the platform controller is wrapped into its compat form, so both type-11
     * constructors leave a WindowInsetsControllerCompat in target.
     */
    constructor(insetsController: WindowInsetsController) : this(null, 11) {
        target = WindowInsetsControllerCompat.toWindowInsetsControllerCompat(insetsController)
    }

    /**
     * Chooses target from type; any value not listed, including 0, 11 and 19, gets an
     * XmlPullParserFactory, which parseManifest needs. Type 13 leaves target null, so every method
     * that casts target fails for that instance.
     */
    constructor(type: Int) : this(null, type) {
        when (type) {
            5 -> {
                target = OptionsBundle.emptyBundle()
            }
            6 -> {
                target = androidx.compose.foundation.gestures.ScrollableDefaults
            }
            8 -> {
                target = SparseArray<Any>(10)
            }
            9 -> {
                // API 28 and above get PlatformSupport(2); older releases get AppHelper with the
                // same 2 and a zero byte.
                target = if (Build.VERSION.SDK_INT >= 28) PlatformSupport(2) else AppHelper(2, 0.toByte())
            }
            10 -> {
                target = WeakHashMap<Any, Any>()
            }
            12 -> {
                target = HashSet<Int>()
            }
            13 -> {
            }
            26 -> {
                // Each entry maps keyOf(kind, position) to the rule for that character position,
                // for example "@CIVIL.0" to provinces. CIVIL, SHI2017, SHI2012, PLA2012, LING2012,
                // LING2018, AVIATION and AUTO_DETECT fill positions 0 to 6; NEW_ENERGY and WJ2012
                // also fill position 7. The same rule objects are shared between kinds.
                val map = HashMap<String, PlateRule?>()
                target = map
                val autoPrefixRules = arrayOfNulls<PlateRule>(3)
                val civilSuffixRules = arrayOfNulls<PlateRule>(2)
                val alphanumeric: PlateRule = PlateRules.w("QWERTYUPASDFGHJKLZXCVBNM0123456789")
                civilSuffixRules[0] = alphanumeric
                val provinces: PlateRule =
                    PlateRules.w("\u4eac\u6d25\u664b\u5180\u8499\u8fbd\u5409\u9ed1\u6caa\u82cf\u6d59\u7696\u95fd\u8d63\u9c81\u8c6b\u9102\u6e58\u7ca4\u6842\u743c\u6e1d\u5ddd\u8d35\u4e91\u85cf\u9655\u7518\u9752\u5b81\u65b0")
                val letters: PlateRule = PlateRules.w("QWERTYUOPASDFGHJKLZXCVBNM")
                civilSuffixRules[1] = PlateRules.w("\u8b66\u5b66\u6e2f\u6fb3\u6302\u8bd5\u8d85\u9886")
                autoPrefixRules[0] = provinces
                autoPrefixRules[1] = alphanumeric
                // Both civilSuffixRules slots are assigned above this call, so no null slot is
                // passed to PlateRules.b.
                val civilSuffix: PlateRule = PlateRules.b(*civilSuffixRules)
                val civil = PlateKind.CIVIL
                map[keyOf(civil, 0)] = provinces
                map[keyOf(civil, 1)] = letters
                map[keyOf(civil, 2)] = alphanumeric
                map[keyOf(civil, 3)] = alphanumeric
                map[keyOf(civil, 4)] = alphanumeric
                map[keyOf(civil, 5)] = alphanumeric
                map[keyOf(civil, 6)] = civilSuffix
                // NEW_ENERGY uses newEnergyChars at both position 2 and position 7.
                val newEnergyChars: PlateRule = PlateRules.w("0123456789DF")
                val newEnergy = PlateKind.NEW_ENERGY
                map[keyOf(newEnergy, 0)] = provinces
                map[keyOf(newEnergy, 1)] = letters
                map[keyOf(newEnergy, 2)] = newEnergyChars
                map[keyOf(newEnergy, 3)] = alphanumeric
                map[keyOf(newEnergy, 4)] = alphanumeric
                map[keyOf(newEnergy, 5)] = alphanumeric
                map[keyOf(newEnergy, 6)] = alphanumeric
                map[keyOf(newEnergy, 7)] = newEnergyChars
                // WJ2012 fixes positions 0 and 1 to the single-character rules W and J and moves
                // provinces to position 2.
                val armedPolice = PlateKind.WJ2012
                map[keyOf(armedPolice, 0)] = PlateRules.w("W")
                map[keyOf(armedPolice, 1)] = PlateRules.w("J")
                map[keyOf(armedPolice, 2)] = provinces
                map[keyOf(armedPolice, 3)] = alphanumeric
                map[keyOf(armedPolice, 4)] = alphanumeric
                map[keyOf(armedPolice, 5)] = alphanumeric
                map[keyOf(armedPolice, 6)] = alphanumeric
                map[keyOf(armedPolice, 7)] = PlateRules.w("0123456789XBTSHJD")
                val digits: PlateRule = PlateRules.w("0123456789")
                val oneToThree: PlateRule = PlateRules.w("123")
                val embassy: PlateRule = PlateRules.w("\u4f7f")
                val embassy2017 = PlateKind.SHI2017
                map[keyOf(embassy2017, 0)] = oneToThree
                map[keyOf(embassy2017, 1)] = digits
                map[keyOf(embassy2017, 2)] = digits
                map[keyOf(embassy2017, 3)] = alphanumeric
                map[keyOf(embassy2017, 4)] = alphanumeric
                map[keyOf(embassy2017, 5)] = alphanumeric
                map[keyOf(embassy2017, 6)] = embassy
                val embassy2012 = PlateKind.SHI2012
                map[keyOf(embassy2012, 0)] = embassy
                map[keyOf(embassy2012, 1)] = oneToThree
                map[keyOf(embassy2012, 2)] = digits
                map[keyOf(embassy2012, 3)] = digits
                map[keyOf(embassy2012, 4)] = alphanumeric
                map[keyOf(embassy2012, 5)] = alphanumeric
                map[keyOf(embassy2012, 6)] = alphanumeric
                val army = PlateKind.PLA2012
                // The same letters as alphanumeric without W, and no digits.
                map[keyOf(army, 0)] = PlateRules.w("QERTYUPASDFGHJKLZXCVBNM")
                map[keyOf(army, 1)] = letters
                map[keyOf(army, 2)] = alphanumeric
                map[keyOf(army, 3)] = alphanumeric
                map[keyOf(army, 4)] = alphanumeric
                map[keyOf(army, 5)] = alphanumeric
                map[keyOf(army, 6)] = alphanumeric
                val consulate: PlateRule = PlateRules.w("\u9886")
                val consulate2012 = PlateKind.LING2012
                map[keyOf(consulate2012, 0)] = provinces
                map[keyOf(consulate2012, 1)] = letters
                map[keyOf(consulate2012, 2)] = alphanumeric
                map[keyOf(consulate2012, 3)] = alphanumeric
                map[keyOf(consulate2012, 4)] = alphanumeric
                map[keyOf(consulate2012, 5)] = alphanumeric
                map[keyOf(consulate2012, 6)] = consulate
                val consulate2018 = PlateKind.LING2018
                map[keyOf(consulate2018, 0)] = provinces
                map[keyOf(consulate2018, 1)] = oneToThree
                map[keyOf(consulate2018, 2)] = digits
                map[keyOf(consulate2018, 3)] = digits
                map[keyOf(consulate2018, 4)] = alphanumeric
                map[keyOf(consulate2018, 5)] = alphanumeric
                map[keyOf(consulate2018, 6)] = consulate
                val aviation = PlateKind.AVIATION
                map[keyOf(aviation, 0)] = PlateRules.w("\u6c11")
                map[keyOf(aviation, 1)] = PlateRules.w("\u822a")
                map[keyOf(aviation, 2)] = alphanumeric
                map[keyOf(aviation, 3)] = alphanumeric
                map[keyOf(aviation, 4)] = alphanumeric
                map[keyOf(aviation, 5)] = alphanumeric
                map[keyOf(aviation, 6)] = alphanumeric
                // The third prefix slot is filled only here, just before the b call below reads
                // the whole array; moving that call above this line would pass a null slot.
                autoPrefixRules[2] = PlateRules.w("\u6c11\u4f7f")
                val autoFirst: PlateRule = PlateRules.b(*autoPrefixRules)
                // AUTO_DETECT reuses civilSuffix at position 6 and builds positions 0 and 1 from
                // rules taken from the fixed kinds above.
                val autoDetect = PlateKind.AUTO_DETECT
                map[keyOf(autoDetect, 0)] = autoFirst
                map[keyOf(autoDetect, 1)] = PlateRules.b(letters, oneToThree, PlateRules.w("\u822aJ"))
                map[keyOf(autoDetect, 2)] = alphanumeric
                map[keyOf(autoDetect, 3)] = alphanumeric
                map[keyOf(autoDetect, 4)] = alphanumeric
                map[keyOf(autoDetect, 5)] = alphanumeric
                map[keyOf(autoDetect, 6)] = civilSuffix
            }
            else -> {
                // Factory creation failure is rethrown unchecked, so this branch never finishes
                // with a null target.
                target = try {
                    XmlPullParserFactory.newInstance()
                } catch (e: XmlPullParserException) {
                    throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
                }
            }
        }
    }



    override fun pausePlayback() {
        (target as PlayerStatus).setMode(0, 1)
    }

    /**
     * A null pickerCallback makes this a no-op.
     */
    override fun dismissPicker() {
        val callback: PickerCallback? = (target as PickerState).pickerCallback
        callback?.onDismiss()
    }

    /**
     * The index is stored before refresh, so refresh runs with the new value in place.
     */
    override fun setPlayerIndex(playerIndex: Int) {
        (target as PlayerController).playerIndex = playerIndex
        (target as PlayerController).refresh()
    }

    /**
     * Keeps the checked item ids in the HashSet built for type 12; adding an id already present or
     * removing a missing one changes nothing.
     */
    fun setMenuItemChecked(id: Int, checked: Boolean) {
        val checkedState = target as HashSet<Int>
        if (checked) {
            checkedState.add(id)
        } else {
            checkedState.remove(id)
        }
    }

    /**
     * Returns 0 when the item fits (offset at or after 0 and end within containerSize) or when it
     * overhangs both edges; otherwise returns whichever of offset and end overflow is smaller in
     * magnitude, keeping its sign, and overflow on a tie. Example: offset 10, size 50, container
     * 40 gives end 60 and overflow 20, and since 10 < 20 the result is 10; offset -5, size 30,
     * container 40 gives overflow -15 and the result -5.
     */
    fun clampOffset(offset: Float, size: Float, containerSize: Float): Float {
        val end = size + offset
        return if (offset >= 0.0f && end <= containerSize || offset < 0.0f && end > containerSize) {
            0.0f
        } else {
            val abs = Math.abs(offset)
            val overflow = end - containerSize
            if (abs < Math.abs(overflow)) offset else overflow
        }
    }

    /**
     * Shrinks the drawn size by the horizontal and vertical insets, then passes left and top to
     * the transform's h. Example: size 100 by 80 with left 10, right 5, top 0, bottom 20 becomes
     * 85 by 60. If either result is negative, nothing is changed and IllegalArgumentException is
     * thrown.
     */
    fun scrollMapBy(left: Float, top: Float, right: Float, bottom: Float) {
        val target = target as DrawContext
        var matrix = target.transform()
        val size = SizeFactory.pack(
            PackedOffset.x(target.size()) - (right + left),
            PackedOffset.y(target.size()) - (bottom + top)
        )
        if (PackedOffset.x(size) >= 0.0f && PackedOffset.y(size) >= 0.0f) {
            target.setSize(size)
            matrix.h(left, top)
        } else {
            throw IllegalArgumentException(
                "Width and height must be greater than or equal to zero"
            )
        }
    }

    /**
     * The message is the two string resources, a full-width colon, str and a percent sign; a null
     * str appears as the text null.
     */
    fun showUpzipProgress(str: String?) {
        kotlin.collections.t_2.F(
            (target as GpsUpdateActivity).getString(R.string.update_data_upziping) + (target as GpsUpdateActivity).getString(
                R.string.progress
            ) + "：" + str + "%"
        )
    }

    /**
     * Calls h with the pivot unpacked from j2, then a with j and f, then h with the negated pivot;
     * the two h calls must stay paired around a with opposite signs.
     */
    fun rotateMap(j: Float, f: Float, j2: Long) {
        val target = target as DrawContext
        var matrix = target.transform()
        matrix.h(PackedVector.x(j2), PackedVector.y(j2))
        matrix.a(j, f)
        matrix.h(-PackedVector.x(j2), -PackedVector.y(j2))
    }

    /**
     * Passes the offsets straight to the transform's h, without the size change that scrollMapBy
     * makes.
     */
    fun translateMap(dx: Float, dy: Float) {
        (target as DrawContext).transform().h(dx, dy)
    }


    /**
     * The camera record callbacks forward to the target CaptureListener; the start value l is not
     * passed on.
     */
    override fun onRecordStart(l: Long) {
        (target as com.luck.lib.camerax.listener.CaptureListener).recordStart()
    }

    /**
     * Stores the completer on the ScheduledTask and returns a tag built from the task's string
     * form. When a completer is already present, PoolChecks.require receives a false condition and
     * the message before the stored completer is replaced.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {

        val target = target as ScheduledTask
        if (target.completer == null) {
            target.completer = completer
            return "FutureChain[" + target + "]"
        } else {
            PoolChecks.require(target.completer == null, "The result can only set once!")
            target.completer = completer
            return "FutureChain[" + target + "]"
        }
    }

    /**
     * Only type 19 takes the scan path; any other type assumes a KjmHomeActivity target and
     * connects to its connectIndex.
     */
    override fun onAction() {
        when (type) {
            19 -> {
                val connector: WifiP2pConnector? = WifiP2pConnector.getInstance()
                // The !! throws NullPointerException when no connector instance exists, before any
                // state change is made.
                connector!!.startScan()
                val activity = target as ZyMapHomeMotoActivity
                activity.onStateChanged(P2pState.SCANNING)
                // A null binding or status view just skips showing the status row; 0 is
                // View.VISIBLE.
                val binding = activity.binding as ActivityZyMapHomeBinding?
                var linearLayout: View? = null
                if (binding != null) {
                    linearLayout = binding.llConnectionStatus
                }
                if (linearLayout != null) {
                    linearLayout.setVisibility(0)
                }
                val timeoutTask: ZyMapHomeRunnable = activity.scanTimeoutRunnable
                // Posts the activity's timeout runnable 30000 ms, that is 30 seconds, after the
                // scan starts; each call posts it again.
                activity.handler.postDelayed(timeoutTask, 30000L)
            }
            else -> {
                (target as KjmHomeActivity).connectDevice((target as KjmHomeActivity).connectIndex)
            }
        }
    }

    /**
     * Posts a SurfaceFrameTask stamped with elapsedRealtime to the frame holder's handler. With no
     * handler no task is posted, but frameReady is set true in both cases.
     */
    override fun refreshSurface() {

        val target = target as PlayerStatus
        Log2.trace(target.surface)
        val surface: Surface? = target.surface
        val frameHolder: FrameHolder = target.frameHolder
        val handler: Handler? = frameHolder.handler
        if (handler != null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            handler.post(SurfaceFrameTask(frameHolder, surface, elapsedRealtime))
        }
        target.frameReady = true
    }

    override fun onZoomChanged(f: Float) {
        (target as com.luck.lib.camerax.listener.CaptureListener).recordZoom(f)
    }

    /**
     * Does not read target, so it works on an instance of any type.
     */
    override fun getConfig(): Config {
        return OptionsBundle.emptyBundle()
    }

    override fun onRecordProgress(l: Long) {
        (target as com.luck.lib.camerax.listener.CaptureListener).changeTime(l)
    }

    override fun onClick() {
        (target as com.luck.lib.camerax.listener.ClickListener).onClick()
    }

    /**
     * For a submenu the root menu is used instead. The options menu is closed when the closing
     * menu is a submenu or when all menus are closing, so closing the root menu alone leaves it
     * open.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        var menu = menu
        val rootMenu = menu.rootMenu
        val isSubMenu = rootMenu !== menu
        if (isSubMenu) {
            menu = rootMenu
        }
        val target = target as AppCompatActivity
        // The activity's options panel holds the root menu; AppCompat closes it.
        if (isSubMenu || allMenusAreClosing) {
            target.closeOptionsMenu()
        }
    }

    /**
     * Forwards the focus point and factor unchanged; unlike onScroll, it takes no lock on target.
     */
    override fun onScale(focusX: Float, focusY: Float, scaleFactor: Float) {

        val target = target as NavigationMapController
        target.zoomCameraAt(focusX, focusY, scaleFactor)
    }

    /**
     * Locking target serializes this with the surface callbacks; while there is no map yet, the
     * scroll is dropped.
     */
    override fun onScroll(distanceX: Float, distanceY: Float) {
        val target = target as NavigationMapController
        synchronized(target) {
            if (target.googleMap != null) {
                target.googleMap!!.moveCamera(CameraUpdateFactory.scrollBy(distanceX, distanceY))
            }
        }
    }

    /**
     * A cancel is reported to the listener as recordShort with 0.
     */
    override fun onRecordCancel() {
        (target as com.luck.lib.camerax.listener.CaptureListener).recordShort(0L)
    }

    /**
     * Only HTTP and HTTPS streams get the FlushedInputStream wrapper; other schemes return the
     * underlying stream as is. IOException from the target propagates.
     */
    @Throws(IOException::class)
    override fun openStream(str: String?, socketFactory: SocketFactory?): InputStream {
        val openStream: InputStream =
            (target as ImageStreamer).openStream(str, socketFactory)
        return when (UriScheme.ofUri(str)) {
            UriScheme.HTTP, UriScheme.HTTPS -> FlushedInputStream(openStream)
            else -> openStream
        }
    }

    @Throws(IOException::class)
    override fun parseManifest(uri: Uri, j1: SourceInputStream?): Any? {
        try {
            val newPullParser: XmlPullParser = (target as XmlPullParserFactory).newPullParser()
            newPullParser.setInput(j1, null)
            return ManifestParser(uri.toString()).parse(newPullParser) as ManifestInfo?
        } catch (e: XmlPullParserException) {
            throw ParserException.createForMalformedManifest(null, e)
        }
    }

    /**
     * Releases the surface, then the virtual display, then the presentation, then takes the
     * navigation view through pause, stop and destroy. Each field is nulled afterwards, so a
     * second call does nothing.
     */
    override fun onSurfaceDestroyed(surfaceContainer: SurfaceContainer) {
        val target = target as NavigationMapController
        synchronized(target) {
            if (target.surface != null) {
                target.surface!!.release()
                target.surface = null
            }
            if (target.virtualDisplay != null) {
                target.virtualDisplay!!.release()
                target.virtualDisplay = null
            }
            if (target.presentation != null) {
                target.presentation!!.dismiss()
                target.presentation = null
            }
            if (target.viewBinding != null) {
                target.viewBinding!!.naviView.onPause()
                target.viewBinding!!.naviView.onStop()
                target.viewBinding!!.naviView.onDestroy()
                target.viewBinding = null
            }
        }
    }

    /**
     * Only a root menu reaches the window callback, and only when there is an action bar, a
     * callback and a live activity; the method returns true in every case.
     */
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        if (subMenu === subMenu.rootMenu) {
            val target = target as AppCompatActivity
            if (target.supportActionBar != null) {
                val callback: Window.Callback? = target.window.getCallback()
                if (callback != null && !target.isDestroyed) {
                    callback.onMenuOpened(108, subMenu)
                }
            }
        }
        return true
    }

    /**
     * Replaces surfaceRect while holding the controller lock.
     */
    override fun onVisibleAreaChanged(rect: Rect) {
        val target = target as NavigationMapController
        synchronized(target) {
            Objects.toString(target.surface)
            Objects.toString(target.displayRect)
            Objects.toString(rect)
            target.surfaceRect = rect
        }
    }

    /**
     * Replaces displayRect while holding the same lock.
     */
    override fun onStableAreaChanged(rect: Rect) {
        val target = target as NavigationMapController
        synchronized(target) {
            Objects.toString(target.surface)
            Objects.toString(target.displayRect)
            Objects.toString(target.surfaceRect)
            target.displayRect = rect
        }
    }

    /**
     * Tears down any previous surface, display, presentation and view first, without nulling the
     * fields, because each one is overwritten below.
     */
    override fun onSurfaceAvailable(surfaceContainer: SurfaceContainer) {
        val target = target as NavigationMapController
        synchronized(target) {
            Objects.toString(surfaceContainer)
            if (target.surface != null) {
                target.surface!!.release()
            }
            target.virtualDisplay?.release()
            target.presentation?.dismiss()
            target.viewBinding?.let {
                it.naviView.onPause()
                it.naviView.onStop()
                it.naviView.onDestroy()
            }
            // The !! throws when the container is null, after the old resources have already been
            // released.
            target.surface = surfaceContainer!!.surface
            // The virtual display renders into the car surface at that surface's width, height and
            // dpi.
            target.virtualDisplay = (target.carContext.getSystemService(DisplayManager::class.java)!!
                .createVirtualDisplay(
                    "motonavi_auto",
                    surfaceContainer.width,
                    surfaceContainer.height,
                    surfaceContainer.dpi,
                    surfaceContainer.surface,
                    8
                ))
            val inflate: View = LayoutInflater.from(target.carContext)
                .inflate(com.ui.uicenter.R.layout.android_auto_navi_view, null as ViewGroup?)
            target.viewBinding = AndroidAutoNaviViewBinding.bind(inflate)
            // The presentation needs the new virtual display's Display, so it is made after
            // createVirtualDisplay; the -1 by -1 layout params make the inflated view fill it.
            target.presentation =
                Presentation(target.carContext, target.virtualDisplay!!.display)
            target.presentation!!.setContentView(
                inflate,
                ViewGroup.LayoutParams(-1, -1)
            )
            target.viewBinding!!.naviView.setRecenterButtonEnabled(false)
            target.viewBinding!!.naviView.setNavigationUiEnabled(true)
            // The view gets onCreate, onStart and onResume in that order before the presentation
            // is shown; getMapAsync then reports back through MapReadyCallback with this
            // dispatcher.
            target.viewBinding!!.naviView.onCreate(null)
            target.viewBinding!!.naviView.onStart()
            target.viewBinding!!.naviView.onResume()
            target.presentation!!.show()
            target.viewBinding!!.naviView.getMapAsync(
                MapReadyCallback(
                    this,
                    1
                )
            )
        }
    }

    /**
     * Modifier checks run from most specific to least: Shift+Ctrl, then Ctrl, then Shift, then
     * Alt. The same key (MappedKeys.s or MappedKeys.t) deletes a word under Ctrl but deletes to the line
     * boundary under Alt. Anything unmatched falls to DefaultKeyMapping.
     */
    override fun x(event: KeyEvent): KeyCommand? {
        // Shift state is read once. Because the Shift+Ctrl branch wins over Ctrl alone, Ctrl+Shift
        // with a key other than MappedKeys.i, j, k or l yields no command here and goes to
        // DefaultKeyMapping, not to a Ctrl-only command.
        val shiftPressed = event.isShiftPressed
        var command: KeyCommand? = null
        if (shiftPressed && event.isCtrlPressed) {
            val key = KeyCodes.toKey(event.keyCode)
            if (KeyMatcher.matches(key, MappedKeys.i)) {
                command = KeyCommand.SELECT_LEFT_WORD
            } else if (KeyMatcher.matches(key, MappedKeys.j)) {
                command = KeyCommand.SELECT_RIGHT_WORD
            } else if (KeyMatcher.matches(key, MappedKeys.k)) {
                command = KeyCommand.SELECT_PREV_PARAGRAPH
            } else if (KeyMatcher.matches(key, MappedKeys.l)) {
                command = KeyCommand.SELECT_NEXT_PARAGRAPH
            }
        } else if (event.isCtrlPressed) {
            val key = KeyCodes.toKey(event.keyCode)
            if (KeyMatcher.matches(key, MappedKeys.i)) {

                command = KeyCommand.LEFT_WORD
            } else if (KeyMatcher.matches(key, MappedKeys.j)) {
                command = KeyCommand.RIGHT_WORD
            } else if (KeyMatcher.matches(key, MappedKeys.k)) {
                command = KeyCommand.PREV_PARAGRAPH
            } else if (KeyMatcher.matches(key, MappedKeys.l)) {
                command = KeyCommand.NEXT_PARAGRAPH
            } else if (KeyMatcher.matches(key, MappedKeys.c)) {
                command = KeyCommand.DELETE_PREV_CHAR
            } else if (KeyMatcher.matches(key, MappedKeys.t)) {
                command = KeyCommand.DELETE_NEXT_WORD
            } else if (KeyMatcher.matches(key, MappedKeys.s)) {
                command = KeyCommand.DELETE_PREV_WORD
            } else if (KeyMatcher.matches(key, MappedKeys.h)) {
                command = KeyCommand.DESELECT
            }
        } else if (event.isShiftPressed) {
            val key = KeyCodes.toKey(event.keyCode)
            if (KeyMatcher.matches(key, MappedKeys.o)) {
                command = KeyCommand.SELECT_LINE_LEFT
            } else if (KeyMatcher.matches(key, MappedKeys.p)) {
                command = KeyCommand.SELECT_LINE_RIGHT
            }
        } else if (event.isAltPressed) {
            val key = KeyCodes.toKey(event.keyCode)
            if (KeyMatcher.matches(key, MappedKeys.s)) {
                command = KeyCommand.DELETE_FROM_LINE_START
            } else if (KeyMatcher.matches(key, MappedKeys.t)) {
                command = KeyCommand.DELETE_TO_LINE_END
            }
        }
        // A null command from the branches above defers to the DefaultKeyMapping target, so this
        // mapping overrides only the combinations listed.
        return command ?: (target as DefaultKeyMapping).x(event)
    }


    override fun onRecordFinish(l: Long) {
        (target as com.luck.lib.camerax.listener.CaptureListener).recordEnd(l)
    }

    /**
     * A stop is reported to the listener as recordError.
     */
    override fun onRecordStop() {
        (target as com.luck.lib.camerax.listener.CaptureListener).recordError()
    }

    companion object {
        @JvmStatic
        fun keyOf(plateKind: PlateKind, index: Int): String {
            return "@" + plateKind.name + "." + index
        }

        @JvmStatic
        fun isDwmFile(fileName: String): Boolean {
            var extension = ""
            try {
                val lastIndexOf = fileName.lastIndexOf(".")
                if (lastIndexOf >= 0) {
                    extension = fileName.substring(lastIndexOf + 1)
                }
            } catch (e: Exception) {
            }
            return extension.compareTo("dwm", ignoreCase = true) == 0
        }


    }
}
