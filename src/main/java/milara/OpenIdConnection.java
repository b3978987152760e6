/*
 * Receives the result of binding to a service and stores an IOpenId for it in the owning
 * RequestBuilder2's service field. It then wakes one thread waiting on the owner's lock. On
 * disconnect the field is cleared, so it reads null until the next connection.
 */
package milara;

import app.task.RequestBuilder2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import openid.IOpenId;
import openid.OpenIdProxy;

public final class OpenIdConnection implements ServiceConnection {
    public final RequestBuilder2 owner;

    public OpenIdConnection(RequestBuilder2 owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        IOpenId openId;
        if (service == null) {
            openId = null;
        } else {
            // Use the local implementation when the service runs in this process, otherwise wrap the binder
            IInterface local = service.queryLocalInterface("com.heytap.openid.IOpenID");
            if (local != null && local instanceof IOpenId) {
                openId = (IOpenId) local;
            } else {
                OpenIdProxy proxy = new OpenIdProxy();
                proxy.remote = service;
                openId = proxy;
            }
        }
        // The field is set before notify so that a thread woken from owner.lock reads the new
        // value. A null binder still notifies, leaving the field null.
        owner.service = openId;
        synchronized (owner.lock) {
            owner.lock.notify();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        owner.service = null;
    }
}
