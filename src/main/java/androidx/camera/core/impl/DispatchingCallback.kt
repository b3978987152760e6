package androidx.camera.core.impl

import android.graphics.Canvas
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.car.app.AppManager
import androidx.car.app.CarToast
import androidx.car.app.OnRequestPermissionsListener
import androidx.car.app.OnScreenResultListener
import androidx.car.app.model.CarIcon
import androidx.car.app.model.CarText
import androidx.car.app.model.Distance
import androidx.car.app.model.Toggle
import androidx.car.app.navigation.model.Destination
import androidx.car.app.navigation.model.Lane
import androidx.car.app.navigation.model.LaneDirection
import androidx.car.app.navigation.model.Maneuver
import androidx.car.app.navigation.model.PanModeListener
import androidx.car.app.navigation.model.Step
import androidx.car.app.navigation.model.TravelEstimate
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.Lifecycle
import androidx.media3.common.Metadata
import androidx.media3.common.TrackGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.color.utilities.h_2
import com.google.android.material.navigation.NavigationView
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.garsavex.camera.filemanage.FileCategory
import com.garsavex.camera.filemanage.FileManager
import com.garsavex.camera.filemanage.MediaFileViewModel
import com.garsavex.gpsunauth.bean.DeviceInfoPageBean
import com.garsavex.gpsunauth.bean.DeviceTripsPageBean
import com.garsavex.libcommon.utils.SingleChoiceAdapter
import com.garsavex.navishare.bean.BrandBean
import com.garsavex.navishare.bean.GoogleRoutesBean
import com.garsavex.navishare.databinding.ActivityDeviceGpsManageBinding
import com.garsavex.navishare.databinding.ActivityDeviceTripsBinding
import com.garsavex.navishare.ui.DeviceGpsManageActivity
import com.garsavex.navishare.ui.DeviceTripsActivity
import com.garsavex.navishare.ui.ModeSelectListener
import com.garsavex.navishare.ui.MotoBrandMotoActivity
import com.garsavex.navishare.ui.NaviSettingMotoActivity
import com.garsavex.navishare.ui.ZyRouteMapMotoActivity
import com.garsavex.navishare.utils.AppSession
import com.garsavex.navishare.utils.NaviMode
import com.garsavex.navishare.utils.NaviSettings
import com.garsavex.navishare.utils.NoLicenseDialogs
import com.garsavex.navishare.wifi.p2p.ActionCallback
import com.garsavex.navishare.wifi.p2p.PeerListHandler
import com.garsavex.navishare.wifi.p2p.WifiP2pConnector
import com.ui.uicenter.R
import com.ui.uicenter.databinding.ActivityMotoBrandBinding
import app.ui.adapters.TripListAdapter
import car.NavigationScreen
import car.PermissionScreen
import car.PlaceListScreen
import cues.CueBatch
import futures.FuturePropagation
import listeners.StateListener
import listeners.ToggleListener
import app.navigation.state.NavigationAction
import app.navigation.state.NavigationSimulator
import app.navigation.state.NavigationState
import net.ResultCallback
import page.BasePageBean
import rx.CallbackListener
import rx.ResultEmitter
import settings.SettingsHolder
import app.ui.listener.SimulationCallback
import timing.TimedEntry
import timing.TimedEntryQueue
import timing.TimedSample
import touch.TouchEvent
import touch.TouchPerformer
import tracks.TrackCandidate
import tracks.TrackGroupFactory
import tracks.TrackSource
import app.util5.DeviceHelper
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Shared callback object; [kind] selects which behavior is run against [target].
 */
