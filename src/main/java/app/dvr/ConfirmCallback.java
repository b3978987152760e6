/*
 * Runs the action the user confirmed in the dialog opened by ActionClickListener: mode 0 downloads
 * and any other mode deletes. The download branch checks storage permissions again through the
 * fragment's presenter and leaves selection mode when that check returns true. The delete branch
 * shows a wait message and passes the shared selection to the view model's loadFiles.
 */
package app.dvr;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.dvr.util.SelectStateManager;
import com.garsavex.libcommon.R;

import java.util.List;

import app.dialog.NoticeCallback;
import dialog.ExitHelper;
import observer.FirmwareObserver;

public final class ConfirmCallback implements NoticeCallback {
    public final int mode;
    public final FileListFragment owner;

    public ConfirmCallback(FileListFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAction() {
        switch (mode) {
            case 0: {
                // Download confirmed
                FileListFragment owner = this.owner;
                // This check and permissionCallback are the same ones FileListFragment.onReady
                // uses, so a confirmed download resets selection mode the same way.
                if (owner.presenter.checkPermissionsToNext(owner, owner.permissionCallback)) {
                    SelectStateManager.getInstance().onFileSelectModeChange(false, false);
                }
                return;
            }
            default: {
                // Delete confirmed
                FileListFragment owner = this.owner;
                // The wait message is shown before the delete call starts, so it is already
                // visible while the request runs.
                ExitHelper.show(owner.getString(R.string.please_waiting));
                List<FileDomain> selectFiles = SelectStateManager.getInstance().selectFiles;
                // The result is observed with the fragment as lifecycle owner, so FirmwareObserver
                // only receives it while the fragment's lifecycle is active.
                owner.fileManager.loadFiles(selectFiles).observe(owner, new FirmwareObserver(owner, 2));
                return;
            }
        }
    }
}
