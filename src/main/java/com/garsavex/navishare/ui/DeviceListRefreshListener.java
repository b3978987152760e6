/*
 * Connects the swipe-to-refresh gesture to the device list screen: each pull calls the activity's
 * loadDeviceList to fetch the list again.
 */
package com.garsavex.navishare.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class DeviceListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final DeviceListMotoActivity deviceListActivity;

    public DeviceListRefreshListener(DeviceListMotoActivity activity) {
        deviceListActivity = activity;
    }

    @Override
    public void onRefresh() {
        DeviceListMotoActivity activity = deviceListActivity;
        activity.loadDeviceList();
    }
}
