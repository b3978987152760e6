/*
 * Serves as one click listener for many screens: the integer id chosen at construction picks both
 * the type that target is cast to and the action that runs. Most branches forward the click to a
 * method on the target or start another activity, some with a request code. Others work on shared
 * singletons: SelectStateManager for file selection and viewing, ProgressDialogHolder, and
 * NaviManager's navigator. The cast happens only at click time, so a target that does not match
 * its id throws ClassCastException when the view is clicked, not when the listener is built.
 */
package app.camera

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.google.android.libraries.places.internal.zzdv
import com.google.android.libraries.places.internal.zzdx
import com.google.android.libraries.places.internal.zzge
import com.google.android.libraries.places.widget.BasicPlaceAutocomplete
import com.garsavex.dvr.ui.VersionInfoActivity
import com.garsavex.dvr.ui.activity.AddDvrDeviceActivity
import com.garsavex.dvr.ui.activity.FirmwareUpdateActivity
import com.garsavex.dvr.ui.activity.PictureActivity
import com.garsavex.dvr.ui.activity.VideoActivity
import com.garsavex.dvr.util.SelectStateManager
import com.garsavex.libcommon.utils.ThreadPoolProxy
import com.garsavex.navishare.event.ExitNaviEvent
import com.garsavex.navishare.ui.AddDeviceMotoActivity
import com.garsavex.navishare.ui.DeviceGeofenceActivity
import com.garsavex.navishare.ui.DeviceListMotoActivity
import com.garsavex.navishare.ui.GeofenceEditActivity
import com.garsavex.navishare.ui.SearchAddressActivity
import com.garsavex.navishare.ui.ZyRouteMapMotoActivity
import com.garsavex.questionlibrary.activity.ChatActivity
import com.garsavex.questionlibrary.activity.ReportQuestionActivity
import com.garsavex.questionlibrary.activity.ReportTypeActivity
import com.ui.uicenter.R
import com.ui.uicenter.view.DeviceCardView
import app.adapter.FileHolder
import com.garsavex.camera.data.FileDomain
import app.dialog2.DataHolder
import app.dvr.FileListFragment
import app.camera.ui.PictureController
import app.map.NaviManager
import app.progress.ProgressDialogHolder
import app.ui.adapters.NaviTypeSelector
import org.greenrobot.eventbus.EventBus
import j8.ToastUtil
import popup.BasePopupHost

/** Dispatches a click to one of several targets, chosen by [id]. */
class ClickDispatcher(val target: Any, val id: Int) : View.OnClickListener {

