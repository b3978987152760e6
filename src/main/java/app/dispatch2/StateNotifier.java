package app.dispatch2;

import com.garsavex.navishare.ui.GpsUpdateActivity;
import com.garsavex.navishare.wifi.p2p.P2pEventListener;
import com.ui.uicenter.databinding.ActivityEditVideoBinding;
import com.ui.uicenter.wedgit.MaterialRangeSlider;

import app.camera.ui.EditVideoController;
import app.cmd.ConnectionManager;
import ble.BleStatus;
import ble.DeviceController;
import ble.ObjectCallback;

/**
 * One notifier type for several owners; kind says which owner target is and what a notification
 * does:
 * 0: target is the ConnectionManager whose socket writer closed (onClosed drops the link);
 * 9: target is the Wi-Fi Direct sender screen, this marks its peer list's item clicks;
 * 23: target is a DeviceController, each BLE status goes to its GPS-update screen;
 * 28: target is the video edit controller, a moved end of the cut range (a percentage) seeks the video there;
 * any other kind just carries its target (activity) for the owner to read.
 */
public final class StateNotifier implements Runnable, P2pEventListener, ObjectCallback,
        MaterialRangeSlider.RangeSliderListener {
    public final Object target;
    /** The same object as target, under the name the screens read it. */
    public final Object activity;
    public final int kind;
    /** Set while a posted dispatch has not run yet. */
    public boolean pending;

    public StateNotifier(Object target, int kind) {
        this.target = target;
        this.activity = target;
        this.kind = kind;
    }

    /** Runs a posted notification. */
    public static void dispatch(StateNotifier notifier) {
        notifier.run();
    }

    @Override
    public void run() {
        if (kind == 0) {
            onClosed();
        }
    }

    /** The socket this notifier watches was closed. */
    public void onClosed() {
        if (kind == 0) {
            ((ConnectionManager) target).onLinkClosed();
        }
    }

    @Override
    public void onResult(Object result) {
        if (kind == 23) {
            GpsUpdateActivity screen = ((DeviceController) target).activity;
            if (screen != null) {
                screen.onBleStatus((BleStatus) result);
            }
        }
    }

    @Override
    public void onMinChanged(int newValue) {
        seekEditedVideo(newValue);
    }

    @Override
    public void onMaxChanged(int newValue) {
        seekEditedVideo(newValue);
    }

    private void seekEditedVideo(int position) {
        if (kind == 28) {
            ActivityEditVideoBinding binding = (ActivityEditVideoBinding) ((EditVideoController) target).binding;
            if (binding != null) {
                // the slider's ends are percentages of the video length
                binding.videoView.seekTo(binding.videoView.getDuration() / 100 * position);
            }
        }
    }
}
