/*
 * Routes seven Android, CameraX, RxJava and app callbacks through one class: each callback casts
 * target to the type it needs, so a target paired with the wrong callback fails with
 * ClassCastException on the first call. Only attachCompleter, onImageAvailable and
 * onFileSelectModeChange look at variant; the other callbacks always cast target to one fixed
 * type. attachCompleter stores a Completer in the target, and variant 9 of onImageAvailable
 * completes one with the next image. subscribe blocks on a camera request and emits true once.
 */
package app.callback2

import android.view.View
import androidx.camera.core.impl.ImageReaderProxy
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.camera.api.ApiEndpoints
import app.camera.api.CameraApi
import app.camera.link2.CameraState
import app.dvr.DeviceVideoFragment
import app.dvr.FileListFragment
import app.mode.AppUtils
import app.ui.listener.LoginModeListener
import com.garsavex.dvr.ui.activity.DevicePhotoActivity
import com.garsavex.dvr.ui.activity.DeviceVideoActivity
import com.garsavex.dvr.ui.activity.LocalAlbumActivity
import com.garsavex.dvr.ui.activity.LoginActivity
import com.garsavex.dvr.ui.activity.MyDeviceListActivity
import com.garsavex.dvr.ui.activity.OnLineAlbumActivity
import com.garsavex.dvr.util.DeviceUtil
import com.garsavex.dvr.util.SelectStateManager
import com.garsavex.dvr.util.room.OnGetListListener
import com.garsavex.yizhi.result.MediaInfoResult
import com.ui.uicenter.R
import com.ui.uicenter.databinding.ActivityDeviceVideoBinding
import com.ui.uicenter.databinding.ActivityLoginBinding
import com.ui.uicenter.databinding.FragmentAlbumBinding
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.util.concurrent.atomic.AtomicReference
import gg.TitleAlign
import z.ImageQueue
import z.ReaderCloseState

/**
 * Shared listener implementation; [variant] selects which behaviour applies to [target].
 */
