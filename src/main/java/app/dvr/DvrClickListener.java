/*
 * Maps a click action code to a DvrFragment connect step. Code 0 calls
 * checkPermissionsToConnect(false). Code 1 opens the preview when the camera connector is
 * initialized, and otherwise connects with next set. Any other code opens add-device, unless the
 * phone is on a saved device's Wi-Fi with no camera initialized; in that case it connects and
 * marks connectFlag as a click.
 */
package app.dvr;

import android.view.View;

import app.camera2.CameraConnector;

public final class DvrClickListener implements View.OnClickListener {

	public final DvrFragment fragment;
	public final int action;

	public DvrClickListener(DvrFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				fragment.checkPermissionsToConnect(false);
				break;
			case 1:
				DvrFragment fragment = this.fragment;
				if (CameraConnector.getInstance().isInitialized()) {
					fragment.presenter.openPreview();
				} else {
					fragment.checkPermissionsToConnect(true);
				}
				break;
			default:
				fragment = this.fragment;
				if (!DvrFragment.isConnectedToDeviceWifi()) {
					fragment.presenter.openAddDevice();
					return;
				}
				fragment.checkPermissionsToConnect(false);
				DvrFragment.connectFlag = ConnectFlag.IS_CLICK_CONNECT;
				break;
		}
	}
}
