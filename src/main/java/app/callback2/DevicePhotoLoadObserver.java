/*
 * Observes Boolean load results for DevicePhotoActivity. Kind 0 hides loading and finishes the
 * activity whatever value arrives. Other kinds hide loading, then show the parking file list on
 * true or a reload toast on false.
 */
package app.callback2;

import androidx.lifecycle.Observer;

import com.garsavex.dvr.ui.activity.DevicePhotoActivity;
import com.ui.uicenter.R;

import java.util.List;

public final class DevicePhotoLoadObserver implements Observer {
    public final int kind;
    public final DevicePhotoActivity activity;

    public DevicePhotoLoadObserver(DevicePhotoActivity devicePhotoActivity, int i) {
        this.kind = i;
        this.activity = devicePhotoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        // The cast runs for every kind, so a non-Boolean value throws ClassCastException even for
        // kind 0.
        Boolean bool = (Boolean) obj;
        switch (kind) {
            case 0:
                this.activity.hideLoading();
                this.activity.finish();
                return;
            default:
                DevicePhotoActivity devicePhotoActivity = this.activity;
                devicePhotoActivity.hideLoading();
                // A null value only hides loading: no list and no toast.
                if (bool != null) {
                    if (bool) {
                        devicePhotoActivity.photoFragment.showFileList((List) devicePhotoActivity.fileManager.parkingFiles);
                    } else {
                        devicePhotoActivity.showToast(R.string.load_fail_reload);
                    }
                }
        }
    }
}
