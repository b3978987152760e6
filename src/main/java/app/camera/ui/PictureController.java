/*
 * Relays download events to UI work posted on TaskExecutor, and its behaviour depends on mode.
 * Mode 0, which PictureHolder installs as its loader callback, reacts only to startDownload, by
 * posting a PictureDownloadTask. Any other mode logs cancellation and posts PreviewRefreshTask or
 * ResetPlayerTask for cancel, progress and start. target is the object those tasks act on, a
 * PictureHolder in mode 0.
 */
package app.camera.ui;

import com.garsavex.camera.data.FileDomain;
import app.dvr.PreviewRefreshTask;
import app.dvr.ResetPlayerTask;
import app.thread.TaskExecutor;
import timber.log.Timber;

public final class PictureController {
    public final int mode;
    public final Object target;

    public PictureController(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    public final void cancelDownload() {
        switch (this.mode) {
            case 0:
                break;
            default:
                Object[] objArr = new Object[0];
                Timber.Forest.e("cancel download", objArr);
                PreviewRefreshTask previewRefreshTask = new PreviewRefreshTask(this);
                TaskExecutor.getInstance().post(previewRefreshTask);
                break;
        }
    }

    /**
     * Mode 0 ignores progress. In other modes the task gets total before current, the reverse of
     * this method's parameter order.
     */
    public final void reportProgress(int current, int total) {
        switch (this.mode) {
            case 0:
                break;
            default:
                ResetPlayerTask resetPlayerTask = new ResetPlayerTask(this, total, current);
                TaskExecutor.getInstance().post(resetPlayerTask);
                break;
        }
    }

    /**
     * The index i is used only outside mode 0.
     */
    public final void startDownload(FileDomain file, int i) {
        switch (this.mode) {
            case 0:
                PictureDownloadTask pictureDownloadTask = new PictureDownloadTask(0, file, this);
                TaskExecutor.getInstance().post(pictureDownloadTask);
                return;
            default:
                PreviewRefreshTask previewRefreshTask = new PreviewRefreshTask(i, file, this);
                TaskExecutor.getInstance().post(previewRefreshTask);
                return;
        }
    }

    private final void queueDownload(FileDomain file, int index) {}

    private final void notifyProgress(int index, int total) {}

    private final void reset() {}

    private final void release() {}
}
