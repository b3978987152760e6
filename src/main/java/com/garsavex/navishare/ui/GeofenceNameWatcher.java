/*
 * Keeps the edited geofence's name in step with a text field. After every edit, the field's full
 * text is written into the activity's editGeofence.
 */
package com.garsavex.navishare.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.garsavex.gpsunauth.bean.DeviceGeofenceListPageBean;

public final class GeofenceNameWatcher implements TextWatcher {
    public final GeofenceEditActivity activity;

    public GeofenceNameWatcher(GeofenceEditActivity activity) {
        super();
        this.activity = activity;
    }

    public final void afterTextChanged(Editable s) {
        // If no geofence is being edited, the change is ignored. A null Editable stores a null
        // name rather than an empty string.
        DeviceGeofenceListPageBean.ListResult temp = this.activity.editGeofence;
        if (temp != null) {
            temp.name = s != null ? s.toString() : null;
        }
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        /* nothing */
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        /* nothing */
    }
}
