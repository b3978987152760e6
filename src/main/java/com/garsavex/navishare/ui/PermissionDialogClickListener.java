/*
 * Dialog button handler that asks the system for permissions on behalf of ZyMapHomeMotoActivity;
 * which button was pressed is ignored.
 */
package com.garsavex.navishare.ui;

import android.Manifest;
import android.content.DialogInterface;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final ZyMapHomeMotoActivity activity;

    public PermissionDialogClickListener(ZyMapHomeMotoActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                // Mode 0 requests only the camera, with request code 100. Any other mode requests
                // the activity's getSRequestPermission() list with code 102. The answer arrives in
                // the activity's permission-result callback under that code.
                String[] tempPermissions = {Manifest.permission.CAMERA};
                this.activity.requestPermissions(tempPermissions, 100);
            }
                break;
            default: {
                ZyMapHomeMotoActivity act = this.activity;
                act.requestPermissions(act.getSRequestPermission(), 102);
            }
                break;
        }
    }
}
