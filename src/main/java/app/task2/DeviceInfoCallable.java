/*
 * Background task that returns one of two device facts, chosen by type. Type 0 fetches a device
 * identifier through a shared provider created on first use; any other type returns the active
 * network info from the connectivity service. Type 0 throws for a null context or when run on the
 * main thread. It holds the holder class lock for the whole lookup, so provider creation and the
 * query run one at a time.
 */
package app.task2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.concurrent.Callable;

import app.context2.UtdidProvider;
import app.context2.UtdidProviderHolder;
import provider.UtdidProviderFactory;

public final class DeviceInfoCallable implements Callable<Object> {
    public final int type;
    public final Context context;

    public DeviceInfoCallable(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0: {
                Context context = this.context;
                String result;
                synchronized (UtdidProviderHolder.class) {
                    if (context == null) {
                        throw new RuntimeException("Context is null");
                    }
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        throw new IllegalStateException("Cannot be called from the main thread");
                    }
                    // The provider is created at most once
                    if (UtdidProviderHolder.provider == null && !UtdidProviderHolder.initialized) {
                        synchronized (UtdidProviderHolder.class) {
                            if (UtdidProviderHolder.provider == null && !UtdidProviderHolder.initialized) {
                                UtdidProviderHolder.provider = UtdidProviderFactory.create();
                                // Marked initialized even when create returns null, so a failed
                                // creation is not retried and later calls return null.
                                UtdidProviderHolder.initialized = true;
                            }
                        }
                    }
                    UtdidProvider provider = UtdidProviderHolder.provider;
                    if (provider != null) {
                        try {
                            result = provider.getUtdid(context);
                            return result;
                        } catch (Exception e) {
                            // A failing provider yields null
                        }
                    }
                    result = null;
                }
                return result;
            }
            default:
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE;
                // getActiveNetworkInfo returns null when no network is active.
                ConnectivityManager conn = (ConnectivityManager) this.context.getApplicationContext().getSystemService("connectivity");
                return conn.getActiveNetworkInfo();
        }
    }
}
