// Residue of androidx/camera/core/impl/DispatchingCallback.kt, out of the build (see README): the
// members of DispatchingCallback that were library-internal steps (R8 residue of CameraX, ExoPlayer,
// Material and the transport runtime; no app file builds DispatchingCallback for them), the
// supertypes they implemented and the imports only they used, moved here verbatim inside this
// comment.
package androidx.camera.core.impl

/*
import androidx.car.app.model.CarText
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Metadata
import androidx.media3.common.TrackGroup
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import cues.CueBatch
import futures.FuturePropagation
import listeners.StateListener
import timing.TimedEntry
import timing.TimedEntryQueue
import timing.TimedSample
import touch.TouchEvent
import touch.TouchPerformer
import tracks.TrackCandidate
import tracks.TrackGroupFactory
import tracks.TrackSource
import app.util5.DeviceHelper

// DispatchingCallback, supertypes whose members moved here
) : CallbackToFutureAdapter.Resolver<Any>,

    TouchPerformer,

    CanvasCompat.CanvasOperation,

    TrackGroupFactory,

    StateListener {

    override fun accept(item: Any?) {
        val event = item as TimedSample
        val tracker = target as TimedEntryQueue
        val newState =
            TimedEntry(
                event.startTimeUs,
                DeviceHelper.combine(event.payload, event.extras)
            )
        // Every sample is queued, even one that is not emitted below, so entries keeps samples
        // that start before outputStartTimeUs.
        tracker.entries.add(newState)
        val expiry = tracker.outputStartTimeUs
        // -9223372036854775807L marks an unset start time
        if (expiry == -9223372036854775807L || event.startTimeUs >= expiry) {
            // Only samples at or after the output start are emitted. With outputStartTimeUs =
            // 1_000_000, a sample at 999_000 is queued but not output, while one at 1_000_000 is
            // output.
            tracker.output(newState)
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        when (kind) {
            0 -> {
                val key = target as DeferrableSurface
                // The completer is published under key.a, so code that later reads key.d under the
                // same lock sees it.
                synchronized(key.a) { key.d = completer }
                // The returned string is only the debug label of the adapter's future.
                return "DeferrableSurface-termination($key)"
            }
            else -> {
                val executor = io.netty.util.internal.logging.f_2.f()
                val future = target as ListenableFuture<*>
                FuturePropagation.propagate(false, future, completer, executor)
                return "nonCancellationPropagating[$future]"
            }
        }
    }

    override fun createTrackGroups(
        groupIndex: Int,
        trackGroup: TrackGroup,
        indices: IntArray
    ): ImmutableList<TrackCandidate> {
        val builder = ImmutableList.builder<TrackCandidate>()
        val candidateXCount = trackGroup.length
        // One candidate per track in the group. indices must have at least trackGroup.length
        // entries, or indices[i] throws. An empty group yields an empty list.
        for (i in 0 until candidateXCount) {
            builder.add(
                TrackCandidate(
                    groupIndex,
                    trackGroup,
                    i,
                    target as TrackSource,
                    indices[i]
                )
            )
        }
        return builder.build()
    }

    override fun invoke(listener: Any?) {
        val playerListener = listener as androidx.media3.common.j0_2
        // kind selects which listener callback receives target: 2 and 4 go to j, 3 to p, and any
        // other kind to A.
        when (kind) {
            2 -> playerListener.j(target as androidx.media3.common.d0_2)
            3 -> playerListener.p(target as CueBatch)
            4 -> playerListener.j((target as androidx.media3.exoplayer.b0_2).b.B1)
            else -> playerListener.A(target as Metadata)
        }
    }

    override fun perform(view: View?, event: TouchEvent?): Boolean {
        return BottomSheetDragHandleView.a(target as BottomSheetDragHandleView, view)
    }

    override fun run(canvas: Canvas?) {
        when (kind) {
            // Kind 17 draws through the MaskableFrameLayout; every other kind draws through the
            // NavigationView.
            17 -> MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
            else -> NavigationView.a(target as NavigationView, canvas)
        }
    }

// DispatchingCallback.execute(), kinds 14 and else
            14 -> Uploader.c(target as Uploader)

            else -> WorkInitializer.a(target as WorkInitializer)
*/
