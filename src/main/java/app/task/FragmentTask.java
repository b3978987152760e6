package app.task;

import app.camera2.CameraConnector;
import app.dvr.ConnectFlag;
import app.dvr.DvrFragment;

import com.garsavex.dvr.util.DeviceUtil;
import com.garsavex.dvr.util.room.OnGetListListener;

import java.util.List;

/**
 * Work a fragment posts to its own view, by kind. 20 (DvrFragment, on resume): re-reads the saved
 * dashcams, redraws the tab, and connects by itself when the phone is on a saved dashcam's
 * Wi-Fi and auto-connect is on.
 */
public final class FragmentTask implements Runnable {
    public final Object target;
    public final int kind;

    public FragmentTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 20) {
            throw new IllegalStateException("FragmentTask kind " + kind);
        }
        DvrFragment fragment = (DvrFragment) target;
        DeviceUtil.INSTANCE.getLocalDeviceListAsync(new OnGetListListener() {
            @Override
            public void onListGet(List<?> list) {
                if (!fragment.isAdded() || fragment.presenter == null) {
                    return;
                }
                fragment.presenter.refreshView(DvrFragment.hasLocalDevice());
                if (fragment.autoConnect && !CameraConnector.getInstance().isInitialized()
                        && DvrFragment.isConnectedToDeviceWifi()) {
                    DvrFragment.connectFlag = ConnectFlag.IS_ON_RESUME;
                    fragment.checkPermissionsToConnect(false);
                }
            }
        });
        fragment.presenter.refreshView(DvrFragment.hasLocalDevice());
    }
}
