/*
 * Handles the outcome of a start or stop recording request on the preview screen. It hides the
 * loading indicator, shows a failure toast when the value is false, and then refreshes the record
 * state from whether the camera service is connecting.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.garsavex.dvr.ui.activity.PreviewActivity;
import com.ui.uicenter.R;

public final class RecordStateObserver implements Observer {
    public final PreviewActivity activity;

    public final boolean stopRecord;

    public RecordStateObserver(PreviewActivity activity, boolean stopRecord) {
        this.stopRecord = stopRecord;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        PreviewActivity host = this.activity;
        host.hideLoading();
        // The value must be a Boolean. stopRecord only chooses which failure message appears, and
        // the state refresh below runs on success as well as on failure.
        if (!((Boolean) value)) {
            int message;
            if (this.stopRecord) {
                message = R.string.stop_record_fail;
            } else {
                message = R.string.start_record_fail;
            }

            host.showToast(message);
        }

        host.previewController.updateRecordState(host.cameraService.isConnecting());
    }
}
