package openid;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The phone maker's open-id service ("com.heytap.openid.IOpenID"): hands out the device's ids for
 * an app identified by package name and signature.
 */
public interface IOpenId extends IInterface {
    String DESCRIPTOR = "com.heytap.openid.IOpenID";

    String getSerID(String packageName, String signature, String type) throws RemoteException;
}
