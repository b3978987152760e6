package app.dispatch2;

import android.app.Activity;

import com.garsavex.dvr.ui.activity.FirmwareUpdateActivity;

import device.DeviceManager;
import upload.UploadListener;

/**
 * Upload listener bound to a target, told apart by kind. Kind 21: the firmware upload of a
 * FirmwareUpdateActivity; progress moves its dialog, the end closes it and says how it went.
 */
public final class DispatchCallback implements UploadListener {
    public final Object target;
    public final int kind;

    public DispatchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onProgress(long percent) {
        if (kind == 21) {
            FirmwareUpdateActivity activity = (FirmwareUpdateActivity) target;
            activity.runOnUiThread(() -> activity.progressDialog.setProgress((int) percent));
        }
    }

    @Override
    public void onResult(boolean success) {
        if (kind == 21) {
            FirmwareUpdateActivity activity = (FirmwareUpdateActivity) target;
            activity.runOnUiThread(() -> {
                activity.progressDialog.dismiss();
                if (success) {
                    activity.showToast(com.garsavex.libcommon.R.string.upload_success);
                } else {
                    // A failed upload leaves the device as it was, so it is no longer upgrading.
                    DeviceManager.getInstance(activity).setUpgrading(false);
                    activity.showToast(com.garsavex.libcommon.R.string.upload_failed);
                }
            });
        }
    }
}