class DispatchingCallback(
    val target: Any,
    val kind: Int
) : CallbackToFutureAdapter.Resolver<Any>,
    Toggle.OnCheckedChangeListener,
    ToggleListener,
    PanModeListener,
    OnRequestPermissionsListener,
    OnScreenResultListener,
    SynchronizationGuard.CriticalSection<Any?>,
    TouchPerformer,
    CanvasCompat.CanvasOperation,
    CallbackListener,
    ResultCallback,
    SimulationCallback,
    SingleChoiceAdapter.OnItemClickListener,
    ActionCallback,
    TrackGroupFactory,
    StateListener {

    override fun onPanModeChanged(isPanMode: Boolean) {
        val screen = target as NavigationScreen
        if (isPanMode) {
            // The hint toast is shown only when entering pan mode, not when leaving it.
            CarToast.a(screen.b, "Press Select to exit the pan mode").b()
        }
        // The new pan state is stored before the invalidate below, so the redraw the host requests
        // reads the updated flag.
        screen.isInPanMode = isPanMode
        // Invalidation is only sent while the screen is at least STARTED. A stopped screen keeps
        // the flag but asks the host for no redraw.
        if (screen.k0.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val service =
                screen.b.b(AppManager::class.java) as AppManager
            val hostCall = androidx.car.app.a_2(0)
            service.c.a("app", "invalidate", hostCall)
        }
    }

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

    override fun startNavigationSimulation(
        navigationStatesIndex: Serializable?
    ) {
        val screen = target as PlaceListScreen
        // A null or negative index leaves the screen untouched.
        val index = (navigationStatesIndex as Int?) ?: -1
        if (index >= 0) {
            val stateList = ArrayList<NavigationState>()
            val arrivalTime =
                NavigationSimulator.futureTime(30)
            val context = screen.b

            val laneImage = CarIcon.Builder(
                IconCompat.b(R.drawable.lanes, context)
            ).a()

            val junctionImage = CarIcon.Builder(
                IconCompat.b(
                    R.drawable.junction_image, context
                )
            ).a()

            val laneBuilder1 = Lane.Builder()
            val direction1 = LaneDirection.create(2, false)
            val directions1 = laneBuilder1.a
            Objects.requireNonNull(direction1)
            directions1.add(direction1)
            val lane1 = Lane(directions1)

            val laneBuilder2 = Lane.Builder()
            val direction2 = LaneDirection.create(6, true)
            val directions2 = laneBuilder2.a
            Objects.requireNonNull(direction2)
            directions2.add(direction2)
            val lane2 = Lane(directions2)

            val drawable1: Int =
                NavigationSimulator.getTurnIcon(35)
            val stepBuilder1 = Step.Builder("State Street")
            val step1 = Maneuver.Builder(35)
            step1.f = CarIcon.Builder(
                IconCompat.b(drawable1, context)
            ).a()
            val mtBuilder = step1.a
            // Maneuver type 35 must accept both a roundabout exit number and an exit angle.
            // Otherwise these checks throw before any state reaches the screen.
            if (!Maneuver.isValidTypeWithExitNumber(mtBuilder)) {
                throw IllegalArgumentException(
                    "Maneuver does not include roundaboutExitNumber"
                )
            }
            step1.b = true
            step1.c = 2
            if (!Maneuver.isValidTypeWithExitAngle(mtBuilder)) {
                throw IllegalArgumentException(
                    "Maneuver does not include roundaboutExitAngle"
                )
            }
            step1.d = true
            step1.e = 270
            stepBuilder1.b = step1.a()
            stepBuilder1.b("State Street")
            // Each step gets five lanes: four copies of lane1 followed by lane2, all drawn with
            // laneImage.
            stepBuilder1.a.add(lane1)
            stepBuilder1.a.add(lane1)
            stepBuilder1.a.add(lane1)
            stepBuilder1.a.add(lane1)
            stepBuilder1.a.add(lane2)
            stepBuilder1.c = laneImage
            val step1Built = stepBuilder1.a()

            val drawable2 = NavigationSimulator.getTurnIcon(7)
            val step2Builder =
                Step.Builder("Kirkland Way")
            val step2 = Maneuver.Builder(7)
            step2.f =
                CarIcon.Builder(IconCompat.b(drawable2, context)).a()
            step2Builder.b = step2.a()
            step2Builder.b("Kirkland Way")
            step2Builder.a.add(lane1)
            step2Builder.a.add(lane1)
            step2Builder.a.add(lane1)
            step2Builder.a.add(lane1)
            step2Builder.a.add(lane2)
            step2Builder.c = laneImage
            val step2Built = step2Builder.a()

            val drawable3 = NavigationSimulator.getTurnIcon(8)
            val step3Builder =
                Step.Builder("6th Street.")
            val step3 = Maneuver.Builder(8)
            step3.f =
                CarIcon.Builder(IconCompat.b(drawable3, context)).a()
            step3Builder.b = step3.a()
            step3Builder.b("6th Street.")
            step3Builder.a.add(lane1)
            step3Builder.a.add(lane1)
            step3Builder.a.add(lane1)
            step3Builder.a.add(lane1)
            step3Builder.a.add(lane2)
            step3Builder.c = laneImage
            val step3Built = step3Builder.a()

            val drawable4 = NavigationSimulator.getTurnIcon(42)
            val step4Builder =
                Step.Builder("Google Kirkland.")
            val step4 = Maneuver.Builder(42)
            step4.f =
                CarIcon.Builder(IconCompat.b(drawable4, context)).a()
            step4Builder.b = step4.a()
            step4Builder.b("Google Kirkland.")
            // The final step has no lanes or lane image, unlike the first three.
            val step4Built = step4Builder.a()

            // States are appended in playback order: start, add destination, 5 s of rerouting,
            // four pushed steps, then each section's positions. Sections 1 to 3 each end with a
            // step pop. Section 4 is followed by 5 s of arrival, then the destination is popped
            // and navigation ends.
            val stateBuilder =
                NavigationState.newBuilder(NavigationAction.START_NAVIGATION, 0L)
            stateList.add(NavigationState(stateBuilder))

            val destinationBuilder = Destination.Builder()
            destinationBuilder.a = CarText.create("Work")
            destinationBuilder.b = CarText.create("747 6th St.")
            val destinationName = destinationBuilder.a
            // A Destination needs a non-empty name or a non-empty address; only both empty throws.
            if (destinationName == null || destinationName.isEmpty()) {
                val destinationAddress = destinationBuilder.b
                if (destinationAddress == null || destinationAddress.isEmpty()) {
                    throw IllegalStateException("Both name and address cannot be null or empty")
                }
            }
            val destination = Destination(destinationBuilder)
            val destBuilder2 =
                NavigationState.newBuilder(NavigationAction.ADD_DESTINATION_NAVIGATION, 0L)
            destBuilder2.destination = destination
            stateList.add(NavigationState(destBuilder2))

            val unit = TimeUnit.SECONDS
            // unit.toMillis(5L) is 5000 ms, the rerouting duration. The same figure is used for
            // the arrival state.
            val destBuilder3 =
                NavigationState.newBuilder(NavigationAction.SET_REROUTING, unit.toMillis(5L))
            val estimateBuilder =
                TravelEstimate.Builder(Distance.create(350.0, 1), arrivalTime)
            TravelEstimate.Builder.a(90L)
            estimateBuilder.b = 90L
            destBuilder3.tripEstimate = TravelEstimate(estimateBuilder)
            destBuilder3.distanceText =
                context.getString(R.string.navigation_rerouting)
            destBuilder3.instruction = null
            destBuilder3.isFirstInList = true
            destBuilder3.laneCount = R.drawable.app_icon_small
            stateList.add(NavigationState(destBuilder3))

            val addStep = NavigationAction.ADD_STEP_NAVIGATION
            var stepState = NavigationState.newBuilder(addStep, 0L)
            stepState.step = step1Built
            stateList.add(NavigationState(stepState))

            stepState = NavigationState.newBuilder(addStep, 0L)
            stepState.step = step2Built
            stateList.add(NavigationState(stepState))

            stepState = NavigationState.newBuilder(addStep, 0L)
            stepState.step = step3Built
            stateList.add(NavigationState(stepState))

            stepState = NavigationState.newBuilder(addStep, 0L)
            stepState.step = step4Built
            stateList.add(NavigationState(stepState))

            val section1 = NavigationSimulator.buildTripPositionList(
                4,
                450,
                100,
                arrivalTime,
                "3rd Street",
                junctionImage,
                true,
                "onto State Street",
                drawable1
            )
            stateList.addAll(section1)
            val popStep = NavigationAction.POP_STEP_NAVIGATION
            // One pop per finished section drops the step it led to, so the current step tracks
            // the simulated position.
            stateList.add(NavigationState(NavigationState.newBuilder(popStep, 0L)))

            val section2 = NavigationSimulator.buildTripPositionList(
                6,
                350,
                150,
                arrivalTime,
                "State Street",
                junctionImage,
                true,
                "onto Kirkland Way",
                drawable2
            )
            stateList.addAll(section2)
            stateList.add(NavigationState(NavigationState.newBuilder(popStep, 0L)))

            val section3 = NavigationSimulator.buildTripPositionList(
                4,
                200,
                100,
                arrivalTime,
                "Kirkland Way",
                junctionImage,
                true,
                "onto 6th Street",
                drawable3
            )
            stateList.addAll(section3)
            stateList.add(NavigationState(NavigationState.newBuilder(popStep, 0L)))

            val section4 = NavigationSimulator.buildTripPositionList(
                4,
                100,
                100,
                arrivalTime,
                "6th Street",
                null,
                false,
                "to Google Kirkland on right",
                drawable4
            )
            stateList.addAll(section4)

            val arrivedBuilder =
                NavigationState.newBuilder(
                    NavigationAction.SET_ARRIVED,
                    unit.toMillis(5L)
                )
            stateList.add(NavigationState(arrivedBuilder))
            stateList.add(
                NavigationState(
                    NavigationState.newBuilder(NavigationAction.POP_DESTINATION_NAVIGATION, 0L)
                )
            )
            stateList.add(
                NavigationState(
                    NavigationState.newBuilder(NavigationAction.END_NAVIGATION, 0L)
                )
            )

            // The list is assigned before screen.b() so that call sees the new states.
            screen.navigationStates = stateList
            screen.b()
        }
    }

    override fun call() {
        when (kind) {
            26 -> ((target as androidx.mediarouter.app.d_2).b as WifiP2pConnector).startScan()
            else -> {
                val connector =
                    (target as PeerListHandler).owner.connector as WifiP2pConnector
                // A scan already in progress is not restarted on this path. Kind 26 starts one
                // unconditionally.
                if (!connector.isScanning) {
                    connector.startScan()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        p1: MutableList<String>,
        p2: MutableList<String>
    ) {
        val screen = target as PermissionScreen
        // Lists print through toString, e.g. "Approved: [a] Rejected: []". The toast is shown
        // whatever was granted.
        val message = String.format("Approved: %s Rejected: %s", p1, p2)
        CarToast.a(screen.b, message).b()
        // The follow-up runs only when at least one permission was approved.
        if (!p1.isEmpty()) {
            screen.resultListener.owner.onPermissionsApproved()
            screen.b()
        }
    }

    override fun onResult(bean: BasePageBean?) {
        var recyclerView: RecyclerView? = null
        var imeiView: TextView? = null
        val target = this.target
        when (kind) {
            21 -> {
                val page = bean as DeviceInfoPageBean
                val activity = target as DeviceGpsManageActivity
                // Loading is hidden before the result is checked, so a failed response (ret != 0)
                // or missing data still dismisses it.
                activity.hideLoading()
                if (page.ret == 0) {
                    val data = page.data
                    if (data != null) {
                        val binding1 = activity.binding as ActivityDeviceGpsManageBinding?
                        val tvDeviceName: TextView? = binding1?.tvDeviceName
                        tvDeviceName?.text = data.deviceName
                        // The signal level comes from rssi only when it is non-empty and isOnline
                        // is 1. An offline device or empty rssi shows level 0.
                        if (!TextUtils.isEmpty(data.rssi) && data.isOnline == 1) {
                            val number: Number = Integer.valueOf(data.rssi)
                            activity.showSignalLevel(number.toInt())
                        } else {
                            activity.showSignalLevel(0)
                        }
                        data.battery
                        // The bar's max is 100, so battery is shown as a percentage, e.g. 76 fills
                        // three quarters and reads "76%". Any exception while filling these views
                        // is swallowed, so the fields below are still set.
                        try {
                            val battery = data.battery
                            (activity.binding as ActivityDeviceGpsManageBinding?)?.pbBattery?.max = 100
                            (activity.binding as ActivityDeviceGpsManageBinding?)?.pbBattery?.progress = battery
                            (activity.binding as ActivityDeviceGpsManageBinding?)?.tvBattery?.text = "$battery%"
                        } catch (e: Exception) {
                        }
                        val tvDeviceType: TextView? =
                            (activity.binding as ActivityDeviceGpsManageBinding?)?.tvDeviceType
                        tvDeviceType?.text = data.gpsModel
                        val tvDeviceVersion: TextView? =
                            (activity.binding as ActivityDeviceGpsManageBinding?)?.tvDeviceVersion
                        tvDeviceVersion?.text = data.deviceVersion
                        val tvImei: TextView? =
                            (activity.binding as ActivityDeviceGpsManageBinding?)?.tvImei
                        tvImei?.text = data.mac
                        imeiView = (activity.binding as ActivityDeviceGpsManageBinding?)?.tvImei
                        imeiView?.text = data.iccid
                    }
                }
            }
            else -> {
                val page = bean as DeviceTripsPageBean?
                val activity = target as DeviceTripsActivity
                activity.hideLoading()
                // page may be null here. A null page or ret != 0 leaves the list unchanged, with
                // loading already hidden.
                if (page != null && page.ret == 0) {
                    val data = page.data
                    if (data != null) {
                        activity.tripList = data
                        val rv: RecyclerView? =
                            (activity.binding as ActivityDeviceTripsBinding?)?.rv
                        rv?.layoutManager = LinearLayoutManager()
                        val adapter = TripListAdapter(R.layout.item_device_trips, data)
                        // Both formats use the default locale and time zone. "HH:mm" is 24-hour,
                        // e.g. 14:05. XXX in the second pattern takes offsets such as "+08:00" or
                        // "Z".
                        adapter.timeFormat = SimpleDateFormat("HH:mm")
                        adapter.isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                        // Trip row clicks are delivered to the activity.
                        adapter.setOnItemClickListener(activity)
                        recyclerView = (activity.binding as ActivityDeviceTripsBinding?)?.rv
                        recyclerView?.adapter = adapter
                    }
                }
            }
        }
    }

    /**
     * The value returned becomes the result of the guarded critical section; kind selects the
     * store operation.
     */
    override fun execute(): Any? {
        return when (kind) {
            12 -> (target as EventStore).cleanUp()
            13 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            14 -> Uploader.c(target as Uploader)
            else -> WorkInitializer.a(target as WorkInitializer)
        }
    }

    override fun onToggled(isChecked: Boolean) {
        (target as DispatchingCallback).onPanModeChanged(isChecked)
    }

    fun scrollToBrandSection(section: String) {
        val activity = target as MotoBrandMotoActivity
        val adapter = activity.brandAdapter
        var targetIndex: Int?
        if (adapter != null) {
            var index = 0
            // Linear search for the first header item whose firstChar equals section. For example,
            // with items [header "A", brand, header "B", brand] and section "B", the result is 2.
            // A section with no header ends as -1, and nothing is scrolled.
            while (true) {
                val items = adapter.items
                if (index < items.size) {
                    val brand = items[index] as BrandBean
                    if (!brand.isHeader || !brand.firstChar.equals(section)) {
                        index++
                        continue
                    }
                } else {
                    index = -1
                }
                targetIndex = index
                break
            }
        } else {
            targetIndex = null
        }
        // brandAdapter must be set before this runs: a null adapter leaves targetIndex null, and
        // the !! throws NullPointerException instead of skipping the scroll.
        val position = targetIndex!!
        if (position >= 0) {
            (activity.binding as ActivityMotoBrandBinding?)?.rv?.scrollToPosition(position)
        }
    }

    fun onRouteResult(index: Int, route: GoogleRoutesBean) {
        val activity = target as ZyRouteMapMotoActivity
        // runOnUiThread runs the task at once if already on the UI thread, and posts it otherwise.
        activity.runOnUiThread(androidx.camera.camera2.internal.compat.k_2(index, activity, route))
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

    override fun onItemClick(position: Int, view: View?) {
        val activity = target as NaviSettingMotoActivity
        // enumCode is recorded even when the mode below is not saved.
        activity.enumCode = position
        // Position 3 is saved without a license check. Any other position needs authorization for
        // its NaviMode, or the no-license dialog is shown with a listener that keeps the chosen
        // position.
        if (position == 3) {
            NaviSettings.getInstance().mode = position
            NaviSettings.getInstance().save()
        } else if (AppSession.isAuthorized(NaviMode.getEnumByCode(position))) {
            NaviSettings.getInstance().mode = position
            NaviSettings.getInstance().save()
        } else {
            NoLicenseDialogs.show(
                activity,
                ModeSelectListener(position, activity)
            )
        }
    }

    override fun onReloadFileList(futures: ResultEmitter) {
        val viewModel = target as MediaFileViewModel
        val photos = viewModel.photos
        // All six lists are cleared before refilling, so repeated reloads do not duplicate
        // entries.
        photos.clear()
        val videos = viewModel.videos
        videos.clear()
        val events = viewModel.events
        events.clear()
        val parking = viewModel.parkingFiles
        parking.clear()
        val domains = viewModel.domains
        domains.clear()
        val cutFiles = viewModel.cutFiles
        cutFiles.clear()
        viewModel.photos.addAll(
            SettingsHolder.filterByCategory(
                FileManager.videoFiles(),
                FileCategory.VIDEO
            )
        )
        viewModel.videos.addAll(
            SettingsHolder.filterByCategory(
                FileManager.eventFiles(),
                FileCategory.EVENT
            )
        )
        viewModel.events.addAll(
            SettingsHolder.filterByCategory(
                FileManager.parkingFiles(),
                FileCategory.PARKING
            )
        )
        viewModel.parkingFiles.addAll(
            SettingsHolder.filterByCategory(
                FileManager.photoFiles(),
                FileCategory.PHOTO
            )
        )
        cutFiles.addAll(
            SettingsHolder.filterByCategory(
                FileManager.cutFiles(),
                FileCategory.CUT
            )
        )
        // domains collects the first three lists plus cutFiles; parkingFiles is not included.
        domains.addAll(viewModel.photos)
        domains.addAll(viewModel.videos)
        domains.addAll(viewModel.events)
        domains.addAll(cutFiles)
        // Cut files are appended before the sort, so they are ordered together with the rest of
        // photos.
        viewModel.photos.addAll(cutFiles)
        viewModel.photos.sort(
            Comparator.comparing(
                h_2(4)
            )
        )
        // Subscribers are signalled only after every list has been refilled and sorted.
        futures.onNext(true)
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
}
