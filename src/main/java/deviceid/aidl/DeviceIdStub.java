/*
 * Turns a binder into a DeviceIdService. A null binder gives null, and an in-process binder that
 * already implements the interface is returned directly. Any other binder is wrapped in a
 * DeviceIdProxy that makes remote calls.
 */
package deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class DeviceIdStub extends Binder implements DeviceIdService {
    public static DeviceIdService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
        if (iin == null || !(iin instanceof DeviceIdService)) {
            DeviceIdProxy proxy = new DeviceIdProxy();
            proxy.remote = obj;
            return proxy;
        }
        return (DeviceIdService) iin;
    }
}
