/*
 * Handles one observed result according to mode, casting owner to the screen that mode serves.
 * Modes 1 and 2 read a Boolean success flag, mode 3 reads a FirmwareVersionInfo, and mode 4
 * ignores the value. Each mode first ends that screen's loading state where it has one, then
 * updates its lists or views.
 */
package observer;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.camera.ui.PictureHolder;
import app.dvr.FileListFragment;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.data.FirmwareVersionInfo;
import com.garsavex.dvr.ui.activity.FirmwareUpdateActivity;
import com.garsavex.dvr.ui.activity.LocalAlbumActivity;
import com.garsavex.dvr.ui.activity.PictureActivity;
import com.garsavex.dvr.util.SelectStateManager;
import com.ui.uicenter.R;

import dialog.ExitHelper;
import j8.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the result of a dashcam file or firmware request, by mode: 1 a photo deleted from the
 * photo viewer, 2 the files selected in a list deleted, 3 the firmware check of the update screen,
 * 4 the phone album loaded.
 */
public final class FirmwareObserver implements Observer<Object> {
    public final Object owner;
    public final int mode;

    public FirmwareObserver(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 1: {
                PictureHolder holder = (PictureHolder) owner;
                PictureActivity activity = (PictureActivity) holder.activity;
                activity.hideLoading();
                // Only Boolean.TRUE counts as success; null or false shows the failure toast and
                // leaves the lists untouched.
                if (!Boolean.TRUE.equals(value)) {
                    ToastUtil.show(activity, R.string.delete_fail);
                    return;
                }
                ToastUtil.show(activity, R.string.delete_success);
                // The album's list drops it when it comes back (FileListFragment.onResume).
                SelectStateManager.getInstance().deleltFiles.add((FileDomain) holder.files.remove(holder.position));
                // With the last photo removed there is nothing left to show, so the viewer closes.
                if (holder.files.isEmpty()) {
                    activity.finish();
                    return;
                }
                // Deleting the last photo leaves position one past the end, so it is clamped. For
                // example, 3 files at position 2 become 2 files at position 1.
                if (holder.position >= holder.files.size()) {
                    holder.position = holder.files.size() - 1;
                }
                if (holder.loader != null) {
                    holder.loader.notifyDataSetChanged();
                }
                holder.updateButtons();
                return;
            }
            case 2: {
                FileListFragment fragment = (FileListFragment) owner;
                ExitHelper.dismissLoading();
                if (!Boolean.TRUE.equals(value)) {
                    ToastUtil.show(fragment.getContext(), R.string.delete_fail);
                    return;
                }
                ToastUtil.show(fragment.getContext(), R.string.delete_success);
                // The selection is copied once so the same set of files is removed from every list
                // below.
                List selected = new ArrayList(SelectStateManager.getInstance().selectFiles);
                fragment.fileManager.domains.removeAll(selected);
                ((List) fragment.fileManager.videos).removeAll(selected);
                ((List) fragment.fileManager.photos).removeAll(selected);
                ((List) fragment.fileManager.events).removeAll(selected);
                ((List) fragment.fileManager.parkingFiles).removeAll(selected);
                // After its own lists, the presenter drops the same files, and then select mode is
                // switched off.
                fragment.presenter.removeDeletedFiles(selected);
                SelectStateManager.getInstance().onFileSelectModeChange(false, false);
                return;
            }
            case 3: {
                FirmwareUpdateActivity activity = (FirmwareUpdateActivity) owner;
                activity.hideLoading();
                FirmwareVersionInfo info = (FirmwareVersionInfo) value;
                // An update is offered only when the check succeeded (ret 0) and names a download
                // URL. Anything else clears the stored data, shows the current version as latest
                // and hides the button.
                if (info != null && info.ret == 0 && info.data != null && !TextUtils.isEmpty(info.data.downloadUrl)) {
                    activity.cameraVersionData = info.data;
                    activity.mBinding.tvVersionNew.setText(info.data.version);
                    activity.mBinding.btnUpdate.setVisibility(View.VISIBLE);
                } else {
                    activity.cameraVersionData = null;
                    activity.mBinding.tvVersionNew.setText(R.string.latest_version);
                    activity.mBinding.btnUpdate.setVisibility(View.GONE);
                    // A server message is shown only for a failed check that carries one; a null
                    // info shows nothing.
                    if (info != null && info.ret != 0 && !TextUtils.isEmpty(info.message)) {
                        ToastUtil.show(activity, info.message);
                    }
                }
                return;
            }
            case 4: {
                LocalAlbumActivity activity = (LocalAlbumActivity) owner;
                // Both the video and photo tabs reload; the observed value is never read.
                activity.localVideoFragment.loadLocalFile();
                activity.localPhotoFragment.loadLocalFile();
                return;
            }
            default:
                // Any mode outside 1 to 4 throws, naming the mode.
                throw new IllegalStateException("FirmwareObserver mode " + mode);
        }
    }
}
