/*
 * Reacts to camera connection states and device removal for a DvrFragment by driving its
 * presenter. Before branching, every state stores the current Wi-Fi BSSID and name in shared
 * preferences, plus the camera platform when the connector is initialized. State 1 attaches the
 * fragment to camera socket events, inserts a local device, ends any held session and opens the
 * preview. States -3 and 0 end on the add-device screen, and state 3 sets the device card to
 * false.
 */
package app.dvr;

import android.content.Context;
import android.net.wifi.WifiManager;

import app.adapter.DeviceInfo;
import app.camera2.CameraConnector;
import app.camera2.ServiceCarCallback;
import app.context.ActiveSdk;
import app.dialog.SettingsHelper;
import app.media2.AppMediaUtils;
import app.media2.ConnectionFactory;
import app.session.Session;
import app.session.SessionTask;
import app.thread.TaskExecutor;
import j8.ToastUtil;
import com.garsavex.dvr.util.DeviceUtil;
import com.garsavex.dvr.util.room.OnDeviceRemoveListener;
import com.garsavex.libcommon.utils.SpUtils;
import com.ui.uicenter.R;

import timber.log.Timber;

/**
 * Handles connection state changes and device removal for {@link DvrFragment}
 */
public final class DvrConnectCallback implements OnDeviceRemoveListener, ServiceCarCallback {

	public final DvrFragment owner;

	public DvrConnectCallback(DvrFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onConnectStateChanged(int state) {
		DvrFragment owner = this.owner;
		AppMediaUtils.logError("callBack::" + state);
		// Any state other than 1 releases SettingsHelper; state 1 instead hands its session off
		// further down.
		if (state != 1) {
			SettingsHelper.getInstance().release();
		}
		Context context = owner.getContext();
		ConnectionFactory.getInstance(ActiveSdk.application);
		String bssid = ((WifiManager) context.getSystemService("wifi")).getConnectionInfo().getBSSID();
		String name = ConnectionFactory.getInstance(ActiveSdk.application).getWifiName();
		SpUtils.putString("mac_wifi", bssid);
		SpUtils.putString("mac_name", name);
		if (CameraConnector.getInstance().isInitialized()) {
			SpUtils.putString("mac_prodcut", CameraConnector.getInstance().camera.platform.name());
		}
		switch (state) {
			case 1:
				Timber.Forest logger = Timber.Forest;
				logger.tag("TAG");
				logger.d("checkCamera: ConnectState.HAS_DEVICE");
				CameraConnector.getInstance().camera.setOnSocketReceiveListener(owner);
				DeviceUtil.insertLocalDevice();
				owner.presenter.showPreviewState(DvrFragment.hasLocalDevice());
				SettingsHelper settingsHelper = SettingsHelper.getInstance();
				// The held session is stopped and passed to a SessionTask on the executor. Both
				// helper fields are then cleared, so the helper no longer holds it.
				Session session = (Session) settingsHelper.session;
				if (session != null) {
					session.stop();
					Session currentSession = (Session) settingsHelper.session;
					TaskExecutor.getInstance().execute(new SessionTask(currentSession, 1));
					settingsHelper.session = null;
					settingsHelper.sessionData = null;
				}
				// The enter-preview control is disabled while openPreview runs and enabled again
				// afterwards.
				owner.binding.liEnterPreview.setEnabled(false);
				owner.presenter.openPreview();
				owner.binding.liEnterPreview.setEnabled(true);
				break;
			case -3:
				owner.presenter.openAddDevice();
				break;
			case 3:
				owner.presenter.updateDeviceCard(false, DvrFragment.hasLocalDevice());
				break;
			case 0:
				// A failure with saved devices shows a toast; with none, the empty state is shown.
				// Both cases then go to add-device.
				if ((DeviceUtil.getLocalDeviceList() != null && DeviceUtil.getLocalDeviceList().size() > 0)) {
					ToastUtil.show(owner.getActivity(), R.string.connect_faild);
				} else {
					owner.presenter.showEmptyState();
				}
				owner.presenter.openAddDevice();
				break;
			default:
				break;
		}
	}

	@Override
	public void onDeviceRemove(DeviceInfo deviceInfo) {
		DvrFragment owner = this.owner;
		// Only removing the device the presenter currently holds tears down the camera connector,
		// but the view is refreshed for any removal. presenter.device must not be null here.
		if (owner.presenter.device.id.equals(deviceInfo.id)) {
			CameraConnector.getInstance().deInit();
		}
		owner.presenter.refreshView(DvrFragment.hasLocalDevice());
	}
}
