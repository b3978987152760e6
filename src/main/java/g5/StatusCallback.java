package g5;

import android.view.View;

import app.camera.ui.VideoPresenter;

import com.garsavex.gps.GpsParser;
import com.ui.uicenter.databinding.ActivityVideoBinding;

import java.util.List;

/**
 * Receives a parsed GPS track, by kind. 28: the track of the clip the player opened; it becomes
 * the presenter's records and the map button shows when there is one.
 */
public final class StatusCallback implements GpsParser.GpsInfoCallback {
    public final Object target;
    public final int kind;

    public StatusCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onGpsInfo(List list, int encryptType) {
        VideoPresenter presenter = (VideoPresenter) target;
        presenter.encryptType = encryptType;
        presenter.uiHandler.post(() -> {
            presenter.gpsRecords.clear();
            if (list != null) {
                presenter.gpsRecords.addAll(list);
            }
            ((ActivityVideoBinding) presenter.binding).ibVerticalGps
                    .setVisibility(presenter.gpsRecords.isEmpty() ? View.GONE : View.VISIBLE);
        });
    }
}
