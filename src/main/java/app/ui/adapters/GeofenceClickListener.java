/*
 * Click handler for a geofence row that reports the bound ListResult to the adapter's listener. It
 * sends action 0 for mode 0 and action 1 for any other mode, and GeofenceListAdapter uses mode 0
 * for delete and 1 for edit.
 */
package app.ui.adapters;

import android.view.View;

import com.garsavex.gpsunauth.bean.DeviceGeofenceListPageBean;

public final class GeofenceClickListener implements View.OnClickListener {

    public final int mode;
    public final GeofenceListAdapter geofenceListAdapter;
    public final DeviceGeofenceListPageBean.ListResult listResult;

    public GeofenceClickListener(GeofenceListAdapter geofenceListAdapter, DeviceGeofenceListPageBean.ListResult result, int mode) {
        this.mode = mode;
        this.geofenceListAdapter = geofenceListAdapter;
        this.listResult = result;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // listener is read at click time, so a listener set after binding still applies.
                // While it is null the click is ignored.
                if (geofenceListAdapter.listener != null) {
                    geofenceListAdapter.listener.onItemAction(0, listResult);
                }
                break;
            default:
                if (geofenceListAdapter.listener != null) {
                    geofenceListAdapter.listener.onItemAction(1, listResult);
                }
                break;
        }
    }

}
