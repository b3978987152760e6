/*
 * Binds a message row from a MessageListPageBean.DataResult. eventType picks the message text and
 * icon, and eventTime is formatted with dateFormat. The delete icon gets a click listener built
 * from this adapter and the row's data.
 */
package app.ui.adapters;

import android.content.Context;

import app.adapter.BrandSectionIndex;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavex.gpsunauth.bean.MessageListPageBean;
import net.ResultCallback;
import com.ui.uicenter.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MessageListAdapter extends BrandSectionIndex {

    public ResultCallback clickListener;
    /**
     * Must be assigned before the first bind, because convert calls format on it with no null
     * check.
     */
    public SimpleDateFormat dateFormat;

    public MessageListAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder viewHolder, Object data) {
        MessageListPageBean.DataResult dataResult = (MessageListPageBean.DataResult) data;
        Context context = viewHolder.itemView.getContext();
        String eventType = dataResult.eventType;
        String message = "";
        // A null eventType throws, since a String switch dereferences it. An unknown type leaves
        // the message empty and clears the icon background.
        switch (eventType) {
            case "geofenceEnter":
                message = context.getString(R.string.message_enter_geofence);
                // Geofence messages carry no device name. The insurance messages below prefix it
                // in brackets, so deviceName "Car" gives "[Car]" before the notice text.
                viewHolder.setBackgroundResource(R.id.iv_icon, R.drawable.ic_geofence);
                break;
            case "geofenceExit":
                message = context.getString(R.string.message_exit_geofence);
                viewHolder.setBackgroundResource(R.id.iv_icon, R.drawable.ic_geofence);
                break;
            case "insuranceNotEnough":
                message = "[" + dataResult.deviceName + "]" + context.getString(R.string.message_insurance_notice);
                viewHolder.setBackgroundResource(R.id.iv_icon, R.drawable.ic_time_notice);
                break;
            case "insuranceTimeout":
                message = "[" + dataResult.deviceName + "]" + context.getString(R.string.message_insurance_timeout);
                viewHolder.setBackgroundResource(R.id.iv_icon, R.drawable.ic_time_notice);
                break;
            default:
                // Setting 0 removes the background, so a recycled holder does not keep the icon
                // from its previous message.
                viewHolder.setBackgroundResource(R.id.iv_icon, 0);
                break;
        }
        viewHolder.setText(R.id.tv_message, message);
        // Date(long) reads eventTime as milliseconds since the epoch.
        viewHolder.setText(R.id.tv_time, dateFormat.format(new Date(dataResult.eventTime)));
        viewHolder.findView(R.id.iv_delete).setOnClickListener(new com.google.android.material.snackbar.a_2(5, this, dataResult));
    }
}
