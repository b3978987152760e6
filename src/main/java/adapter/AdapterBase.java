package adapter;

import views.DeviceCardAdapter;

/**
 * Helpers of the app's adapters.
 */
public final class AdapterBase {
    private AdapterBase() {
    }

    /** Makes sure the adapter holds a row list it can add to (an empty one when it had none). */
    public static void ensureData(DeviceCardAdapter adapter) {
        if (adapter.data == null) {
            adapter.data = new java.util.ArrayList<>();
        }
        adapter.getMutableData();
    }
}
