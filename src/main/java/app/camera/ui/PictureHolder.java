/*
 * Holds the state of the picture preview: the files being browsed, the index shown, and a display
 * mode that decides which action buttons appear. In mode 1 the download button shows only for a
 * file not yet downloaded, and share only for one that is. In any other mode share always shows
 * and download is left unchanged. Download events reach the screen through loadingHelper, whose
 * callback is a mode 0 PictureController until onDestroy clears it.
 */
package app.camera.ui;

import android.view.View;

import app.adapter.PhotoBannerAdapter;
import gg.DownloadPresenter;
import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.filemanage.BaseFileViewModel;
import com.garsavex.camera.filemanage.FileManager;
import com.ui.uicenter.databinding.ActivityPicPreviewBinding;
import app.task.RequestBuilder2;

import java.util.List;

public final class PictureHolder extends DownloadPresenter {
    public BaseFileViewModel fileManager;
    public List files;
    /**
     * Index into files. updateButtons reads files.get(position) without a bounds check, so it must
     * stay in range there.
     */
    public int position = 0;
    public PhotoBannerAdapter loader;
    public final RequestBuilder2 loadingHelper;
    public int displayMode = 1;

    public final void updateButtons() {
        if (displayMode == 1) {
            final var binding = (ActivityPicPreviewBinding) this.binding;
            binding.liDownload.setVisibility(FileManager.isDownloaded((FileDomain) files.get(position))
                    ? View.GONE
                    : View.VISIBLE);
            final var binding_2 = (ActivityPicPreviewBinding) this.binding;
            if (FileManager.isDownloaded((FileDomain) files.get(position))) {
                binding_2.liShare.setVisibility(View.VISIBLE);
            } else {
                binding_2.liShare.setVisibility(View.GONE);
            }
        } else {
            final var binding_3 = (ActivityPicPreviewBinding) this.binding;
            binding_3.liShare.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back in front: the buttons follow downloads that ended while the viewer was away.
     */
    public final void onResume() {
        ((ActivityPicPreviewBinding) this.binding).bannerView.start();
        // This guard is what keeps a null list or a stale index from throwing inside
        // updateButtons; the buttons are then left untouched.
        if (files != null && position >= 0 && position < files.size()) {
            updateButtons();
        }
    }

    /**
     * The banner stops turning pages while the viewer is not in front.
     */
    public final void onPause() {
        ((ActivityPicPreviewBinding) this.binding).bannerView.stop();
    }

    /**
     * Downloads still running no longer report to this viewer, and the banner is released.
     */
    public final void onDestroy() {
        loadingHelper.callback = null;
        ((ActivityPicPreviewBinding) this.binding).bannerView.destroy();
    }

    public PictureHolder(final ActivityPicPreviewBinding activityPicPreviewBinding) {
        super(activityPicPreviewBinding);
        this.loadingHelper = new RequestBuilder2(1);
        loadingHelper.callback = new PictureController(this, 0);
    }
}
