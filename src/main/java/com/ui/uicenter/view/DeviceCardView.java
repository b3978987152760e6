/*
 * A card that inflates the device info layout into itself and shows one row per device status in a
 * RecyclerView. createItem turns a device type and state into an item with a localized message.
 * updateItem and removeItem find a row by comparing it against a freshly built item, then insert,
 * replace or remove it through the adapter and notify the exact position. Every constructor runs
 * initView, which seeds the list with one row and wires the my-device button.
 */
package com.ui.uicenter.view;

import app.camera.ClickDispatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ui.uicenter.R;

import views.DeviceCardAdapter;
import views.DeviceState;
import views.DeviceCardItem;
import views.DeviceType;

import java.util.ArrayList;
import java.util.List;

import adapter.AdapterBase;

public class DeviceCardView extends FrameLayout {
    public View itemView;
    public DeviceCardAdapter adapter;
    /**
     * Only stored by its setter; the my-device button's clicks go through the dispatcher set in
     * initView.
     */
    public View.OnClickListener myDeviceClickListener;

    /**
     * Like the constructors taking attributes, this one calls initView, so adapter and itemView
     * are set.
     */
    public DeviceCardView(@NonNull Context context) {
        super(context);
        initView();
    }

    public DeviceCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DeviceCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final DeviceCardItem createItem(DeviceType type, DeviceState state) {
        DeviceCardItem deviceCardItem = new DeviceCardItem();
        deviceCardItem.state = state;
        deviceCardItem.type = type;
        // Stays empty for any type not listed in the switch.
        String text = "";
        switch (type) {
            case TYPE_CONNECT_DES:
                text = state == DeviceState.STATE_NORMAL ? getContext().getString(R.string.device_is_connected) : getContext().getString(R.string.device_has_disconnect);
                break;
            case TYPE_GPS:
                text = state == DeviceState.STATE_NORMAL ? getContext().getString(R.string.check_has_gps) : getContext().getString(R.string.check_no_gps);
                break;
            case TYPE_FRONT_CAMERA:
                text = state == DeviceState.STATE_NORMAL ? getContext().getString(R.string.check_has_camera_front) : getContext().getString(R.string.check_no_camera_front);
                break;
            case TYPE_BACK_CAMERA:
                text = state == DeviceState.STATE_NORMAL ? getContext().getString(R.string.check_has_camera_rear) : getContext().getString(R.string.check_no_camera_rear);
                break;
            case TYPE_SD_CARD:
                // SD card is the one type with three outcomes: normal, STATE_DLC with its own
                // format message, and every other state.
                if (state == DeviceState.STATE_NORMAL) text = getContext().getString(R.string.check_has_sdcard);
                else if (state == DeviceState.STATE_DLC) text = getContext().getString(R.string.check_has_sdcard_format);
                else text = getContext().getString(R.string.check_no_sdcard);
                break;
            case TYPE_RECORD:
                text = state == DeviceState.STATE_NORMAL ? getContext().getString(R.string.check_has_recording) : getContext().getString(R.string.check_stop_recording);
                break;
        }
        deviceCardItem.text = text;
        return deviceCardItem;
    }

    public final void initView() {
        itemView = View.inflate(getContext(), R.layout.device_info, this);
        adapter = new DeviceCardAdapter(0);
        ((RecyclerView) itemView.findViewById(R.id.rv)).setAdapter(adapter);

        List<DeviceCardItem> deviceCardItemList = new ArrayList<>();
        // The list starts with a single row built for a normal connection status.
        deviceCardItemList.add(createItem(DeviceType.TYPE_CONNECT_DES, DeviceState.STATE_NORMAL));
        // The list is assigned directly, with no notify call.
        adapter.data = deviceCardItemList;
        itemView.findViewById(R.id.tv_my_device).setOnClickListener(new ClickDispatcher(this, 12));
    }

    public final void removeItem(DeviceType type) {
        // The probe is always built with the normal state, so whether a row matches depends on how
        // DeviceCardItem's equals treats state and text.
        int index = adapter.data.indexOf(createItem(type, DeviceState.STATE_NORMAL));
        if (index != -1)
            adapter.removeAt(index);
    }

    public final void updateItem(DeviceType type, DeviceState state) {
        // The probe uses the requested state, so indexOf finds a row only if DeviceCardItem's
        // equals accepts it; -1 leads to an append.
        int index = adapter.data.indexOf(createItem(type, state));
        if (index == -1) {
            DeviceCardItem item = createItem(type, state);
            AdapterBase.ensureData(adapter);
            if (adapter.getMutableData().add(item)) {
                // After a successful add, the new row is last; for example two rows become three,
                // and position 2 is notified.
                adapter.notifyItemInserted(adapter.data.size() - 1);
            }
            return;
        }
        DeviceCardItem item = createItem(type, state);
        if (index >= adapter.data.size()) {
            throw new IndexOutOfBoundsException("position: " + index + ". size:" + adapter.data.size());
        }
        // The replacement keeps the row count, so notifyItemChanged at the same index is enough.
        adapter.getMutableData().set(index, item);
        adapter.notifyItemChanged(index);
    }

    public void setMyDeviceClickListener(View.OnClickListener listener) {
        myDeviceClickListener = listener;
    }

    public void setOnlineStateClickListener(View.OnClickListener listener) {
    }

}
