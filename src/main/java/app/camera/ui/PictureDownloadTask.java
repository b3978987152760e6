/*
 * Finishes a completed picture download in two steps. Mode 0 reposts a mode 1 copy after 500 ms on
 * a Handler of the current thread. Mode 1 swaps any showing toast for the download-complete
 * message, hides the download button, adds the file to SelectStateManager's download list and lets
 * the PictureHolder refresh its buttons. The controller's target must be a PictureHolder whose
 * activity is a PictureActivity, or the casts fail.
 */
package app.camera.ui;

import android.os.Handler;
import android.view.View;

import com.dovar.dtoast.inner.e_2;
import com.garsavex.camera.data.FileDomain;
import com.garsavex.dvr.ui.activity.PictureActivity;
import com.garsavex.dvr.util.SelectStateManager;
import com.ui.uicenter.R;
import com.ui.uicenter.databinding.ActivityPicPreviewBinding;
import j8.ToastUtil;

public final class PictureDownloadTask implements Runnable {
    public final int mode;
    public final PictureController controller;
    public final FileDomain file;

    public PictureDownloadTask(int i, FileDomain fileDomain, PictureController pictureController) {
        this.mode = i;
        this.controller = pictureController;
        this.file = fileDomain;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // finish the download handling after a short delay
                PictureController pictureController = this.controller;
                pictureController.getClass();
                new Handler().postDelayed(new PictureDownloadTask(1, this.file, pictureController), 500L);
                return;
            default:
                PictureController pictureController2 = this.controller;
                pictureController2.getClass();
                e_2 toast = ToastUtil.currentToast;
                if (toast != null) {
                    toast.cancel();
                }
                PictureHolder pictureHolder = (PictureHolder) pictureController2.target;
                ToastUtil.show(pictureHolder.activity, ((PictureActivity) pictureHolder.activity).getString(R.string.download_complete));
                ((ActivityPicPreviewBinding) pictureHolder.binding).liDownload.setVisibility(View.GONE);
                SelectStateManager.getInstance().downloadFilesList.add(this.file);
                // In display mode 1, updateButtons then sets both buttons again from
                // FileManager.isDownloaded, after the direct hide above.
                pictureHolder.updateButtons();
                return;
        }
    }
}
