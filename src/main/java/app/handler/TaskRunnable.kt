/*
 * A single Runnable picks one of many deferred actions by its integer kind and casts payload to
 * the type that kind expects, so every caller must pair a kind with a matching payload or run
 * fails with a ClassCastException. Some kinds run the same instance again: kind 3 reposts itself,
 * and kind 8 hands itself back to an executor. Kind 14 and kind 22 instances also come from the
 * secondary constructors. For kind 22 the payload is an ObserverAdapter that the configuration,
 * dismiss and release methods use until release sets payload to null.
 */
package app.handler

import android.animation.ValueAnimator
import android.app.Activity
import android.content.res.Configuration
import android.os.SystemClock
import android.text.TextUtils
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.helper.widget.Carousel
import androidx.drawerlayout.widget.DrawerLayout

import com.alipay.sdk.app.PayResultActivity
import com.bruce.pickerview.LoopView
import com.google.android.gms.location.LocationServices
import com.kongzue.dialogx.R
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout
import com.kongzue.dialogx.util.views.MaxRelativeLayout
import com.garsavex.dvr.ui.activity.OnlineMap2Activity
import com.garsavex.utils.WifiUtils
import com.luck.picture.lib.magical.MagicalView
import com.luck.picture.lib.magical.ViewParams
import com.luck.picture.lib.photoview.PhotoView
import com.ui.uicenter.view.BlinkingDotView
import com.ui.uicenter.view.RecordTimeTextView

import app.dialog2.MultiRoleHolder
import app.dialog3.DispatchRunnable
import app.dispatch2.StateNotifier
import app.thread.TaskExecutor
import app.dialog.SettingsHelper
import app.media2.AppMediaUtils
import app.callback.OnlineMapConnectionCallbacks
import app.common.holder.TaggedHolder
import app.camera2.CameraConnector


import callbacks.InfoCallback

import app.dialog.DialogState
import dialogimpl.ExitAnimListener
import dialogkit.DialogSupport
import dialogconfig.DialogGlobals
import dialogtasks.DialogAnimTask

import refresh.RefreshController
import refresh.RefreshTask
import timeformat.DurationFormatter


import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

import kotlin.collections.i0_2


import events.MapEntry
import dispatch.ListenerTask
import tasklog.PermissionHelper
import taskqueue.TaskScheduler
import pool.PooledJob
import observers.ObserverFlags

import org.chromium.net.impl.q_2

import razerdp.basepopup.m_2
import razerdp.basepopup.p_2

import sync.SyncObserver
import sync.AccountCheckObserver
import sync.OptionsContainer

import systembar.BarConfiguration
import systembar.BarHideMode
import systembar.NavigationBarWatcher
import systembar.NavigationBarWatchers
import systembar.NavigationChangeRegistry
import systembar.ObserverAdapter

/**
 * Runnable that performs one of several deferred actions on [payload], selected by [kind].
 */
class TaskRunnable(var payload: Any?, val kind: Int) : Runnable {

