/*
 * Turns getSerID into one binder transaction. The interface token and three strings are written
 * out, and the reply's exception or string comes back.
 */
package openid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls the open-id service in another process through its binder ({@link #remote}).
 */
public class OpenIdProxy implements IOpenId {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public String getSerID(String packageName, String signature, String type) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            data.writeString(signature);
            data.writeString(type);
            // Flag 0 makes this a blocking call that waits for the reply.
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // Rethrows any exception the service wrote into the reply, before the string is read.
            reply.readException();
            return reply.readString();
        } finally {
            // Both parcels return to the pool even when the call throws.
            reply.recycle();
            data.recycle();
        }
    }
}
