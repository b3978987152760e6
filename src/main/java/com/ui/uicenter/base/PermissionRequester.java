/*
 * Acts as a NoticeCallback whose onAction asks EasyPermissions for every permission in the held
 * list on behalf of the held BaseActivity. It uses request code 0x2727, and the permission result
 * comes back under that code.
 */
package com.ui.uicenter.base;

import com.ui.uicenter.R;

import app.dialog.NoticeCallback;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;

/**
 * Asks for the given permissions, showing the permission rationale text.
 */
public final class PermissionRequester implements NoticeCallback {

    public final int type;
    public final BaseActivity activity;
    public final ArrayList<String> permissions;

    /**
     * The list is stored by reference, so changes the caller makes later show up in the next
     * onAction.
     */
    public PermissionRequester(BaseActivity activity, ArrayList<String> permissions, int type) {
        this.type = type;
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onAction() {
        // both request kinds ask with the same rationale and request code
        switch (type) {
            case 0:
                // toArray(new String[0]) builds a String array sized to the list; an empty list
                // gives an empty array.
                EasyPermissions.requestPermissions(
                        activity,
                        activity.getString(R.string.permission_rationale),
                        0x2727,
                        this.permissions.toArray(new String[0])
                );
                return;
            default:
                EasyPermissions.requestPermissions(
                        activity,
                        activity.getString(R.string.permission_rationale),
                        0x2727,
                        this.permissions.toArray(new String[0])
                );
                return;
        }
    }
}