    /**
     * Kinds with no branch here, such as 2, 13, 19 and 21, reach the else branch, so their payload
     * must be a PooledJob.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 passes the LoopView's current selection to its listener. The listener
                // must be set or the !! throws, and the dataList lookup runs first, so a failing
                // lookup stops the callback.
                val loopView = payload as LoopView
                val listener: ItemSelectListener = loopView.loopListener!!
                val selectedItem = loopView.selectedItem
                loopView.dataList.get(selectedItem)
                listener.onItemSelect(selectedItem)
            }
            1 -> {
                // Kind 1 clears the scheduled flag before calling refresh(), so the flag is
                // already false while the refresh runs.
                val service: RefreshController = (payload as RefreshTask).controller
                service.scheduled = false
                service.refresh()
            }
            3 -> {
                val dotView = payload as BlinkingDotView
                // Kind 3 toggles between VISIBLE and INVISIBLE every 500 ms while blinking is
                // true. Once blinking is false, or the view has no handler, the instance is not
                // reposted and the loop ends.
                if (dotView.blinking) {
                    if (dotView.visibility == View.VISIBLE) {
                        dotView.visibility = View.INVISIBLE
                    } else {
                        dotView.visibility = View.VISIBLE
                    }
                    dotView.handler?.postDelayed(this, 500L)
                }
            }
            4 -> {
                val recordTimeTextView = payload as RecordTimeTextView
                // Kind 4 hands an InfoCallback that wraps this runnable to the async executor
                // while the timer runs. Otherwise it removes the view's timeTicker from its
                // handler.
                if (recordTimeTextView.timerRunning) {
                    TaskExecutor.getInstance().executeAsync(InfoCallback(this, 0))
                } else {
                    recordTimeTextView.handler.removeCallbacks(recordTimeTextView.timeTicker)
                }
            }
            5 -> {
                // Kind 5 is posted by kind 6, so its payload is that kind 6 runnable, whose own
                // payload is the MultiRoleHolder. The layout in f1 is hidden only if present, and
                // then the dialog view from the DialogState in f4 is dismissed.
                val parent = payload as TaskRunnable
                val parts = parent.payload as MultiRoleHolder
                val dialogLayout = parts.f1 as DialogXBaseRelativeLayout?
                if (dialogLayout != null) {
                    dialogLayout.visibility = View.GONE
                }
                val holder = parent.payload as MultiRoleHolder
                DialogSupport.dismiss((holder.f4 as DialogState).getDialogView())
            }
            6 -> {
                // Kind 6 runs the dialog exit animation and schedules the hide. The exit task is
                // created once per DialogState and reused on later runs.
                val holder = payload as MultiRoleHolder
                val state = holder.f4 as DialogState
                if (state.exitTask == null) {
                    state.exitTask = DialogAnimTask(holder, 1)
                }
                val exitTask = state.exitTask!!
                val taskHolder = exitTask.target as MultiRoleHolder
                val taskState = taskHolder.f4 as DialogState
                val dialogHolder = taskState.dialogHolder
                // The animation runs only when the dialog holder and its f2 layout exist. An
                // exitAnimResId of 0 selects the library's default exit animation.
                if (dialogHolder != null && (dialogHolder.f2 as MaxRelativeLayout?) != null) {
                    var exitAnimRes = R.anim.anim_dialogx_default_exit
                    val customExitAnimRes = taskState.exitAnimResId
                    if (customExitAnimRes != 0) {
                        exitAnimRes = customExitAnimRes
                    }
                    val dialogView: View? = taskHolder.f2 as MaxRelativeLayout?
                    val duration: Long
                    if (dialogView != null) {
                        // The animation is loaded with the dialog's own activity when it has one,
                        // and with the view's context when it has none.
                        val animation = AnimationUtils.loadAnimation(
                            if (taskState.getOwnActivity() == null) dialogView.context
                            else (taskHolder.f4 as DialogState).getOwnActivity(),
                            exitAnimRes
                        )
                        // The view animation and the ValueAnimator get the same duration, so the
                        // per-frame ExitAnimListener, driven from 1.0 down to 0.0, ends together
                        // with the view animation.
                        duration = taskHolder.getAnimationDuration(animation)
                        animation.setDuration(duration)
                        dialogView.startAnimation(animation)
                    } else {
                        duration = taskHolder.getAnimationDuration(null)
                    }
                    val animator = ValueAnimator.ofFloat(1.0f, 0.0f)
                    animator.setDuration(duration)
                    animator.addUpdateListener(ExitAnimListener(exitTask, 1))
                    animator.start()
                }
                // Hide and dismiss the dialog once the exit animation has finished
                val hideTask = TaskRunnable(this, 5)
                // A negative duration skips posting entirely, so kind 5 never runs and the dialog
                // stays in place.
                val delay = holder.getAnimationDuration(null)
                if (delay >= 0L) {
                    val globalStyle = DialogGlobals.defaultStyle
                    DialogSupport.getMainHandler().postDelayed(hideTask, delay)
                }
            }
            7 -> {
                val notifier = payload as StateNotifier
                // The pending flag is cleared only after dispatch returns, so it stays true for
                // the whole dispatch.
                StateNotifier.dispatch(notifier)
                notifier.pending = false
            }
            8 -> {
                // Kind 8 is a worker loop that takes tasks under the scheduler's lock until
                // awaitNextTask returns null, and then returns.
                while (true) {
                    val dispatcher = payload as TaskScheduler
                    val invocation = synchronized(dispatcher) {
                        dispatcher.awaitNextTask()
                    } ?: return

                    val passedCall = invocation.queue!!
                    val activeCall = payload as TaskScheduler

                    // Whether logging is on is checked once per task. When it is off, callStartNs
                    // is -1 and is never read.
                    val loggable = TaskScheduler.logger.isLoggable(Level.FINE)
                    val callStartNs: Long
                    if (loggable) {
                        val backend = passedCall.scheduler.backend
                        callStartNs = System.nanoTime()
                        PermissionHelper.log(invocation, passedCall, "starting")
                    } else {
                        callStartNs = -1L
                    }

                    // Invoke the Task
                    try {
                        TaskScheduler.runTask(activeCall, invocation)
                    } catch (e: Throwable) {
                        try {
                            // Keep a worker running for the remaining tasks before rethrowing
                            (activeCall.backend.executor as ThreadPoolExecutor).execute(this)
                            throw e
                        } finally {
                            if (loggable) {
                                val backend = passedCall.scheduler.backend
                                PermissionHelper.log(invocation, passedCall, "failed a run in " + PermissionHelper.formatDuration(System.nanoTime() - callStartNs))
                            }
                        }
                    }

                    // This is reached only when runTask returns normally, so each task logs either
                    // finished or failed, never both.
                    if (loggable) {
                        val backend = passedCall.scheduler.backend
                        PermissionHelper.log(invocation, passedCall, "finished run in " + PermissionHelper.formatDuration(System.nanoTime() - callStartNs))
                    }
                }
            }
            9 -> {
                // Kind 9 posts a MapEntry built from the request's a, n and o fields, using poster
                // a as the handler.
                val dObj = payload as DispatchRunnable
                val request = dObj.extra as q_2
                val poster = request.a
                val listener = request.n
                val target = request.o
                poster.post(
                    MapEntry(
                        poster,
                        listener,
                        target
                    )
                )
            }
            10 -> {
                var task: Runnable? = null
                // Kind 10 drains the K0 queue on the current thread. U0 is true while a drain is
                // in progress, so a second run that starts meanwhile returns at once. Each poll
                // happens under the K0 lock and sets U0 to whether a task was taken, so U0 turns
                // false exactly when the queue is found empty.
                synchronized((payload as org.chromium.net.impl.p_2).K0) {
                    if ((payload as org.chromium.net.impl.p_2).U0) {
                        return
                    }
                    task = (payload as org.chromium.net.impl.p_2).K0.pollFirst() as Runnable?
                    (payload as org.chromium.net.impl.p_2).U0 = task != null
                }
                while (task != null) {
                    try {
                        // If a task throws, U0 is cleared and k0 is submitted to executor b to
                        // resume draining. A rejected submit is ignored, and the throwable is
                        // rethrown.
                        task!!.run()
                    } catch (t: Throwable) {
                        synchronized((payload as org.chromium.net.impl.p_2).K0) {
                            (payload as org.chromium.net.impl.p_2).U0 = false
                            try {
                                (payload as org.chromium.net.impl.p_2).b.execute((payload as org.chromium.net.impl.p_2).k0)
                            } catch (e: RejectedExecutionException) {
                            }
                        }
                        throw t
                    }
                    synchronized((payload as org.chromium.net.impl.p_2).K0) {
                        task = (payload as org.chromium.net.impl.p_2).K0.pollFirst() as Runnable?
                        (payload as org.chromium.net.impl.p_2).U0 = task != null
                    }
                }
            }
            11 -> {
                (payload as PayResultActivity).finish()
            }
            12 -> {
                // Kind 12 delegates to CameraConnector.restart with the payload connector.
                CameraConnector.restart(payload as CameraConnector)
            }
            14 -> {
                // Kind 14 does nothing when K0 is null. It reads the view and the async flag from
                // x1 once at the start.
                val helper = (payload as p_2).K0
                if (helper != null) {
                    val anchorInfo = helper.x1
                    var view: View? = null
                    if (anchorInfo != null) {
                        view = anchorInfo.K0 as View?
                    }
                    var async = false
                    if (anchorInfo != null) {
                        async = anchorInfo.k0
                    }

                    // The update runs only when b.c() is true and b.Y0 is set. If no view was
                    // found at the start, x1 is read again just before calling i.
                    if (helper.b.c() && helper.b.Y0 != null) {
                        if (view == null) {
                            val latestInfo = helper.x1
                            if (latestInfo != null) {
                                view = latestInfo.K0 as View?
                            }
                        }
                        helper.i(view, async)
                        helper.b.X0.update()
                    }
                }
            }
            // Kinds 15, 16 and 17 each forward a single call to their payload.
            15 -> {
                (payload as SyncObserver).notifyChanged()
            }
            16 -> {
                (payload as AccountCheckObserver).check()
            }
            17 -> {
                (payload as OptionsContainer).apply()
            }
            18 -> {
                // Kind 18 reads the last known location through the activity's API client on the
                // current thread. The result can be null, and it is logged as it is. The follow-up
                // work is posted to the UI thread as a kind 8 ListenerTask.
                val callbacks = payload as OnlineMapConnectionCallbacks
                val mapActivity: OnlineMap2Activity = callbacks.activity
                mapActivity.lastLocation = LocationServices.FusedLocationApi.getLastLocation(
                    mapActivity.googleApiClient
                )
                AppMediaUtils.log("google onConnected::" + callbacks.activity.lastLocation)
                callbacks.activity.runOnUiThread(ListenerTask(this, 8))
            }
            20 -> {
                // Kind 20 reports -4 to a pending result callback and then clears it, so a second
                // run does nothing.
                val wifiUtils = payload as WifiUtils
                val callback = wifiUtils.resultCallback
                if (callback != null) {
                    @Suppress("UNCHECKED_CAST")
                    (callback as Function1<Any?, Any?>).invoke(-4)
                }
                wifiUtils.resultCallback = null
            }
            22 -> {
                // The payload here is the ObserverAdapter built by the Activity constructor.
                // Nothing happens when it or its activity is null.
                val observer = payload as ObserverAdapter?
                if (observer != null) {
                    val activity = observer.activity
                    if (activity != null) {
                        BarConfiguration(activity)
                        throw NullPointerException()
                    }
                }
            }
            23 -> {
                val carousel = payload as Carousel
                (carousel.parent as androidx.constraintlayout.motion.widget.MotionLayout).setProgress(0f)
                val index = carousel.currentIndex
                throw NullPointerException()
            }
            24 -> {
                try {
                    // Any Exception thrown by the reload goes to i0_2.c instead of propagating.
                    // Errors still propagate.
                    SettingsHelper.reload(payload as SettingsHelper)
                } catch (e: Exception) {
                    i0_2.c(e)
                }
            }
            else -> {
                (payload as PooledJob).runJob()
            }
        }
    }

    /**
     * Builds a kind 14 runnable whose payload is the given popup.
     */
    constructor(parent: p_2?, configuration: Configuration?) : this(parent, 14) {}

