/*
 * Dialog button handler for AddDeviceMotoActivity. Mode 0 requests camera permission with request
 * code 100. Mode 1 requests the activity's permissions array with code 102. Any other mode closes
 * the activity.
 */
package com.garsavex.navishare.ui;

import android.Manifest;
import android.content.DialogInterface;

public final class PermissionExitDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final AddDeviceMotoActivity activity;

    public PermissionExitDialogListener(AddDeviceMotoActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                String[] tempPermissions = {Manifest.permission.CAMERA};
                this.activity.requestPermissions(tempPermissions, 100);
            }
                break;
            case 1: {
                AddDeviceMotoActivity act = this.activity;
                // The two request codes let the activity's permission-result callback tell the
                // camera-only request apart from the full list.
                act.requestPermissions(act.permissions, 102);
            }
                break;
            default: {
                this.activity.finish();
            }
                break;
        }
    }
}
