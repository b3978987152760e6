/*
 * Routes callbacks from many unrelated listener interfaces through one object that holds only a
 * target and an integer kind. Each override casts target to the one type it expects and acts on
 * it, and call, onResult and execute also branch on kind. The paths cover car app screens (pan
 * mode, permission results, a scripted navigation simulation returned as a screen result), Wi-Fi
 * peer scanning, device info and trip pages that fill view bindings, brand-list scrolling,
 * navigation-mode selection and media file reloading. Nothing is shared between calls beyond the
 * two constructor fields, so each kind and interface must be paired with a target of the matching
 * type, or the cast throws ClassCastException.
 */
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
import androidx.car.app.model.Distance
import androidx.car.app.model.Toggle
import androidx.car.app.navigation.model.Destination
import androidx.car.app.navigation.model.Lane
import androidx.car.app.navigation.model.LaneDirection
import androidx.car.app.navigation.model.Maneuver
import androidx.car.app.navigation.model.PanModeListener
import androidx.car.app.navigation.model.Step
import androidx.car.app.navigation.model.TravelEstimate
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.color.utilities.h_2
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
import listeners.ToggleListener
import app.navigation.state.NavigationAction
import app.navigation.state.NavigationSimulator
import app.navigation.state.NavigationState
import net.ResultCallback
import app.page.BasePageBean2
import rx.CallbackListener
import rx.ResultEmitter
import settings.SettingsHolder
import app.ui.listener.SimulationCallback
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
) : Toggle.OnCheckedChangeListener,
    ToggleListener,
    PanModeListener,
    OnRequestPermissionsListener,
    OnScreenResultListener,
    SynchronizationGuard.CriticalSection<Any?>,
    CallbackListener,
    ResultCallback,
    SimulationCallback,
    SingleChoiceAdapter.OnItemClickListener,
    ActionCallback {

    /** Kind 9's pan toggle: the same as a pan-mode change. */
    override fun onCheckedChange(isChecked: Boolean) {
        // Goes through onToggled, which needs this object's target to be another
        // DispatchingCallback; that inner callback's own target must be a NavigationScreen for
        // onPanModeChanged to succeed.
        onToggled(isChecked)
    }

    /** Kind 11: the place list screen's result starts the simulated navigation. */
    override fun onScreenResult(result: Any?) {
        // A result that is not Serializable fails this cast, while a null result passes and is
        // treated as index -1, so nothing is built and the screen stays open.
        startNavigationSimulation(result as Serializable?)
    }

    /**
     * The toast appears only when entering pan mode, but isInPanMode is stored in both directions.
     * AppManager.invalidate is requested only when the screen's lifecycle is STARTED or RESUMED;
     * in an earlier state the new flag is just stored.
     */
    override fun onPanModeChanged(isPanMode: Boolean) {
        val screen = target as NavigationScreen
        if (isPanMode) {
            CarToast.makeText(screen.carContext, "Press Select to exit the pan mode", CarToast.LENGTH_LONG).show()
        }
        screen.isInPanMode = isPanMode
        if (screen.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val service =
                screen.carContext.getCarService(AppManager::class.java)
            service.invalidate()
        }
    }




    /**
     * Builds the whole scripted trip as an ordered list of NavigationState values and returns it
     * through the screen result. Apart from the four position sections, the list holds 13 states:
     * start, add destination, rerouting, four added steps, three step pops, arrival, destination
     * pop and end. The index is only checked for being non-negative; its value does not change
     * what is built.
     */
    override fun startNavigationSimulation(
        navigationStatesIndex: Serializable?
    ) {
        val screen = target as PlaceListScreen
        // Any Serializable that is not an Int fails this cast; null maps to -1 and skips the whole
        // build.
        val index = (navigationStatesIndex as Int?) ?: -1
        if (index >= 0) {
            val stateList = ArrayList<Any?>()
            val arrivalTime =
                NavigationSimulator.futureTime(30)
            val context = screen.carContext

            val laneImage = CarIcon.Builder(
                IconCompat.createWithResource(context, R.drawable.lanes)
            ).build()

            val junctionImage = CarIcon.Builder(
                IconCompat.createWithResource(
                    context, R.drawable.junction_image
                )
            ).build()

            // Steps one to three each get lane1 four times and then lane2, giving five lanes in
            // that order; step four gets no lanes and no lanes image.
            val laneBuilder1 = Lane.Builder()
            val direction1 = LaneDirection.create(2, false)
            Objects.requireNonNull(direction1)
            laneBuilder1.addDirection(direction1)
            val lane1 = laneBuilder1.build()

            val laneBuilder2 = Lane.Builder()
            val direction2 = LaneDirection.create(6, true)
            Objects.requireNonNull(direction2)
            laneBuilder2.addDirection(direction2)
            val lane2 = laneBuilder2.build()

            // The same icon resource id is used for this step's maneuver and as the last argument
            // of the first position section. drawable2, drawable3 and drawable4 are paired with
            // their sections in the same way.
            val drawable1: Int =
                NavigationSimulator.getTurnIcon(35)
            val stepBuilder1 = Step.Builder("State Street")
            val step1 = Maneuver.Builder(35)
            step1.setIcon(CarIcon.Builder(
                IconCompat.createWithResource(context, drawable1)
            ).build())
            // Only the first maneuver sets roundabout details, exit number 2 at an angle of 270.
            step1.setRoundaboutExitNumber(2)
            step1.setRoundaboutExitAngle(270)
            stepBuilder1.setManeuver(step1.build())
            stepBuilder1.setRoad("State Street")
            stepBuilder1.addLane(lane1)
            stepBuilder1.addLane(lane1)
            stepBuilder1.addLane(lane1)
            stepBuilder1.addLane(lane1)
            stepBuilder1.addLane(lane2)
            stepBuilder1.setLanesImage(laneImage)
            val step1Built = stepBuilder1.build()

            val drawable2 = NavigationSimulator.getTurnIcon(7)
            val step2Builder =
                Step.Builder("Kirkland Way")
            val step2 = Maneuver.Builder(7)
            step2.setIcon(
                CarIcon.Builder(IconCompat.createWithResource(context, drawable2)).build())
            step2Builder.setManeuver(step2.build())
            step2Builder.setRoad("Kirkland Way")
            step2Builder.addLane(lane1)
            step2Builder.addLane(lane1)
            step2Builder.addLane(lane1)
            step2Builder.addLane(lane1)
            step2Builder.addLane(lane2)
            step2Builder.setLanesImage(laneImage)
            val step2Built = step2Builder.build()

            val drawable3 = NavigationSimulator.getTurnIcon(8)
            val step3Builder =
                Step.Builder("6th Street.")
            val step3 = Maneuver.Builder(8)
            step3.setIcon(
                CarIcon.Builder(IconCompat.createWithResource(context, drawable3)).build())
            step3Builder.setManeuver(step3.build())
            step3Builder.setRoad("6th Street.")
            step3Builder.addLane(lane1)
            step3Builder.addLane(lane1)
            step3Builder.addLane(lane1)
            step3Builder.addLane(lane1)
            step3Builder.addLane(lane2)
            step3Builder.setLanesImage(laneImage)
            val step3Built = step3Builder.build()

            val drawable4 = NavigationSimulator.getTurnIcon(42)
            val step4Builder =
                Step.Builder("Google Kirkland.")
            val step4 = Maneuver.Builder(42)
            step4.setIcon(
                CarIcon.Builder(IconCompat.createWithResource(context, drawable4)).build())
            step4Builder.setManeuver(step4.build())
            step4Builder.setRoad("Google Kirkland.")
            val step4Built = step4Builder.build()

            // The second argument is a millisecond value. The rerouting and arrival states pass 5
            // seconds converted to 5000, and every other state passes 0.
            val stateBuilder =
                NavigationState.newBuilder(NavigationAction.START_NAVIGATION, 0L)
            stateList.add(NavigationState(stateBuilder))

            val destinationBuilder = Destination.Builder()
            destinationBuilder.setName("Work")
            destinationBuilder.setAddress("747 6th St.")
            // Builds the destination a first time only for this check. The exception is thrown
            // only if both name and address are null or empty; with the name set to "Work" the
            // check always passes.
            val destinationName = destinationBuilder.build().name
            if (destinationName == null || destinationName.isEmpty()) {
                val destinationAddress = destinationBuilder.build().address
                if (destinationAddress == null || destinationAddress.isEmpty()) {
                    throw IllegalStateException("Both name and address cannot be null or empty")
                }
            }
            val destination = destinationBuilder.build()
            val destBuilder2 =
                NavigationState.newBuilder(NavigationAction.ADD_DESTINATION_NAVIGATION, 0L)
            destBuilder2.destination = destination
            stateList.add(NavigationState(destBuilder2))

            val unit = TimeUnit.SECONDS
            val destBuilder3 =
                NavigationState.newBuilder(NavigationAction.SET_REROUTING, unit.toMillis(5L))
            // The rerouting estimate reports 90 seconds remaining. It is the only state here that
            // sets the first-in-list flag and the rerouting distance text.
            val estimateBuilder =
                TravelEstimate.Builder(Distance.create(350.0, 1), arrivalTime)
            estimateBuilder.setRemainingTimeSeconds(90L)
            destBuilder3.tripEstimate = estimateBuilder.build()
            destBuilder3.distanceText =
                context.getString(R.string.navigation_rerouting)
            destBuilder3.instruction = null
            destBuilder3.isFirstInList = true
            destBuilder3.laneCount = R.drawable.app_icon_small
            stateList.add(NavigationState(destBuilder3))

            // The four steps are added in route order before any position states, so the first pop
            // after section one refers to the first step.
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

            // Each section's states are appended as a whole and then closed by one POP_STEP state.
            // This is done for sections one to three only; section four is followed by SET_ARRIVED
            // instead.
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

            // The last section passes no junction image and false, unlike the three before it.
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

            // The list is assigned before screen.finish() so that call sees the new states.
            screen.setResult(stateList)
            screen.finish()
        }
    }

    /**
     * Kind 26 reaches the connector through the target's b field and starts a scan with no check.
     * Every other kind reaches it through the PeerListHandler's holder owner and skips startScan
     * while isScanning is true, so a repeated call does not start a second scan.
     */
    override fun call() {
        when (kind) {
            26 -> ((target as androidx.mediarouter.app.d_2).b as WifiP2pConnector).startScan()
            else -> {
                val connector =
                    (target as PeerListHandler).holder.owner as WifiP2pConnector
                if (!connector.isScanning) {
                    connector.startScan()
                }
            }
        }
    }

    /**
     * The toast lists both lists as their default string forms, for example "Approved: [x]
     * Rejected: []". Location updates start and the screen finishes only when at least one
     * permission was approved; if all are rejected the screen stays open after the toast.
     */
    override fun onRequestPermissionsResult(
        p1: MutableList<String>,
        p2: MutableList<String>
    ) {
        val screen = target as PermissionScreen
        val message = String.format("Approved: %s Rejected: %s", p1, p2)
        CarToast.makeText(screen.carContext, message, CarToast.LENGTH_LONG).show()
        if (!p1.isEmpty()) {
            screen.resultListener.session.startLocationUpdates()
            screen.finish()
        }
    }

    /**
     * hideLoading runs before the ret check in both branches, so the loading state clears on
     * failed pages as well. Views are filled only for ret 0 with non-null data. Kind 21 casts the
     * bean to a non-null type, so a null bean fails there, while the trips branch casts to a
     * nullable type and treats null as no result.
     */
    override fun onResult(bean: BasePageBean2?) {
        var recyclerView: RecyclerView? = null
        var imeiView: TextView? = null
        val target = this.target
        when (kind) {
            21 -> {
                val page = bean as DeviceInfoPageBean
                val activity = target as DeviceGpsManageActivity
                activity.hideLoading()
                if (page.ret == 0) {
                    val data = page.data
                    if (data != null) {
                        val binding1 = activity.binding as ActivityDeviceGpsManageBinding?
                        val tvDeviceName: TextView? = binding1?.tvDeviceName
                        tvDeviceName?.text = data.deviceName
                        // The signal level is shown only when rssi is non-empty and isOnline
                        // equals 1; otherwise it is 0. Integer.valueOf needs rssi to be a decimal
                        // integer string, so "3" gives level 3.
                        if (!TextUtils.isEmpty(data.rssi) && data.isOnline == 1) {
                            val number: Number = Integer.valueOf(data.rssi)
                            activity.showSignalLevel(number.toInt())
                        } else {
                            activity.showSignalLevel(0)
                        }
                        data.battery
                        // The max is set to 100 so progress reads as a percentage; a battery of 80
                        // fills the bar to 80 of 100 and shows "80%". Any exception here is
                        // swallowed, so the fields below are still filled.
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
                        imeiView = (activity.binding as ActivityDeviceGpsManageBinding?)?.tvIccid
                        imeiView?.text = data.iccid
                    }
                }
            }
            else -> {
                // The trip list is stored on the activity and given to the adapter as the same
                // list. The layout manager is set before the adapter, and the activity receives
                // item clicks.
                val page = bean as DeviceTripsPageBean?
                val activity = target as DeviceTripsActivity
                activity.hideLoading()
                if (page != null && page.ret == 0) {
                    val data = page.data
                    if (data != null) {
                        activity.tripList = data
                        val rv: RecyclerView? =
                            (activity.binding as ActivityDeviceTripsBinding?)?.rv
                        rv?.layoutManager = LinearLayoutManager(activity)
                        val adapter = TripListAdapter(R.layout.item_device_trips, data)
                        // New formatters are created for each result. "HH:mm" is 24-hour, so 14:05
                        // stays 14:05. The ISO pattern with XXX accepts offsets such as "+08:00"
                        // or "Z".
                        adapter.timeFormat = SimpleDateFormat("HH:mm")
                        adapter.isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                        adapter.setOnItemClickListener(activity)
                        recyclerView = (activity.binding as ActivityDeviceTripsBinding?)?.rv
                        recyclerView?.adapter = adapter
                    }
                }
            }
        }
    }

    /**
     * Only kinds 12 and 13 return a value here. Any other kind throws, and the message names it;
     * kind 20, for example, gives "DispatchingCallback.execute: kind 20".
     */
    override fun execute(): Any? {
        return when (kind) {
            12 -> (target as EventStore).cleanUp()
            13 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            // Kinds 14 and up were transport-runtime steps, kept in DispatchingCallbackResidue.kt.
            else -> throw IllegalArgumentException("DispatchingCallback.execute: kind $kind")
        }
    }

    /**
     * The target must itself be a DispatchingCallback; its onPanModeChanged then casts its own
     * target to NavigationScreen.
     */
    override fun onToggled(isChecked: Boolean) {
        (target as DispatchingCallback).onPanModeChanged(isChecked)
    }

    /**
     * Runs a linear search for the first item that is a header and whose firstChar equals section.
     * The comparison is case-sensitive String equality. For items [A header, two A entries, B
     * header] and section "B", the result is 3. With no match the index becomes -1 and no scroll
     * happens.
     */
    fun scrollToBrandSection(section: String) {
        val activity = target as MotoBrandMotoActivity
        val adapter = activity.brandAdapter
        var targetIndex: Int?
        if (adapter != null) {
            var index = 0
            while (true) {
                // The adapter's data is read again on every pass, so the bound is the list size at
                // that moment.
                val items = adapter.data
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
        val position = targetIndex!!
        if (position >= 0) {
            (activity.binding as ActivityMotoBrandBinding?)?.rv?.scrollToPosition(position)
        }
    }

    fun onRouteResult(index: Int, route: GoogleRoutesBean?) {
        val activity = target as ZyRouteMapMotoActivity
        // runOnUiThread runs the runnable at once when called on the UI thread; from any other
        // thread it queues it. Index, activity and route are all passed to it.
        activity.runOnUiThread(androidx.camera.camera2.internal.compat.k_2(index, activity, route))
    }


    /**
     * enumCode is updated on every click. Position 3 is saved without any authorization check.
     * Other positions are saved only when AppSession authorizes the NaviMode for that code.
     * Otherwise a dialog is shown with a ModeSelectListener carrying the position, and the mode is
     * left unsaved for now.
     */
    override fun onItemClick(position: Int, view: View?) {
        val activity = target as NaviSettingMotoActivity
        activity.enumCode = position
        if (position == 3) {
            // The mode is assigned before save() so that the saved settings contain it.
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

    /**
     * All six lists are cleared before refilling, so repeated reloads do not pile up duplicates.
     */
    override fun onReloadFileList(futures: ResultEmitter) {
        val viewModel = target as MediaFileViewModel
        val photos = viewModel.photos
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
        // The combined list takes the four lists before cut files are appended to photos, so each
        // cut file enters it once through cutFiles. Moving the append to photos above these calls
        // would add every cut file twice.
        domains.addAll(viewModel.photos)
        domains.addAll(viewModel.videos)
        domains.addAll(viewModel.events)
        domains.addAll(cutFiles)
        viewModel.photos.addAll(cutFiles)
        // Only the photos list is sorted, after the cut files are merged in. The other lists keep
        // the order they had from filterByCategory.
        viewModel.photos.sortWith(
            Comparator.comparing(
                h_2(4)
            )
        )
        // Emitted only after every list is rebuilt and sorted, so anything reacting to true sees
        // the finished lists.
        futures.onNext(true)
    }


}
