/*
 * Applies a name typed into an input dialog to the geofence being edited. The dialog is dismissed,
 * then the name is shown in the geofenceName view and stored on editGeofence.
 */
package com.garsavex.navishare.ui;

import android.app.Dialog;

import com.garsavex.navishare.databinding.ActivityGeofenceEditBinding;

import dialogs.InputConfirmListener;

import java.util.Objects;

public final class GeofenceNameCallback implements InputConfirmListener {

    public final GeofenceEditActivity geofenceEditActivity;

    public GeofenceNameCallback(GeofenceEditActivity activity) {
        geofenceEditActivity = activity;
    }

    @Override
    public void onConfirm(String name, Dialog dialog) {
        if (Objects.nonNull(dialog)) {
            dialog.dismiss();
        }

        GeofenceEditActivity activity = geofenceEditActivity;
        ActivityGeofenceEditBinding binding = (ActivityGeofenceEditBinding) activity.binding;

        // Each step is skipped on its own when its target is null, so a missing view still lets
        // the name reach editGeofence.
        if (Objects.nonNull(binding) && Objects.nonNull(binding.geofenceName)) {
            binding.geofenceName.setText(name);
        }
        if (Objects.nonNull(activity.editGeofence)) {
            activity.editGeofence.name = name;
        }
    }
}
