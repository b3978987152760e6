package openid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Connection to a vendor device-id service (kind 0: Huawei OpenIDs, 1: Samsung DeviceIdService).
 * getBinder waits (off the main thread) until the service is connected.
 */
public final class OpenIdServiceConnection implements ServiceConnection {
    public final int kind;
    private final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);

    public OpenIdServiceConnection(int kind) {
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /** The service's binder; throws when it does not connect within 5 seconds. */
    public IBinder getBinder() throws InterruptedException {
        IBinder binder = binders.poll(5, TimeUnit.SECONDS);
        if (binder == null) {
            throw new IllegalStateException("device id service did not connect");
        }
        return binder;
    }
}
