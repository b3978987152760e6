package camera;

import com.garsavex.navishare.ui.GpsUpdateActivity;

import java.util.Locale;

import ble.DeviceController;
import ble.ObjectCallback;

/**
 * Main-thread step posted for a target, told apart by type. Type 24: the DeviceController's send
 * progress (lastProgress, hundredths of a percent) is shown in the GPS-update progress dialog.
 */
public final class CameraDeviceHolder implements ObjectCallback {
    public final Object target;
    public final int type;

    public CameraDeviceHolder(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onResult(Object result) {
        switch (type) {
            case 24: {
                DeviceController controller = (DeviceController) target;
                GpsUpdateActivity activity = controller.activity;
                if (activity == null || activity.progressInfo == null) {
                    return;
                }
                long progress = controller.lastProgress;
                activity.progressInfo.progressText = String.format(Locale.US, "%d.%02d", progress / 100, progress % 100);
                activity.showProgressDialog();
                break;
            }
        }
    }
}