    /** Runs the action that belongs to [id] on [target]. */
    override fun onClick(view: View) {
        when (id) {
            18 -> (target as FirmwareUpdateActivity).onUpdateClick(view)
            17 -> (target as AddDvrDeviceActivity).goToWifiSetup(view)
            16 -> {
                // Stop the thread pool and release the held media3 instance
                val fragment = (target as PictureController).target as FileListFragment
                // The target must be a PictureController whose own target is a FileListFragment; a
                // null threadPool skips the shutdown without error.
                val proxy = fragment.dialog.threadPool as ThreadPoolProxy?
                if (proxy != null) {
                    proxy.shutdownNow()
                    proxy.killPool()
                }
                val phHolder = ProgressDialogHolder.getInstance()
                // The reference is set to null after v0() so the singleton no longer holds this
                // dialog and a later click on this id skips the call.
                if (phHolder.dialog != null) {
                    phHolder.dialog!!.v0()
                    phHolder.dialog = null
                }
            }
            15 -> (target as VersionInfoActivity).checkForUpdate(view)

            // File item: toggle selection in edit mode, otherwise open the picture or video viewer
            14 -> {
                val instance = target as FileHolder
                // In edit mode a click only flips isCheck and keeps selectFiles in step, and
                // nothing is opened: an unchecked file becomes checked and is added, and a checked
                // one becomes unchecked and is removed.
                if (SelectStateManager.getInstance().isEditMode) {
                    instance.fileDomain.isCheck = !instance.fileDomain.isCheck
                    instance.setSelectedState(instance.fileDomain.isCheck)
                    if (instance.fileDomain.isCheck) {
                        SelectStateManager.getInstance().selectFiles.add(instance.fileDomain)
                    } else {
                        SelectStateManager.getInstance().selectFiles.remove(instance.fileDomain)
                    }
                } else {
                    // Style 2 rows open PictureActivity; every other style goes through the block
                    // below, which takes the same steps but opens VideoActivity.
                    if (instance.style == 2) {
                        instance.manager.onItemClicked()
                        // fileList is read as grouped entries, and items becomes the group that
                        // contains this file; a title row, or a file found in no group, gives an
                        // empty list.
                        instance.items = if (!instance.fileDomain.isTitle) {
                            (instance.fileList as List<Map.Entry<String, List<FileDomain>>>).find { it.value.contains(instance.fileDomain) }?.value ?: ArrayList()
                        } else {
                            ArrayList<FileDomain>()
                        }
                        // An empty group shows the sd_card_err toast and opens no viewer.
                        if (instance.items.isEmpty()) {
                            ToastUtil.showToast(instance.itemView.context, R.string.sd_card_err)
                        } else {
                            // showFiles is cleared before the group is added, so the viewer sees
                            // only this file's group and nothing left from an earlier click.
                            SelectStateManager.getInstance().showFiles.clear()
                            SelectStateManager.getInstance().showFiles.addAll(instance.items as List<FileDomain>)
                            // pos is the file's place in its group, e.g. the third file of a
                            // five-file group gives 2; it is sent with the holder's mode under the
                            // key from.
                            val pos = instance.items.indexOf(instance.fileDomain)
                            val intent = Intent().apply {
                                putExtra("pos", pos)
                                putExtra("from", instance.mode)
                                setClass(instance.itemView.context, PictureActivity::class.java)
                            }
                            instance.itemView.context.startActivity(intent)
                        }
                    }
                    if (instance.style != 2) {
                        instance.manager.onItemClicked()
                        instance.items = if (!instance.fileDomain.isTitle) {
                            (instance.fileList as List<Map.Entry<String, List<FileDomain>>>).find { it.value.contains(instance.fileDomain) }?.value ?: ArrayList()
                        } else {
                            ArrayList<FileDomain>()
                        }
                        if (instance.items.isEmpty()) {
                            ToastUtil.showToast(instance.itemView.context, R.string.sd_card_err)
                        } else {
                            SelectStateManager.getInstance().showFiles.clear()
                            SelectStateManager.getInstance().showFiles.addAll(instance.items as List<FileDomain>)
                            val pos = instance.items.indexOf(instance.fileDomain)
                            val intent = Intent().apply {
                                putExtra("pos", pos)
                                putExtra("from", instance.mode)
                                setClass(instance.itemView.context, VideoActivity::class.java)
                            }
                            instance.itemView.context.startActivity(intent)
                        }
                    }
                }
            }

            // Option item: the view's tag holds the option index
            13 -> {
                val sListener = target as NaviTypeSelector
                try {
                    // A String tag is parsed with toInt, and a non-numeric one throws
                    // NumberFormatException, which is caught and printed, leaving selectedIndex
                    // unchanged; a tag of any other type also leaves it unchanged.
                    when (view.tag) {
                        is String -> sListener.selectedIndex = (view.tag as String).toInt()
                        is Int -> sListener.selectedIndex = view.tag as Int
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Without a listener the click changes only selectedIndex and no highlight moves;
                // with one, the index is reported even when the tag failed to parse, so the old
                // index is sent again.
                sListener.listener?.let {
                    val index = sListener.selectedIndex
                    it.onItemClick(index)
                    // The container's tag holds the previously selected view
                    val tagView = sListener.container.tag as View
                    tagView.isSelected = false
                    view.isSelected = true
                    // The old view is cleared before the new one is marked, both through the
                    // view's own selected flag and through setItemSelected.
                    NaviTypeSelector.setItemSelected(tagView, false)
                    NaviTypeSelector.setItemSelected(view, true)
                    // Storing the clicked view here makes it the one cleared on the next click.
                    sListener.container.tag = view
                }
            }

            12 -> {
                val button = target as DeviceCardView
                // If no myDeviceClickListener is set, the click does nothing.
                button.myDeviceClickListener?.onClick(view)
            }


            10 -> ReportTypeActivity.handleBackClick(target as ReportTypeActivity, view)
            9 -> ReportQuestionActivity.finishFromClick(target as ReportQuestionActivity, view)
            8 -> ChatActivity.finishFromClick(target as ChatActivity, view)

            7 -> {
                val holder = target as DataHolder
                // The checkbox state lives only in the view's selected flag, which each click
                // inverts.
                val checkbox = holder.second as ImageView
                checkbox.isSelected = !checkbox.isSelected
            }

            6 -> {
                val activity = target as SearchAddressActivity
                // The autocomplete result comes back to this activity under request code 1000.
                activity.startActivityForResult(
                    BasicPlaceAutocomplete.IntentBuilder().build(activity),
                    1000
                )
            }
            5 -> {
                val activity = target as DeviceListMotoActivity
                val intent = Intent(activity, AddDeviceMotoActivity::class.java)
                // Request code 10001 lets the activity tell this result apart from the others it
                // starts.
                activity.startActivityForResult(intent, 10001)
            }
            4 -> {
                val activity = target as DeviceGeofenceActivity
                val intent = Intent(activity, GeofenceEditActivity::class.java)
                // The geofence editor's result returns under request code 1001.
                activity.startActivityForResult(intent, 1001)
            }

            1 -> {
                // The exit event is posted even when no navigator exists; with one, guidance is
                // stopped only if it is running, and destinations are cleared either way.
                EventBus.getDefault().post(ExitNaviEvent())
                val session = NaviManager.getInstance().navigator
                session?.also {
                    if (it.isGuidanceRunning) {
                        it.stopGuidance()
                    }
                    it.clearDestinations()
                }
            }
            else -> {
                // Every id without a branch of its own, such as 0, 2, 3, 11 or anything above 18,
                // lands here and needs a BasePopupHost target.
                val host = target as BasePopupHost
                val intent = Intent(host.U0, AddDvrDeviceActivity::class.java)
                host.U0.startActivity(intent)
                host.b()
            }
        }
    }
}
