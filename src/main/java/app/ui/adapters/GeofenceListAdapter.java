/*
 * Binds each geofence row. It starts a reverse address lookup that fills the address text through
 * AddressTextCallback, shows the name and a radius line, and attaches a GeofenceClickListener each
 * to delete and edit, which report to listener.
 */
package app.ui.adapters;

import android.content.Context;

import app.adapter.BrandSectionIndex;
import location.GeofenceLocationHolder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavex.gpsunauth.bean.DeviceGeofenceListPageBean;
import com.garsavex.navishare.ui.GeofenceResultCallback;
import com.ui.uicenter.R;

import java.util.ArrayList;
import java.util.List;

public final class GeofenceListAdapter extends BrandSectionIndex {

    /**
     * Receives delete (0) and edit (1) actions. It may stay null, and clicks then do nothing.
     */
    public GeofenceResultCallback listener;

    public GeofenceListAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder viewHolder, Object data) {
        DeviceGeofenceListPageBean.ListResult listResult = (DeviceGeofenceListPageBean.ListResult) data;
        Context context = viewHolder.itemView.getContext();
        new ArrayList<String>();
        // An address lookup starts on every bind. The callback writes tv_address_detail of this
        // holder once it resolves, while the holder still shows this geofence.
        viewHolder.getView(R.id.tv_address_detail).setTag(listResult);
        // The tag is set before the lookup starts, and AddressTextCallback compares it by
        // identity. A rebind to another object, even an equal one, therefore blocks the old
        // result.
        GeofenceLocationHolder.resolveAddress(context, listResult.latitude, listResult.longitude, new AddressTextCallback(viewHolder, listResult));
        viewHolder.setText(R.id.tv_name, listResult.name);
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.title_raduis));
        // The radius line is the title string, the radius value and the unit string joined with no
        // spaces.
        sb.append(listResult.radius);
        sb.append(context.getString(com.garsavex.navishare.R.string.rice));
        viewHolder.setText(R.id.tv_radius, sb.toString());
        viewHolder.findView(R.id.tv_delete_geofence).setOnClickListener(new GeofenceClickListener(this, listResult, 0));
        viewHolder.findView(R.id.tv_edit_geofence).setOnClickListener(new GeofenceClickListener(this, listResult, 1));
    }
}