    fun onPopupConfigurationChanged() {
        // Returns without effect after release, because release sets payload to null.
        val observer = (payload as ObserverAdapter?) ?: return
        if (observer.initialized) {
            observer.options
        }
    }

    fun onActivityConfigurationChanged() {
        // Returns at once when payload is null, as after release or when the constructor got no
        // activity.
        val observer = (payload as ObserverAdapter?) ?: return
        // Without BarConfiguration.isEmui3() this always falls back to plain init(). The navigation fix applies only
        // to an initialized, non-fragment observer that asks for it.
        if (!BarConfiguration.isEmui3()) {
            observer.init()
        } else if (observer.initialized && !observer.fragmentMode && observer.options.fixNavigationOnConfigChange) {
            observer.initWithNavigationFix()
        } else {
            observer.init()
        }
        // The popup hook runs after re-initialisation, whichever branch ran above.
        onPopupConfigurationChanged()
    }

    /**
     * The registry and navigation-bar listener are detached only when an activity is attached. A
     * dialog-mode adapter then reapplies its parent's bar hiding unless the parent shows bars.
     * Clearing payload at the end makes every other method here return early afterwards.
     */
    fun release() {
        val observer = (payload as ObserverAdapter?) ?: return
        if (observer.activity != null) {
            val flagsMode = ObserverFlags.mode
            @Suppress("UNCHECKED_CAST")
            val list = NavigationChangeRegistry.instance.adapters as ArrayList<Any?>?
            list?.remove(observer)
            val watcherMode = NavigationBarWatcher.mode
            val watcher = NavigationBarWatchers.watcher
            watcher.removeOnNavigationBarListener(null)
        }
        if (observer.dialogMode) {
            val parentAdapter = observer.parentAdapter
            if (parentAdapter != null) {
                if (parentAdapter.options.barHide != BarHideMode.FLAG_SHOW_BAR) {
                    parentAdapter.applyBarHide()
                }
            }
        }
        observer.initialized = false
        payload = null
    }

