package com.garsavex.navishare.ui;

import java.util.ArrayList;

import ble.DeviceController;
import ble.ObjectCallback;

/**
 * Main-thread step of the GPS-update screen, told apart by type. Type 1: the update worker has
 * finished with the given code. 0 with frames still being written waits for the unit's final
 * answer (onBleStatus); any other code ends the update with its dialog, 0 with nothing sent
 * (the user stopped) just ends it.
 */
public final class GpsUpdateCallback implements ObjectCallback {
    public final GpsUpdateActivity activity;
    public final int type;

    public GpsUpdateCallback(GpsUpdateActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onResult(Object result) {
        switch (type) {
            case 1: {
                int code = (Integer) result;
                DeviceController manager = activity.bleManager;
                ArrayList frames = manager != null ? manager.pendingFrames : null;
                boolean sending = frames != null && !frames.isEmpty() && manager.currentIndex < frames.size();
                // Already ended by the unit's answer, or still waiting for it.
                if (activity.currentState != activity.stateUpdate || (code == 0 && sending)) {
                    return;
                }
                activity.currentState = 0;
                kotlin.collections.t_2.d();
                if (code == 0) {
                    activity.setButtonsEnabled(true);
                } else {
                    new GpsUpdateDialogHandler(activity, 1).onResult(code);
                }
                break;
            }
        }
    }
}
