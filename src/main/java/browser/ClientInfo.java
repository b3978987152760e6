package browser;

import android.os.Bundle;
import android.os.IBinder;

import androidx.core.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A connected media browser client: its package and its subscriptions (media id to the list of
 * callback binder and paging options). connections maps each client's binder to its record.
 */
public final class ClientInfo {
    public static final Map<IBinder, ClientInfo> connections = new HashMap<>();

    public final String packageName;
    public final HashMap<String, List<Pair<IBinder, Bundle>>> subscriptions = new HashMap<>();

    public ClientInfo(String packageName) {
        this.packageName = packageName;
    }
}
