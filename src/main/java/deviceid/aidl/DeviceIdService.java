package deviceid.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The binder interface of the phone maker's device-id service (token
 * com.samsung.android.deviceidservice.IDeviceIdService): transaction 1 returns the device id.
 */
public interface DeviceIdService extends IInterface {
    String fetchDeviceId() throws RemoteException;
}
