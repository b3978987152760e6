package device;

import android.content.Context;

/**
 * State of the dashcam being worked on that outlives one screen: whether a firmware upgrade is
 * under way (the device must not be driven meanwhile).
 */
public final class DeviceManager {
    private static DeviceManager instance;
    private final Context context;
    private volatile boolean upgrading;

    private DeviceManager(Context context) {
        this.context = context;
    }

    public static synchronized DeviceManager getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceManager(context == null ? null : context.getApplicationContext());
        }
        return instance;
    }

    public void setUpgrading(boolean upgrading) {
        this.upgrading = upgrading;
    }

    public boolean isUpgrading() {
        return upgrading;
    }
}
