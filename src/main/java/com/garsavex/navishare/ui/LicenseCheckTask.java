/*
 * On each network change, deinitializes the shared CameraConnector, but only when it is currently
 * initialized.
 */
package com.garsavex.navishare.ui;

import app.camera2.CameraConnector;

import network.NetworkListener;

public final class LicenseCheckTask extends NetworkListener {

    public final void onNetworkChanged() {
        if (!CameraConnector.getInstance().isInitialized()) {
            return;
        }
        CameraConnector.getInstance().deInit();
    }
}
