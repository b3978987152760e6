/*
 * Click handler for AddDeviceMotoActivity whose behaviour depends on the mode given at
 * construction. Modes 0 and 1 forget the current device info and empty the device-id field. Any
 * other mode flags the activity to check activation, tears down the shared camera connection and
 * starts a counted-down reconnect.
 */
package com.garsavex.navishare.ui;

import android.view.View;
import android.widget.TextView;

import app.camera2.CameraConnector;
import app.media2.ConnectionFactory;
import app.context.ActiveSdk;

import com.ui.uicenter.databinding.ActivityAddDeviceInfoBinding;

public final class DeviceIdClearClickListener implements View.OnClickListener {

    public final int mode;
    public final AddDeviceMotoActivity activity;

    public DeviceIdClearClickListener(AddDeviceMotoActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 and 1 take identical steps, so either value gives the reset behaviour.
        switch (this.mode) {
            case 0: {
                // deviceInfo is dropped first, so the stored info is cleared even when the view
                // update below is skipped.
                this.activity.deviceInfo = null;
                ActivityAddDeviceInfoBinding binding = (ActivityAddDeviceInfoBinding) this.activity.binding;
                // The text is cleared only when the binding and its etDeviceId field are present;
                // otherwise only deviceInfo changes.
                if (binding != null) {
                    TextView etDeviceid = binding.etDeviceId;
                    if (etDeviceid != null) {
                        etDeviceid.setText("");
                    }
                }
            }
                break;
            case 1: {
                this.activity.deviceInfo = null;
                ActivityAddDeviceInfoBinding binding = (ActivityAddDeviceInfoBinding) this.activity.binding;
                if (binding != null) {
                    TextView etDeviceid = binding.etDeviceId;
                    if (etDeviceid != null) {
                        etDeviceid.setText("");
                    }
                }
            }
                break;
            default: {
                AddDeviceMotoActivity activity = this.activity;
                // The flag is set before deInit and the reconnect, so it is already true when they
                // run.
                activity.pendingCheckActive = true;
                CameraConnector.getInstance().deInit();
                ConnectionFactory.getInstance(ActiveSdk.application).getClass();
                ConnectionFactory.connectWithCountDown(activity);
            }
                break;
        }
    }
}
