package com.garsavex.navishare.ui.dvr;

import network.NetworkListener;

/**
 * Network change listener of the home screen, by kind. 0: refreshes the dashcam connection line.
 */
public final class OnDeviceListener extends NetworkListener {
    public final KjmHomeActivity activity;
    public final int kind;

    public OnDeviceListener(KjmHomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onNetworkChanged() {
        activity.runOnUiThread(activity::updateConnectionStatus);
    }
}
