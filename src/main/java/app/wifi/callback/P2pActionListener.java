/*
 * Handles the results of Wi-Fi Direct requests made from the sender activity, with one class
 * serving three request kinds chosen at construction. Failed connect and discovery requests are
 * shown to the user as a toast, each followed by ExitHelper.afterToast. Cancellation results are
 * only logged, and a successful cancel also disables the disconnect button. The activity reference
 * is kept so these callbacks can act on its UI.
 */
package app.wifi.callback;

import app.sort.FontUtils;

import android.net.wifi.p2p.WifiP2pManager;
import android.view.View;

import com.garsavex.log.util.ZyLog;
import com.garsavex.navishare.wifi.DkWifiP2PSenderMotoActivity;
import com.ui.uicenter.base.BaseMotoActivity;
import com.ui.uicenter.databinding.ActivityDkWifiP2SenderActivityBinding;

import exit.ExitHelper;

// kind 0: connect, 1: cancelConnect, otherwise: discoverPeers
public final class P2pActionListener implements WifiP2pManager.ActionListener {

	public final int kind;
	public final DkWifiP2PSenderMotoActivity activity;

	public P2pActionListener(DkWifiP2PSenderMotoActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	/**
	 * The reason code i comes from WifiP2pManager, and FontUtils.concat joins it with the message
	 * text for the connect and discovery toasts.
	 */
	@Override
	public final void onFailure(int i) {

		BaseMotoActivity senderActivity = activity;
		String message = null;
		switch (this.kind) {

			case 0:
				message = FontUtils.concat(i, "连接失败 ");
				int i2 = DkWifiP2PSenderMotoActivity.STATE_NONE;
				senderActivity.showToast(message);
				ExitHelper.afterToast();
				break;

			case 1:
				// A failed cancel is only logged and the UI is left unchanged.
				ZyLog.d("cancelConnect onFailure:" + i);
				break;

			default:
				message = FontUtils.concat(i, "discoverPeers Failure：");

				int i3 = DkWifiP2PSenderMotoActivity.STATE_NONE;
				senderActivity.showToast(message);
				ExitHelper.afterToast();
				break;
		}

	}

	@Override
	public final void onSuccess() {

		BaseMotoActivity senderActivity = activity;
		switch (this.kind) {
			case 0:
				ZyLog.d("connect onSuccess");
				break;
			case 1:
				ZyLog.d("cancelConnect onSuccess");
				// The binding is checked for null before btnDisconnect is read, so nothing changes
				// when no binding is set.
				ActivityDkWifiP2SenderActivityBinding binding = (ActivityDkWifiP2SenderActivityBinding) senderActivity.binding;
				View button = null;
				if (binding != null) {
					button = binding.btnDisconnect;
				}
				if (button != null) {
					// Disables the disconnect button once the cancel has succeeded.
					button.setEnabled(false);
				}

				break;
			default:
				int i = DkWifiP2PSenderMotoActivity.STATE_NONE;
				// A successful discovery is shown as a toast, while a successful connect is only
				// logged.
				senderActivity.showToast("discoverPeers Success");
				ExitHelper.afterToast();
				break;
		}

	}
}
