// Residue of app/mode/ComponentTask.kt, out of the build (see README): cases of ComponentTask.run()
// that were library-internal steps (R8 residue, no app file builds these kinds), moved here
// verbatim, and the original text of cases mended in the class to the libraries' public API.
package app.mode

import androidx.appcompat.app.p0
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.view.c1_2
import androidx.room.k_2
import client.ApiClient
import com.alipay.sdk.m.y.d_2
import com.luck.picture.lib.m_2
import lottielog.LottieWarnings
import permission.PermissionHelper

// ComponentTask.run(), kind 1: CustomCameraView's own runnable (its preview display id); the view keeps that field private.
            1 -> {
                // Every case starts by casting target to the type it expects, so a task built with
                // another target type fails here with ClassCastException.
                val cam = target as CustomCameraView
                val preview = cam.k0
                // X0 takes the display id only when k0 and its display are both non-null;
                // otherwise X0 keeps its earlier value.
                if (preview != null) {
                    val display = preview.display
                    if (display != null)
                        cam.X0 = display.displayId
                }
            }

// ComponentTask.run(), kind 4: ToolbarActionBar's menu invalidator; mended in the class to AppCompatActivity.invalidateOptionsMenu().
            4 -> {
                val panelHost = target as p0
                val wrapper = panelHost.b
                val menu = panelHost.y()
                var builder: MenuBuilder? = null
                // Item-change dispatch is paused for the clear-and-rebuild and restarted in the
                // finally block, so it resumes even when a callback throws.
                if (menu is MenuBuilder) {
                    builder = menu
                    builder.stopDispatchingItemsChanged()
                }
                try {
                    menu.clear()
                    // onPreparePanel runs only if onCreatePanelMenu returned true; if either
                    // returns false the menu is cleared again and stays empty.
                    if (!wrapper.onCreatePanelMenu(0, menu) || !wrapper.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    if (builder != null) {
                        builder.startDispatchingItemsChanged()
                    }
                }
            }

// ComponentTask.run(), kinds 5 and 6: AndroidComposeView's hover re-send and ListViewAutoScrollHelper's scroll animation, both internal to their libraries.
            5 -> {
                val acv = target as AndroidComposeView
                // Removing this runnable first drops any pending post of it, so one run handles
                // the stored event.
                acv.removeCallbacks(this)
                val me = acv.Y1
                if (me != null) {
                    // tool type 3 is a mouse
                    val wasMouse = me.getToolType(0) == 3
                    val actionMasked = me.actionMasked
                    // Nothing is re-sent when the masked action is 1, or for a mouse also 10;
                    // otherwise actions 7 and 9 are re-sent as 7 and any other, say 0, as 2.
                    if (if (wasMouse) actionMasked != 10 && actionMasked != 1 else actionMasked != 1) {
                        val newAction = if (actionMasked != 7 && actionMasked != 9) 2 else 7
                        acv.y(me, newAction, acv.Z1, false)
                    }
                }
            }
            6 -> {
                val sch = target as androidx.core.widget.h_2
                if (sch.f1) {
                    val scroller = sch.b
                    // On the first frame after d1 is set, e and f start at now, g at -1 and h at
                    // 0.5; f must be non-zero before the delta below is computed.
                    if (sch.d1) {
                        sch.d1 = false
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        scroller.e = startTime
                        scroller.g = -1L
                        scroller.f = startTime
                        scroller.h = 0.5f
                    }
                    // && binds tighter than ||: scrolling stops when g is positive and now is past
                    // g + i, or when e() returns false; f1 false ends the frame loop.
                    if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i || !sch.e()) {
                        sch.f1 = false
                    } else {
                        val view = sch.K0
                        // A single cancel event with action 3 at zero coordinates goes to the view
                        // when e1 is set, and is recycled after use.
                        if (sch.e1) {
                            sch.e1 = false
                            val eventTime = SystemClock.uptimeMillis()
                            val cancelEvent = MotionEvent.obtain(eventTime, eventTime, 3, 0.0f, 0.0f, 0)
                            view.onTouchEvent(cancelEvent)
                            cancelEvent.recycle()
                        }
                        if (scroller.f == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val realTime = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.a(realTime)
                        val elapsed = realTime - scroller.f
                        scroller.f = realTime
                        // value*4 - 4*value² peaks at 1 when value is 0.5 and is 0 at 0 and 1;
                        // e.g. elapsed 16 ms, value 0.5 and d 2 give 16 * 1 * 2 = 32, truncated by
                        // toInt.
                        val change = (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d).toInt()
                        sch.h1.scrollListBy(change)
                        val viewMap = c1_2.a
                        // Posting this on the next animation frame repeats the step until the stop
                        // test above clears f1.
                        view.postOnAnimation(this)
                    }
                }
            }

// ComponentTask.run(), kind 8: Room InvalidationTracker's refresh; mended in the class to its public refreshRunnable.
            8 -> {
                val tracker = target as InvalidationTracker
                // The close lock is held for the whole read, and the finally block releases it
                // also on the early return below.
                val lock = tracker.a.getCloseLock()
                lock.lock()
                val temp = try {
                    // compareAndSet flips e from true to false, so only one run consumes a pending
                    // refresh; the read is skipped while a transaction is open.
                    if (tracker.a() && tracker.e.compareAndSet(true, false) && !tracker.a.inTransaction()) {
                        val supportDatabase = (tracker.a.openHelper as androidx.sqlite.db.framework.k_2).k()
                        supportDatabase.beginTransactionNonExclusive()
                        try {
                            val blockingCollection = queryInvalidatedTableIds()
                            supportDatabase.setTransactionSuccessful()
                            blockingCollection
                        } finally {
                            supportDatabase.endTransaction()
                        }
                    } else {
                        return
                    }
                } catch (e5: IllegalStateException) {
                    emptySet<kotlin.Int>()
                } catch (e6: SQLiteException) {
                    emptySet<kotlin.Int>()
                } finally {
                    lock.unlock()
                }
                if (temp.isNotEmpty()) {
                    val trackerReadOnly = target as InvalidationTracker
                    // Listeners are called while holding i's monitor; each entry's value receives
                    // the same set of table ids.
                    synchronized(trackerReadOnly.i) {
                        for (entry in trackerReadOnly.i.iterator()) {
                            ((entry as Map.Entry<*, *>).value as k_2).a(temp)
                        }
                    }
                }
            }

// ComponentTask.run(), kind 9: ViewPager's end-scroll runnable; mended in the class to reach both members by reflection.
            9 -> {
                val pager = target as ViewPager
                pager.setScrollState(0)
                pager.populate()
            }

// ComponentTask.run(), kind 17: LottieTask's listener notification; the listener lists are private to LottieTask.
            17 -> {
                val lottie = target as LottieTask<*>

                if (lottie.d != null) {
                    val lottieResult = lottie.d

                    val value = lottieResult.a
                    if (value != null) {
                        // Listeners run on a copy of a taken under the lock on lottie, so a
                        // listener that changes the list does not disturb the loop.
                        synchronized(lottie) {
                            val copy = ArrayList(lottie.a)

                            for (listener in copy) {
                                (listener as LottieListener<Any>).onResult(value)
                            }
                        }
                    } else {
                        val error = lottieResult.b
                        synchronized(lottie) {
                            val localListeners =
                                ArrayList(lottie.b)
                            // With no failure listener, the warning text is added to
                            // loggedMessages only once; the error itself goes nowhere.
                            if (localListeners.isEmpty()) {
                                val warnings = LottieWarnings.loggedMessages
                                if (!warnings.contains("Lottie encountered an error but no failure listener was added:")) {
                                    warnings.add("Lottie encountered an error but no failure listener was added:")
                                }
                            } else {
                                for (listener in localListeners) {
                                    (listener as LottieListener<Throwable>).onResult(error)
                                }
                            }
                        }
                    }
                }
            }


// ComponentTask.run(), kind 23: Worker's doWork runnable; it completes Worker's private future.
            23 -> {
                val worker = target as Worker
                try {
                    // The result of a() goes to b.i; a Throwable from a() or from b.i itself is
                    // passed to b.j instead.
                    val result = worker.a()
                    worker.b.i(result)
                } catch (throwable: Throwable) {
                    worker.b.j(throwable)
                }
            }

// ComponentTask.run(), kind 27: CaptureButton's long-press runnable; it reads CaptureButton's private state.
            27 -> {
                val btn = (target as (CaptureButton))
                // b is set to 3 before the permission check, so it holds 3 on both paths.
                btn.b = 3
                if (PermissionHelper.hasPermissions(
                        btn.context,
                        arrayOf("android.permission.RECORD_AUDIO")
                    )
                ) {
                    // e.g. c1 100, X0 50, d1 400 and Y0 30 give d(100, 150, 400, 370).
                    val startX = btn.c1
                    val endX = btn.X0 + startX
                    val startY = btn.d1
                    btn.d(startX, endX, startY, startY - btn.Y0)
                }else{
                    // Without audio permission b() runs, and the permission is requested with o1
                    // and an ApiClient built from this task and 25.
                    btn.b()
                    PermissionHelper.getInstance()
                    PermissionHelper.requestPermissions(
                        btn.o1,
                        arrayOf("android.permission.RECORD_AUDIO"),
                        ApiClient(this, 25)
                    )
                }
            }

// ComponentTask.queryInvalidatedTableIds(), original (the class reads the RoomDatabase and refreshes through its tracker).
    fun queryInvalidatedTableIds(): Set<Int> {
        val tracker = target as InvalidationTracker
        val idBuilder = IntSetBuilder()
        // Each row whose invalidated column is 1 adds its first column to the set; use closes the
        // cursor even if reading throws.
        val query = tracker.a.query(DataHolder("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"))
        query.use { cursor ->
            while (cursor.moveToNext()) {
                idBuilder.add(cursor.getInt(0))
            }
        }
        // Triggers are synced only when at least one table was invalidated, and then g must be
        // non-null; an empty set is returned untouched.
        idBuilder.build().let { tableIds ->
            if (tableIds.isNotEmpty()) {
                tracker.g ?: throw IllegalStateException("Required value was null.")
                val triggers = tracker.g ?: throw IllegalArgumentException("Required value was null.")
                triggers.syncTriggers()
            }
            return tableIds
        }
    }


// ComponentTask.run(), kind 15: Alipay's H5 pay holder finishing its own activity (com.alipay.sdk internal; no app file builds kind 15).
            15 -> {
                // finish() is called on b with no check; nothing else happens in this case.
                val payHolder = target as d_2
                payHolder.b.finish()
            }
