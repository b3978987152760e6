package androidx.media3.exoplayer;

import android.graphics.Bitmap;

import app.camera.ui.EditVideoController;
import app.camera.ui.VideoPresenter;
import app.dispatch2.StateNotifier;

import callbacks.DownloadCallback;

import com.garsavex.camera.filemanage.FileManager;
import com.garsavex.dvr.ui.activity.FirmwareUpdateActivity;
import com.ui.uicenter.databinding.ActivityEditVideoBinding;
import com.ui.uicenter.databinding.ActivityVideoBinding;

/**
 * Deferred step with an int value, by type. 4: firmware download progress (percent) into the
 * update screen's dialog. 5: firmware upload progress (percent), the same dialog. 6: on the edit
 * screen, reads frames of the clip (value = duration in ms) for the cut bar and redraws it.
 * 7: on the player screen, marks playlist row value as playing and scrolls to it.
 */
public final class b_2 implements Runnable {
    public final int value;
    public final int type;
    public final Object target;

    public b_2(int value, int type, Object target) {
        this.value = value;
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 4:
                ((FirmwareUpdateActivity) ((DownloadCallback) target).owner).progressDialog.setProgress(value);
                return;
            case 5:
                ((FirmwareUpdateActivity) ((StateNotifier) target).target).progressDialog.setProgress(value);
                return;
            case 6: {
                EditVideoController controller = (EditVideoController) target;
                controller.frames.clear();
                if (controller.fileDomain != null && value > 0) {
                    try {
                        controller.metadataRetriever.setDataSource(FileManager.getPlayPath(controller.fileDomain));
                        for (int i = 0; i < 10; i++) {
                            long timeUs = (long) value * 1000L * i / 10;
                            Bitmap frame = controller.metadataRetriever.getScaledFrameAtTime(timeUs, 160, 90);
                            if (frame != null) {
                                controller.frames.add(frame);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ActivityEditVideoBinding binding = (ActivityEditVideoBinding) controller.binding;
                // the slider's ends stay percentages of the video length (EditActivity.onCutClick)
                binding.seekSlide.post(binding.seekSlide::invalidate);
                return;
            }
            case 7: {
                VideoPresenter presenter = (VideoPresenter) target;
                presenter.fileAdapter.selectedPos = value;
                presenter.fileAdapter.notifyDataSetChanged();
                ((ActivityVideoBinding) presenter.binding).recyclerView.scrollToPosition(value);
                return;
            }
            default:
                throw new IllegalStateException("b_2 type " + type);
        }
    }
}