    /**
     * Acts only on an initialised, non-fragment adapter that has options. When
     * BarConfiguration.isEmui3() holds and fixNavigationOnResume is set, the navigation fix takes
     * precedence. Otherwise the bar hide is reapplied unless barHide is FLAG_SHOW_BAR.
     */
    fun onDismiss() {
        val observer = (payload as ObserverAdapter?) ?: return
        if (!observer.fragmentMode && observer.initialized && observer.options != null) {
            if (BarConfiguration.isEmui3() && observer.options.fixNavigationOnResume) {
                observer.initWithNavigationFix()
            } else if (observer.options.barHide != BarHideMode.FLAG_SHOW_BAR) {
                observer.applyBarHide()
            }
        }
    }

    /**
     * Starts as kind 22 with a null payload. When an activity is given, it installs a new adapter
     * with zero sizes, every mode flag false and the activity's window. With a null activity,
     * payload stays null and every adapter method returns at once.
     */
    constructor(adaptee: Activity?) : this(null, 22) {
        if (adaptee != null && (payload as ObserverAdapter?) == null) {
            val adapter = ObserverAdapter()
            adapter.fragmentMode = false
            adapter.dialogMode = false
            adapter.barHeight = 0
            adapter.navigationHeight = 0
            HashMap<Any?, Any?>()
            adapter.navigationWidth = 0
            adapter.initialized = false
            adapter.activity = adaptee
            adapter.setWindow(adaptee.window)
            payload = adapter
        }
    }
}
