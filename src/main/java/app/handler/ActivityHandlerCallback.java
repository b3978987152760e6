package app.handler;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.camera.ui.VideoPresenter;

import com.garsavex.dvr.ui.activity.PreviewActivity;
import com.garsavex.gps.GpsInfoBean;
import com.ui.uicenter.databinding.ActivityPreviewBinding;
import com.ui.uicenter.databinding.ActivityVideoBinding;

/**
 * Handler callback of a screen, by kind. 2 (PreviewActivity, message 1234 five seconds after a
 * resume): if the live stream has not started, tries again, up to three times. 3 (VideoPresenter,
 * message 12 every second while a clip with a GPS track plays): moves the map to the track point
 * of the current playing second.
 */
public final class ActivityHandlerCallback implements Handler.Callback {
    public static final int MAX_PREVIEW_RETRIES = 3;
    public final Object target;
    public final int kind;

    public ActivityHandlerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (kind) {
            case 2: {
                if (msg.what != 1234) {
                    return false;
                }
                PreviewActivity activity = (PreviewActivity) target;
                ActivityPreviewBinding binding = activity.mBinding;
                if (!activity.isFinishing() && binding != null && !binding.preview.isPlay()
                        && activity.playRetryCount < MAX_PREVIEW_RETRIES) {
                    activity.playRetryCount++;
                    activity.previewController.startPreview();
                }
                return true;
            }
            case 3: {
                if (msg.what != 12) {
                    return false;
                }
                VideoPresenter presenter = (VideoPresenter) target;
                ActivityVideoBinding binding = (ActivityVideoBinding) presenter.binding;
                if (presenter.gpsRecords != null && !presenter.gpsRecords.isEmpty()
                        && binding.ibVerticalGps.getVisibility() == View.VISIBLE) {
                    int second = (int) (binding.videoView.getCurrentPosition() / 1000);
                    int index = Math.max(0, Math.min(second, presenter.gpsRecords.size() - 1));
                    binding.mapView.mapHolder.updateGpsInfo((GpsInfoBean) presenter.gpsRecords.get(index));
                    if (binding.videoView.isPlaying()) {
                        presenter.uiHandler.sendEmptyMessageDelayed(12, 1000L);
                    }
                }
                return true;
            }
            default:
                return false;
        }
    }
}
