package com.garsavex.dvr.util;

import app.adapter.DeviceInfo;

public final class DeviceActionRunnable implements Runnable
{
    public final int type;
    public final Object target;

    public DeviceActionRunnable(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // target must match type: DeviceInfo for 0 and 1; other types do nothing.
        // Otherwise the cast throws ClassCastException.
        switch (this.type) {
            case 0: {
                DeviceUtil.deleteDevice((DeviceInfo) this.target);
                break;
            }
            case 1: {
                DeviceUtil.notifyDeviceRemoved((DeviceInfo) this.target);
                break;
            }
        }
    }
}
