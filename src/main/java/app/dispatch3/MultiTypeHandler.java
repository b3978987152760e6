package app.dispatch3;

import android.app.Activity;
import android.content.Intent;

import app.dialog.ConfirmCallback;

import com.garsavex.navishare.ui.AddDeviceMotoActivity;

/**
 * Confirm action of a dialog, by type. 22: the user chose to add a device, so the add-device
 * screen opens.
 */
public final class MultiTypeHandler implements ConfirmCallback {
    public final Object target;
    public final int type;

    public MultiTypeHandler(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onAction() {
        if (type == 22) {
            Activity activity = (Activity) target;
            activity.startActivity(new Intent(activity, AddDeviceMotoActivity.class));
        }
    }
}
