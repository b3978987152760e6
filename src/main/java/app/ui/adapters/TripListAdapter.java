/*
 * Binds trip rows with a start–end time range, distance and average speed. Times are parsed with
 * isoFormat and reprinted with timeFormat. Both formats must be assigned before binding, or the
 * raw strings are shown.
 */
package app.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavex.gpsunauth.bean.DeviceTripsPageBean;
import com.ui.uicenter.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;

/**
 * Rows of a tracker's trips: start and end time (isoFormat read, timeFormat shown), distance in
 * km and average speed.
 */
public final class TripListAdapter extends BaseQuickAdapter<DeviceTripsPageBean.Data, BaseViewHolder> {
    public DateFormat timeFormat;
    public DateFormat isoFormat;

    public TripListAdapter(int layoutResId, List<DeviceTripsPageBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceTripsPageBean.Data trip) {
        holder.setText(R.id.tv_trip_time, formatTime(trip.startTime) + " - " + formatTime(trip.endTime));
        // The distance is divided by 1000 for km, so 12345 shows as "12.3 km" in an English
        // locale. A missing distance or speed shows as 0.
        double km = trip.distance == null ? 0 : trip.distance / 1000.0;
        holder.setText(R.id.tv_trip_distance, String.format(Locale.getDefault(), "%.1f km", km));
        double speed = trip.averageSpeed == null ? 0 : trip.averageSpeed;
        holder.setText(R.id.tv_trip_speed, String.format(Locale.getDefault(), "%.0f km/h", speed));
    }

    /**
     * A missing time shows "--:--". A string that isoFormat cannot parse is shown unchanged.
     */
    private String formatTime(String iso) {
        if (iso == null) {
            return "--:--";
        }
        if (isoFormat == null || timeFormat == null) {
            return iso;
        }
        try {
            return timeFormat.format(isoFormat.parse(iso));
        } catch (ParseException e) {
            return iso;
        }
    }
}
