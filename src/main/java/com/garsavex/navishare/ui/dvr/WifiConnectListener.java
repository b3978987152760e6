package com.garsavex.navishare.ui.dvr;

import android.net.Network;

import com.garsavex.dvr.util.ConnectDvrUtil;
import com.ui.uicenter.R;

import wifi.WifiConnector;

/**
 * Result of joining the bound dashcam's hotspot from the home screen: on success the camera
 * connection starts for the pending page; otherwise the user is sent to pick the hotspot.
 */
public final class WifiConnectListener implements WifiConnector.Listener {
    public final KjmHomeActivity activity;

    public WifiConnectListener(KjmHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected(Network network) {
        activity.hideLoading();
        ConnectDvrUtil.startConnectDevice(activity.getConnectIndex());
    }

    @Override
    public void onFailed() {
        activity.hideLoading();
        activity.showToast(R.string.connect_faild);
        activity.requestLocationPermission();
    }
}