class MultiplexListener(@JvmField val target: Any, @JvmField val variant: Int) :
    SelectStateManager.OnFileSelectModeListener, LoginModeListener, OnGetListListener,
    ObservableOnSubscribe<Any>, ImageReaderProxy.OnImageAvailableListener, CallbackToFutureAdapter.Resolver<Any?>,
    quickadapter.AdapterBase.OnItemClickListener {

    /**
     * Variant 7: a row of the player's file list was tapped; that file plays.
     */
    override fun onItemClick(view: View, position: Int) {
        (target as com.garsavex.dvr.ui.activity.VideoActivity).presenter.playFile(position)
    }

    override fun applyLoginMode(mode: Int) {
        val activity = target as LoginActivity
        val binding = activity.holder.binding as ActivityLoginBinding
        // Only 0 selects email entry; every other value, including negatives, takes the phone
        // branch and shows the area selector.
        if (mode == 0) {
            activity.holder.phoneMode = false
            binding.liAreaSelect.setVisibility(View.GONE)
            binding.editEditInput1.setHint(R.string.please_input_email)
        } else {
            activity.holder.phoneMode = true
            binding.liAreaSelect.setVisibility(View.VISIBLE)
            binding.editEditInput1.setHint(R.string.please_input_phone)
        }
    }

    /**
     * The returned string only labels the future in its debug output. Variant 13 expects a ReaderCloseState
     * target; every other variant expects an AtomicReference.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Any variant other than 13, including 7 or 9, takes the AtomicReference branch.
        when (variant) {
            13 -> {
                val helper = target as ReaderCloseState
                // The completer is stored while holding helper.lock, so code that locks the same
                // object sees it.
                synchronized(helper.lock) {
                    helper.closeCompleter = completer
                    return "ProcessingImageReader-close"
                }
            }
            else -> {
                // The generic argument is erased, so the cast only checks that target is an
                // AtomicReference.
                val latch = target as AtomicReference<Any?>
                // This replaces any completer stored earlier, and that earlier completer is not
                // completed here.
                latch.set(completer)
                return "startRecording"
            }
        }
    }

    /**
     * Variant 9 completes a future with the next image. Every other variant counts the callback
     * and hands the reader to ImageQueue.
     */
    override fun onImageAvailable(reader: ImageReaderProxy) {
        when (variant) {
            9 -> {
                val completer = target as CallbackToFutureAdapter.Completer<Any?>
                try {
                    // acquireNextImage can return null when no image is queued, which is handled
                    // by the else branch below.
                    val imageProxy = reader.acquireNextImage()
                    if (imageProxy != null) {
                        // set returns false when the future is already completed or cancelled;
                        // then nothing else owns the image, so it is closed to free its buffer in
                        // the reader.
                        if (!completer.set(imageProxy)) {
                            imageProxy.close()
                        }
                    } else {
                        completer.setException(IllegalStateException("Unable to acquire image"))
                    }
                } catch (e: IllegalStateException) {
                    // Only IllegalStateException is routed to the future; other exceptions
                    // propagate to the reader's callback.
                    completer.setException(e)
                }
            }
            else -> {
                val callback = target as ImageQueue
                // Only the counter update is locked. takeNext(reader) runs after the lock is released.
                synchronized(callback.lock) {
                    // Each callback adds exactly one, so three callbacks raise pending by 3
                    // whatever takeNext later does.
                    callback.pending += 1
                }
                callback.takeNext(reader)
            }
        }
    }

    override fun onFileSelectModeChange(selectMode: Boolean, allSelected: Boolean) {
        // Variants 0, 1 and 2 are explicit; every other variant, including 7, 9 and 13, falls to
        // the OnLineAlbumActivity branch.
        when (variant) {
            0 -> {
                val activity = target as DevicePhotoActivity
                val adapter = activity.pagerAdapter
                val current = (activity.mBinding as ActivityDeviceVideoBinding).viewPager.currentItem
                // Only the fragment at the pager's current position is updated, so other pages
                // keep their previous select state; the cast requires every page at that index to
                // be a FileListFragment.
                val fragment = adapter.fragments[current] as FileListFragment
                fragment.presenter.setSelectMode(selectMode)
                fragment.setEditMode(selectMode)
                fragment.selectAll(allSelected)
                // The activity fields are written before the title is redrawn because the right
                // icon and the left listener below read activity.selectMode.
                activity.allSelected = allSelected
                activity.selectMode = selectMode
                (activity.mBinding as ActivityDeviceVideoBinding).titleView
                    .setIconResource(
                        TitleAlign.LEFT,
                        if (allSelected) R.drawable.ic_select_un_all else R.drawable.ic_file_select_all
                    )
                (activity.mBinding as ActivityDeviceVideoBinding).titleView
                    .setIconResource(
                        TitleAlign.RIGHT,
                        if (activity.selectMode) R.drawable.ic_file_select_stop else R.drawable.ic_file_select_start
                    )
                // Outside select mode the left icon set just above is overwritten with the back
                // arrow, so for example allSelected = true with selectMode = false ends with the
                // back arrow, not ic_select_un_all.
                if (activity.selectMode) {
                    (activity.mBinding as ActivityDeviceVideoBinding).titleView
                        .setLeftClickListener(DevicePhotoClickListener(activity, 0))
                } else {
                    (activity.mBinding as ActivityDeviceVideoBinding).titleView
                        .setIconResource(TitleAlign.LEFT, R.drawable.ic_back_arrorw)
                    (activity.mBinding as ActivityDeviceVideoBinding).titleView
                        .setLeftClickListener(DevicePhotoClickListener(activity, 1))
                }
            }
            // Same order of steps as variant 0, for DeviceVideoActivity with the same binding
            // type, using DeviceVideoClickListener variants 0 and 1.
            1 -> {
                val activity = target as DeviceVideoActivity
                val adapter = activity.pagerAdapter
                val current = (activity.mBinding as ActivityDeviceVideoBinding).viewPager.currentItem
                val fragment = adapter.fragments[current] as FileListFragment
                fragment.presenter.setSelectMode(selectMode)
                fragment.setEditMode(selectMode)
                fragment.selectAll(allSelected)
                activity.allSelected = allSelected
                activity.selectMode = selectMode
                (activity.mBinding as ActivityDeviceVideoBinding).titleView
                    .setIconResource(
                        TitleAlign.LEFT,
                        if (allSelected) R.drawable.ic_select_un_all else R.drawable.ic_file_select_all
                    )
                (activity.mBinding as ActivityDeviceVideoBinding).titleView
                    .setIconResource(
                        TitleAlign.RIGHT,
                        if (activity.selectMode) R.drawable.ic_file_select_stop else R.drawable.ic_file_select_start
                    )
                if (activity.selectMode) {
                    (activity.mBinding as ActivityDeviceVideoBinding).titleView
                        .setLeftClickListener(DeviceVideoClickListener(activity, 0))
                } else {
                    (activity.mBinding as ActivityDeviceVideoBinding).titleView
                        .setIconResource(TitleAlign.LEFT, R.drawable.ic_back_arrorw)
                    (activity.mBinding as ActivityDeviceVideoBinding).titleView
                        .setLeftClickListener(DeviceVideoClickListener(activity, 1))
                }
            }
            // Album pages are DeviceVideoFragment and use their own setter names; leaving select
            // mode here installs LocalAlbumClickListener variant 2, not 1.
            2 -> {
                val activity = target as LocalAlbumActivity
                val adapter = activity.pagerAdapter
                val current = (activity.mBinding as FragmentAlbumBinding).viewPager.currentItem
                val fragment = adapter.fragments[current] as DeviceVideoFragment
                fragment.setCurrentPageSelectMode(selectMode)
                fragment.setCurrentPageMode(selectMode)
                fragment.updateCurrentFragment(allSelected)
                activity.allSelected = allSelected
                activity.selectMode = selectMode
                (activity.mBinding as FragmentAlbumBinding).titleView
                    .setIconResource(
                        TitleAlign.LEFT,
                        if (allSelected) R.drawable.ic_select_un_all else R.drawable.ic_file_select_all
                    )
                (activity.mBinding as FragmentAlbumBinding).titleView
                    .setIconResource(
                        TitleAlign.RIGHT,
                        if (activity.selectMode) R.drawable.ic_file_select_stop else R.drawable.ic_file_select_start
                    )
                if (activity.selectMode) {
                    (activity.mBinding as FragmentAlbumBinding).titleView
                        .setLeftClickListener(LocalAlbumClickListener(activity, 0))
                } else {
                    (activity.mBinding as FragmentAlbumBinding).titleView
                        .setIconResource(TitleAlign.LEFT, R.drawable.ic_back_arrorw)
                    (activity.mBinding as FragmentAlbumBinding).titleView
                        .setLeftClickListener(LocalAlbumClickListener(activity, 2))
                }
            }
            else -> {
                // The OnLineAlbumClickListener variants are the reverse of the other branches: 1
                // while in select mode, 0 after it.
                val activity = target as OnLineAlbumActivity
                val adapter = activity.pagerAdapter
                val current = (activity.mBinding as FragmentAlbumBinding).viewPager.currentItem
                val fragment = adapter.fragments[current] as DeviceVideoFragment
                fragment.setCurrentPageSelectMode(selectMode)
                fragment.setCurrentPageMode(selectMode)
                fragment.updateCurrentFragment(allSelected)
                activity.allSelected = allSelected
                activity.selectMode = selectMode
                (activity.mBinding as FragmentAlbumBinding).titleView
                    .setIconResource(
                        TitleAlign.LEFT,
                        if (allSelected) R.drawable.ic_select_un_all else R.drawable.ic_file_select_all
                    )
                (activity.mBinding as FragmentAlbumBinding).titleView
                    .setIconResource(
                        TitleAlign.RIGHT,
                        if (activity.selectMode) R.drawable.ic_file_select_stop else R.drawable.ic_file_select_start
                    )
                if (activity.selectMode) {
                    (activity.mBinding as FragmentAlbumBinding).titleView
                        .setLeftClickListener(OnLineAlbumClickListener(activity, 1))
                } else {
                    (activity.mBinding as FragmentAlbumBinding).titleView
                        .setIconResource(TitleAlign.LEFT, R.drawable.ic_back_arrorw)
                    (activity.mBinding as FragmentAlbumBinding).titleView
                        .setLeftClickListener(OnLineAlbumClickListener(activity, 0))
                }
            }
        }
    }

    /**
     * The list argument is ignored, so a null or empty list has the same effect: the adapter is
     * refilled from DeviceUtil.getLocalDeviceList().
     */
    override fun onListGet(list: List<*>?) {
        val activity = target as MyDeviceListActivity
        val adapter = activity.deviceAdapter
        val devices = DeviceUtil.getLocalDeviceList()
        adapter.containerList = devices
    }

    /**
     * Runs on whichever thread subscribes and waits on CameraApi.request with a limit of 5000, so
     * callers need to subscribe off the main thread.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // A null result or null info leaves ApiEndpoints.rtspBaseUrl at its previous value.
        val result = CameraApi.request("/app/getmediainfo", 5000, MediaInfoResult::class.java) as MediaInfoResult?
        if (result != null) {
            val info = result.info
            if (info != null) {
                ApiEndpoints.rtspBaseUrl = info.rtsp
            }
        }
        // The setting must be an Int or absent; any other stored type throws ClassCastException
        // before anything is emitted.
        val switchCam = CameraState.getInstance().settingMap.get("switchcam") as Int?
        if (switchCam != null) {
            AppUtils.switchCam = switchCam
        }
        // true is emitted even when neither value was updated, so subscribers cannot tell from the
        // item whether the request succeeded.
        emitter.onNext(true)
    }
}
