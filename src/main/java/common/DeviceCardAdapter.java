/*
 * Keeps its own copy of the device list, binds one card per entry, and on a delete tap removes the
 * entry from the list and through DeviceUtil. Writes to the list are moved onto the main looper,
 * so binding, item counts and removals all see it from one thread.
 */
package common;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavex.dvr.util.DeviceUtil;
import com.ui.uicenter.databinding.ItemDeviceDvrBinding;

import java.util.ArrayList;
import java.util.List;

import app.adapter.DeviceInfo;

/**
 * The dashcams stored on the phone, one card each (kind 1: MyDeviceListActivity): name, firmware
 * version, last connection time and whether it is the one connected now. The delete button takes
 * the device off the phone. containerList may be set from any thread; the list is redrawn on the
 * main thread.
 */
public final class DeviceCardAdapter extends RecyclerView.Adapter<DeviceCardAdapter.Holder> {
    public final int kind;
    /**
     * Used to replay setContainerList calls made off the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts empty, so getItemCount is 0 before any list arrives.
     */
    private List<DeviceInfo> containerList = new ArrayList<>();

    public DeviceCardAdapter(int kind) {
        this.kind = kind;
    }

    public List<DeviceInfo> getContainerList() {
        return containerList;
    }

    public void setContainerList(List<DeviceInfo> list) {
        // Copying detaches the adapter from the caller's list, so later changes to that list do
        // not alter what is shown; null becomes an empty list.
        final List<DeviceInfo> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            containerList = copy;
            notifyDataSetChanged();
        } else {
            // Off the main thread the copy is posted, and the call re-enters on the main looper
            // where the first branch applies it.
            mainHandler.post(() -> setContainerList(copy));
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemDeviceDvrBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DeviceInfo device = containerList.get(position);
        ItemDeviceDvrBinding binding = holder.binding;
        binding.tvDeviceName.setText(device.name);
        binding.tvDeviceFwver.setText(device.getVersion());
        binding.tvDeviceUpdateTime.setText(device.getTime());
        binding.imgCamState.setSelected(device.getOnline());
        // INVISIBLE keeps the tick's space in the layout, so the card is measured the same whether
        // or not the device is online.
        binding.imgChoosed.setVisibility(device.getOnline() ? View.VISIBLE : View.INVISIBLE);
        binding.imgCamDelete.setOnClickListener(v -> {
            // The position is looked up at tap time, since earlier deletions shift rows; a device
            // no longer in the list gives -1 and the tap does nothing.
            int index = containerList.indexOf(device);
            if (index < 0) {
                return;
            }
            containerList.remove(index);
            notifyItemRemoved(index);
            // The stored device is removed only after its row has left the list.
            DeviceUtil.removeDevice(device);
        });
    }

    @Override
    public int getItemCount() {
        return containerList.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemDeviceDvrBinding binding;

        public Holder(ItemDeviceDvrBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
