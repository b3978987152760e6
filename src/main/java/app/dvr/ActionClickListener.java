/*
 * Handles the click on the file list's delete or download button, with the mode fixed at
 * construction choosing which. Both paths read the shared selection from SelectStateManager. When
 * nothing is selected they show a toast. Otherwise they open a confirmation dialog whose callback
 * is a ConfirmCallback for the same action.
 */
package app.dvr;

import android.view.View;

import com.garsavex.dvr.util.SelectStateManager;
import com.ui.uicenter.R;

import app.dialog.NoticeDialog;
import timber.log.Timber;
import j8.ToastUtil;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the delete path and any other value selects download, which is how
     * FileListFragment wires the two buttons.
     */
    public final int mode;
    public final FileListFragment owner;

    public ActionClickListener(FileListFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Delete the selected files after confirmation
                FileListFragment owner = this.owner;
                // Without a view model the delete path does nothing at all, not even the toast
                // that the download path still shows.
                if (owner.fileManager != null) {
                    Timber.Forest.d("deleteCount:" + SelectStateManager.getInstance().selectFiles.size(), new Object[0]);
                    if (SelectStateManager.getInstance().selectFiles.size() != 0) {
                        NoticeDialog noticeDialog = new NoticeDialog(2);
                        noticeDialog.setContent(owner.getString(R.string.confirm_delete));
                        // ConfirmCallback numbers its actions the other way round, so mode 1 here
                        // makes the confirmation run its delete branch.
                        noticeDialog.noticeCallback = new ConfirmCallback(owner, 1);
                        owner.getActivity();
                        noticeDialog.show();
                    } else {
                        ToastUtil.show(owner.getContext(), owner.getString(R.string.select_file_attention));
                    }
                }
                return;
            }
            default: {
                // Download the selected files after confirmation
                FileListFragment owner = this.owner;
                Timber.Forest.d("deleteCount:" + SelectStateManager.getInstance().selectFiles.size(), new Object[0]);
                // An empty selection is reported before any other check, so the toast appears even
                // when the fragment has no view model.
                if (SelectStateManager.getInstance().selectFiles.size() == 0) {
                    ToastUtil.show(owner.getContext(), owner.getString(R.string.select_file_attention));
                } else if (owner.fileManager != null && owner.isAdded()) {
                    NoticeDialog noticeDialog = new NoticeDialog(2);
                    noticeDialog.setContent(owner.getString(R.string.confirm_download));
                    // Mode 0 makes the confirmation run ConfirmCallback's download branch.
                    noticeDialog.noticeCallback = new ConfirmCallback(owner, 0);
                    owner.getActivity();
                    noticeDialog.show();
                }
                return;
            }
        }
    }
}
