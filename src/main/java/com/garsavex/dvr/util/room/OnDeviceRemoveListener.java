package com.garsavex.dvr.util.room;

import app.adapter.DeviceInfo;

/**
 * Told by DeviceUtil, on the main thread, after a saved dashcam was removed from the database.
 */
public interface OnDeviceRemoveListener {
    void onDeviceRemove(DeviceInfo deviceInfo);
}
