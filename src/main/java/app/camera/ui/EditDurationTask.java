/*
 * Checks whether the loaded video is long enough to cut. Mode 0 reads the video view's duration
 * and, below 5000, posts a mode 1 copy through TaskExecutor. Mode 1 opens a NoticeDialog without a
 * cancel button that carries the minimum-length message, with a StatusCallback built on the
 * controller as its callback. At 5000 or more the check ends with nothing shown.
 */
package app.camera.ui;

import gg.DownloadPresenter;
import callback.StatusCallback;
import com.garsavex.dvr.ui.activity.EditActivity;
import com.ui.uicenter.R;
import com.ui.uicenter.databinding.ActivityEditVideoBinding;
import app.dialog.NoticeDialog;
import app.thread.TaskExecutor;

public final class EditDurationTask implements Runnable {
    public final int mode;
    public final EditVideoController owner;

    public EditDurationTask(EditVideoController editVideoController, int i) {
        this.mode = i;
        this.owner = editVideoController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // videos shorter than five seconds cannot be cut
                EditVideoController editVideoController = this.owner;
                // The duration is compared in milliseconds: a 4.2 s clip reads 4200 and gets the
                // dialog, while a 5 s clip reads 5000 and passes.
                if (((ActivityEditVideoBinding) editVideoController.binding).videoView.getDuration() < 5000) {
                    EditDurationTask task = new EditDurationTask(editVideoController, 1);
                    TaskExecutor.getInstance().post(task);
                    return;
                }
                return;
            default:
                DownloadPresenter downloadPresenter = this.owner;
                downloadPresenter.getClass();
                NoticeDialog noticeDialog = new NoticeDialog(2);
                noticeDialog.hideCancel = true;
                noticeDialog.setContent(((EditActivity) downloadPresenter.activity).getString(R.string.only_more_than_5));
                noticeDialog.noticeCallback = new StatusCallback(downloadPresenter, 26);
                noticeDialog.show();
                return;
        }
    }
}
