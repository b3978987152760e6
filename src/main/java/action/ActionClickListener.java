package action;

import android.content.DialogInterface;

import com.garsavex.navishare.ui.GpsUpdateActivity;

/**
 * Dialog button bound to an owner, told apart by type. Type 2: the GPS-update screen asks again
 * for its Bluetooth permissions.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int type;

    public ActionClickListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 2: {
                GpsUpdateActivity activity = (GpsUpdateActivity) owner;
                activity.requestPermissions(activity.bluetoothPermissions, 1);
                break;
            }
        }
    }
}
