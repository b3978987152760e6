// Residue of app/handler/TaskRunnable.kt, out of the build (see README): cases of TaskRunnable.run()
// that were library-internal steps (R8 residue; no app file builds these kinds), moved here
// verbatim.
package app.handler

import androidx.appcompat.app.o0_2
import androidx.compose.ui.platform.q5_2
import preview.PreviewHolder
import preview.ConfirmScreen
import dialogimpl.DialogState
import viewparams.ViewParamsStore

// TaskRunnable.run(), kind 13: a compose-ui internal pending-popup record (no public counterpart).
            13 -> {
                val pending = payload as q5_2
                (pending.K0 as m_2).f(pending.k0 as View)
            }

// TaskRunnable.run(), kind 19: MagicalView's own end-state runnable; it reads MagicalView's and PictureSelectorPreviewFragment's private fields.
            19 -> {
                val magicalView = payload as MagicalView

                // The transition is begun before any of the size, margin and scale changes below,
                // so it records the current state and animates those changes over 250 ms; begun
                // after them, they would jump into place instead.
                TransitionManager.beginDelayedTransition(
                    magicalView.g1.parent as ViewGroup,
                    TransitionSet().setDuration(250L)
                        .addTransition(ChangeBounds())
                        .addTransition(ChangeTransform())
                        .addTransition(ChangeImageTransform())
                )

                val fragment = (magicalView.n1 as TaggedHolder).value as com.luck.picture.lib.m_2
                // The stored params are read at the fragment's index when its flag is clear and
                // one past it when set, e.g. 4 with the flag set reads entry 5.
                val viewParams: ViewParams? = ViewParamsStore.get(if (fragment.l1) fragment.h1 + 1 else fragment.h1)

                // With no stored params the photo view keeps its size, but the snapshot reset
                // below still runs.
                if (viewParams != null) {
                    val previewHolder: PreviewHolder? = fragment.d1.b(fragment.c1.currentItem)
                    if (previewHolder != null) {
                        val photoView: PhotoView = previewHolder.photoView
                        photoView.layoutParams.width = viewParams.K0
                        photoView.layoutParams.height = viewParams.U0
                        // CENTER_CROP makes the photo fill the stored width and height, cropping
                        // what overflows.
                        photoView.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                }

                val snapshotView = magicalView.g1
                // Translations return to zero so the snapshot rests where the sizes and margins
                // set below place it.
                snapshotView.translationX = 0f
                snapshotView.translationY = 0f
                val sizeHolder = magicalView.i1
                sizeHolder.setWidthPx(magicalView.V0)
                sizeHolder.setHeightPx(magicalView.U0)
                // The same params object is edited and assigned again for each margin, and each
                // assignment makes the frame layout request a new layout.
                val marginLayoutParams = sizeHolder.primary as ViewGroup.MarginLayoutParams
                marginLayoutParams.topMargin = magicalView.K0
                (sizeHolder.secondary as FrameLayout).layoutParams = marginLayoutParams
                val marginLayoutParams2 = sizeHolder.primary as ViewGroup.MarginLayoutParams
                marginLayoutParams2.leftMargin = magicalView.k0
                (sizeHolder.secondary as FrameLayout).layoutParams = marginLayoutParams2
                magicalView.b(true)
            }

// TaskRunnable.run(), kind 21: DrawerLayout's ViewDragCallback peek runnable; it reads DrawerLayout's private state.
            21 -> {
                val dragCallback = payload as androidx.drawerlayout.widget.b_2

                val dragTo = dragCallback.b.o
                val mGravity: Int = dragCallback.a
                val isLeft = mGravity == Gravity.LEFT
                val mDrawer: DrawerLayout = dragCallback.d

                // Peek the drawer on the callback's edge by the edge size
                val toCapture: View?
                val childLeft: Int
                // On the left edge the drawer starts hidden at minus its width and comes in by
                // dragTo, e.g. width 300 and dragTo 20 give childLeft -280; on the right edge its
                // left goes to the layout's width minus dragTo.
                if (isLeft) {
                    toCapture = mDrawer.d(Gravity.LEFT)
                    childLeft = (if (toCapture != null) -toCapture.width else 0) + dragTo
                } else {
                    toCapture = mDrawer.d(Gravity.RIGHT)
                    childLeft = mDrawer.width - dragTo
                }

                // The drawer is moved only when it lies further out than that target and its state
                // is idle, so a drawer already in view or being dragged is left alone.
                if (toCapture != null && ((isLeft && toCapture.left < childLeft) || (!isLeft &&
                        toCapture.left > childLeft)) &&
                    mDrawer.g(toCapture) == DrawerLayout.STATE_IDLE
                ) {
                    val lp = toCapture.layoutParams as DrawerLayout.LayoutParams
                    dragCallback.b.u(toCapture, childLeft, toCapture.top)
                    lp.c = true
                    mDrawer.invalidate()

                    val toClose: View? =
                        mDrawer.d(if (mGravity != Gravity.LEFT) Gravity.LEFT else Gravity.RIGHT)
                    if (toClose != null) {
                        mDrawer.b(toClose, true)
                    }

                    // Once this block runs the flag is true, so later passes skip sending another
                    // cancel.
                    if (!mDrawer.i1) {
                        val now = SystemClock.uptimeMillis()
                        // One ACTION_CANCEL goes to every child to end any touch it was tracking,
                        // and the event is recycled afterwards as obtain() requires.
                        val cancelEvent: MotionEvent =
                            MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                        val childCount = mDrawer.childCount
                        for (i in 0 until childCount) {
                            mDrawer.getChildAt(i).dispatchTouchEvent(cancelEvent)
                        }
                        cancelEvent.recycle()

                        mDrawer.i1 = true
                    }
                }
            }

// TaskRunnable.run(), kind 2: PictureSelector's preview player progress ticker (reads the holder's player, time view, seek bar and handler); no app file builds kind 2.
            2 -> {
                val screen = payload as ConfirmScreen
                val position = screen.player.currentPosition.toLong()

                val currentText = DurationFormatter.format(position)
                // The text and the seek bar change only when the formatted time changes, so ticks
                // within one displayed value do nothing.
                if (!TextUtils.equals(currentText, screen.timeView.text)) {
                    screen.timeView.text = currentText
                    // Within the last second the bar jumps to the full duration, e.g. duration
                    // 10000 and position 9400 set progress 10000 rather than 9400.
                    if ((screen.player.duration - position) > 1000L) {
                        screen.seekBar.progress = position.toInt()
                    } else {
                        screen.seekBar.progress = screen.player.duration
                    }
                }
                // Schedule the next update at the start of the next whole second
                val delay = 1000L - position % 1000L
                // The delay lands the next tick on the next whole second, e.g. position 2350 waits
                // 650 ms and an exact 2000 waits 1000 ms; the runnable reposts itself, so ticking
                // goes on until it is removed from the handler.
                screen.tickHandler.postDelayed(this, delay)
            }
