/*
 * Drives the DVR tab from the connection state. With no connection, only the empty layout shows.
 * When connected and the camera connector is initialized, the preview entry and an online device
 * card show. When connected but not initialized, the reconnect layout and an offline card show.
 * The card describes the first entry of DeviceUtil's local device list and writes the same online
 * flag back to DeviceUtil. Two helpers start the preview and add-device screens from the hosting
 * BaseActivity.
 */
package app.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.e0_2;
import androidx.databinding.ViewDataBinding;

import app.adapter.DeviceInfo;
import com.blankj.utilcode.util.GsonUtils;
import com.garsavex.dvr.ui.activity.AddDvrDeviceActivity;
import com.garsavex.dvr.ui.activity.PreviewActivity;
import com.garsavex.dvr.util.DeviceUtil;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.FragmentDvrBinding;
import app.camera2.CameraConnector;
import views.DeviceState;
import views.DeviceType;

public final class DvrDeviceFragment extends e0_2 {
    /**
     * Holds the first local device from the last card update; it stays null until a card update
     * runs.
     */
    public DeviceInfo device;

    public final void refreshView(boolean isConnected) {
        if (isConnected) {
            if (CameraConnector.getInstance().isInitialized()) {
                showPreviewState(isConnected);
            } else {
                // Connected without an initialized connector counts as offline, so the card is
                // drawn with its error state.
                final var binding = (FragmentDvrBinding) a;
                binding.liEmpty.setVisibility(View.GONE);
                binding.liEnterPreview.setVisibility(View.GONE);
                binding.liReconnect.setVisibility(View.VISIBLE);
                binding.titleView.getRightIcon().setVisibility(View.VISIBLE);
                updateDeviceCard(false, isConnected);
            }
        } else {
            showEmptyState();
        }
    }

    /**
     * isOnline picks the card state and is also stored through DeviceUtil. isConnected only gates
     * the whole update.
     */
    public final void updateDeviceCard(boolean isOnline, boolean isConnected) {
        // With a null list or isConnected false nothing changes, so the card keeps whatever
        // visibility it had before.
        if (DeviceUtil.getLocalDeviceList() != null && isConnected) {
            DeviceUtil.updateNowDeviceIsOnline(isOnline);
            final var binding = (FragmentDvrBinding) a;
            binding.cardDeviceView.setVisibility(View.VISIBLE);
            // A list that is non-null but empty makes get(0) throw here.
            device = ((DeviceInfo) DeviceUtil.getLocalDeviceList().get(0));
            final var cardDeviceView = binding.cardDeviceView;
            final var firstDevice = DeviceUtil.getLocalDeviceList().get(0);
            // the stored device entry is round-tripped through JSON before it is shown on the card
            final var descriptor = GsonUtils.fromJson(GsonUtils.getGson().toJson(firstDevice), DeviceInfo.class);
            var tvDeviceTitle = (TextView) cardDeviceView.itemView.findViewById(R.id.tv_device_title);
            // The card is titled with the stored name, or the generic device label without one.
            tvDeviceTitle.setText(descriptor != null && !TextUtils.isEmpty(descriptor.name) ? descriptor.name : cardDeviceView.getContext().getString(R.string.device));
            // Online maps to the normal state, offline to the error state.
            cardDeviceView.updateItem(DeviceType.TYPE_CONNECT_DES, isOnline ? DeviceState.STATE_NORMAL : DeviceState.STATE_ERROR);
        }
    }

    public final void openPreview() {
        ((BaseActivity) b).startActivity(new Intent((Context) (BaseActivity) b, PreviewActivity.class));
    }

    public final void openAddDevice() {
        ((BaseActivity) b).startActivity(new Intent((Context) (BaseActivity) b, AddDvrDeviceActivity.class));
    }

    /**
     * The device card is hidden too, so no stale device stays on screen after a disconnect.
     */
    public final void showEmptyState() {
        final var binding = (FragmentDvrBinding) a;
        binding.liEmpty.setVisibility(View.VISIBLE);
        binding.liEnterPreview.setVisibility(View.GONE);
        binding.liReconnect.setVisibility(View.GONE);
        binding.cardDeviceView.setVisibility(View.GONE);
        binding.titleView.getRightIcon().setVisibility(View.GONE);
    }

    /**
     * This does not make the card visible itself. updateDeviceCard does that, and only when the
     * local list exists.
     */
    public final void showPreviewState(boolean isConnected) {
        final var binding = (FragmentDvrBinding) a;
        binding.liEmpty.setVisibility(View.GONE);
        binding.liEnterPreview.setVisibility(View.VISIBLE);
        binding.liReconnect.setVisibility(View.GONE);
        binding.titleView.getRightIcon().setVisibility(View.VISIBLE);
        updateDeviceCard(true, isConnected);
    }

    /**
     * The fragment's FragmentDvrBinding (the same object as a).
     */
    public final ViewDataBinding binding;

    public DvrDeviceFragment(ViewDataBinding binding) {
        super(binding);
        this.binding = binding;
    }
}
