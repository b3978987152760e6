/*
 * Handles two events of the picture preview for a PictureHolder. A banner click shows or hides the
 * bottom bar. A confirmed notice dialog loads the file at the holder's position through its file
 * view model. The load result is observed with the activity as lifecycle owner and handed to a
 * FirmwareObserver in mode 1.
 */
package app.camera.ui;

import android.view.View;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.dvr.ui.activity.PictureActivity;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.ActivityPicPreviewBinding;
import com.youth.banner.listener.OnBannerListener;
import app.dialog.NoticeCallback;
import observer.FirmwareObserver;

import java.util.Collections;

public final class PictureBannerListener implements NoticeCallback, OnBannerListener {
    public final PictureHolder holder;

    @Override
    public void OnBannerClick(Object data, int position) {
        final var binding = (ActivityPicPreviewBinding) holder.binding;
        // Only VISIBLE and GONE are toggled; a bar that is INVISIBLE is left as it is.
        if (binding.liBottom.getVisibility() == View.VISIBLE) {
            binding.liBottom.setVisibility(View.GONE);
        } else if (binding.liBottom.getVisibility() == View.GONE) {
            binding.liBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAction() {
        PictureHolder pictureHolder = holder;
        // Without a file view model the confirmation does nothing, and no loading indicator
        // appears.
        if (pictureHolder.fileManager != null) {
            BaseActivity baseActivity = pictureHolder.activity;
            ((PictureActivity) baseActivity).showLoading();
            pictureHolder.files.get(pictureHolder.position);
            pictureHolder.files.size();
            int index = pictureHolder.position;
            // Only the single file at the holder's position is passed, wrapped in a one-element
            // list.
            pictureHolder.fileManager.loadFiles(Collections.singletonList((FileDomain) pictureHolder.files.get(index))).observe(baseActivity, new FirmwareObserver(pictureHolder, 1));
        }
    }

    public PictureBannerListener(PictureHolder holder) {
        this.holder = holder;
    }
}
