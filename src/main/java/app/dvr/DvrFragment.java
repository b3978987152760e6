/*
 * Screen for saved camera devices. It wires the add, preview and reconnect controls to
 * DvrClickListener and registers a Wi-Fi listener with NetworkManager. It also registers a
 * DvrConnectCallback for device removal and turns camera socket commands into device-card updates
 * through the DvrDeviceFragment presenter. Connection starts from onReady and from clicks via
 * checkPermissionsToConnect, which goes through the host activity's location-permission request.
 * The static connectFlag and helpers are shared with DvrClickListener and DvrConnectCallback.
 * onDestroy undoes the Wi-Fi registration and de-initializes the camera connector.
 */
package app.dvr;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.BannerImageAdapter;
import app.adapter.DeviceInfo;
import app.camera.ClickHandler;
import app.camera.ui.DvrDeviceFragment;
import app.camera2.CameraConnector;
import app.context.ActiveSdk;
import app.listener.SocketCmdHandler;
import app.media2.ConnectionFactory;
import pub.devrel.easypermissions.AfterPermissionGranted;
import app.task.FragmentTask;
import views.DeviceState;
import views.DeviceType;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.Utils;
import com.garsavex.camera.data.SocketCmd;
import com.garsavex.dvr.util.DeviceUtil;
import com.garsavex.navishare.ui.dvr.FinishActivitiesTask;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.base.BindingFragment;
import com.ui.uicenter.databinding.FragmentDvrBinding;
import network.NetworkManager;

import java.util.ArrayList;
import java.util.List;

public class DvrFragment extends BindingFragment<FragmentDvrBinding> implements SocketCmdHandler {
	/*how the current connection attempt was triggered*/
	public static ConnectFlag connectFlag = ConnectFlag.IS_ON_RESUME;
	/**
	 * Created in initViews and null before that; every handler in this class dereferences it.
	 */
	public DvrDeviceFragment presenter;
	/**
	 * Kept so that onDestroy removes the same instance initViews added.
	 */
	public FinishActivitiesTask wifiListener;
	public boolean autoConnect = true;

	/**
	 * True when the local device list is non-null and has at least one entry.
	 */
	public static boolean hasLocalDevice() {
		return DeviceUtil.getLocalDeviceList() != null && DeviceUtil.getLocalDeviceList().size() > 0;
	}

	/**
	 * Judge whether the current wifi is a device wifi and whether the current device is initialized
	 */
	public static boolean isConnectedToDeviceWifi() {
		// Example: with two saved devices, where the second's mac equals the current BSSID and the
		// connector is not initialized, the method returns true at i = 1. The same match with the
		// connector initialized gives false. An empty or null BSSID returns false on the first
		// pass, and so do Wi-Fi being off or no saved devices.
		if (DeviceUtil.getLocalDeviceList() != null && DeviceUtil.getLocalDeviceList().size() > 0) {
			WifiManager wifiManager = (WifiManager) Utils.getApp().getSystemService("wifi");
			if (wifiManager == null ? false : wifiManager.isWifiEnabled()) {
				for (int i = 0; i < DeviceUtil.getLocalDeviceList().size(); i++) {
					String bssid1 = ((DeviceInfo) DeviceUtil.getLocalDeviceList().get(i)).mac;
					//Get the current bssid value。
					ConnectionFactory.getInstance(ActiveSdk.application);
					Context context = ActiveSdk.application;
					String bssid2 = ((WifiManager) context.getSystemService("wifi")).getConnectionInfo().getBSSID();
					if (TextUtils.isEmpty(bssid2)) {
						return false;
					} else {
						if (bssid2.equals(bssid1) && !CameraConnector.getInstance().isInitialized()) {
							return true;
						}
					}
				}
			}

		}
		return false;
	}

	@Override
	public final void onCommand(SocketCmd cmd) {
		DvrDeviceFragment presenter = this.presenter;
		// This switches on the command's enum ordinal, so reordering or inserting constants in
		// that enum changes which branch runs. Branches 29 and 30 set the device card to false and
		// true; the others update or remove the record and SD card items.
		switch (cmd.getCmd().ordinal()) {
			case 29:
				presenter.updateDeviceCard(false, hasLocalDevice());
				break;
			case 30:
				presenter.updateDeviceCard(true, hasLocalDevice());
				break;
			case 22:
				((FragmentDvrBinding) presenter.binding).cardDeviceView.removeItem(DeviceType.TYPE_RECORD);
				break;
			case 21: {
				FragmentDvrBinding deviceBinding = (FragmentDvrBinding) presenter.binding;
				deviceBinding.cardDeviceView.updateItem(DeviceType.TYPE_RECORD, DeviceState.STATE_NORMAL);
				deviceBinding.cardDeviceView.removeItem(DeviceType.TYPE_SD_CARD);
				break;
			}
			case 12: {
				FragmentDvrBinding deviceBinding = (FragmentDvrBinding) presenter.binding;
				deviceBinding.cardDeviceView.removeItem(DeviceType.TYPE_SD_CARD);
				deviceBinding.cardDeviceView.updateItem(DeviceType.TYPE_RECORD, DeviceState.STATE_ERROR);
				break;
			}
			case 2: {
				FragmentDvrBinding deviceBinding = (FragmentDvrBinding) presenter.binding;
				deviceBinding.cardDeviceView.updateItem(DeviceType.TYPE_SD_CARD, DeviceState.STATE_ERROR);
				deviceBinding.cardDeviceView.removeItem(DeviceType.TYPE_RECORD);
				break;
			}
			case 17: {
				FragmentDvrBinding deviceBinding = (FragmentDvrBinding) presenter.binding;
				deviceBinding.cardDeviceView.updateItem(DeviceType.TYPE_SD_CARD, DeviceState.STATE_DLC);
				deviceBinding.cardDeviceView.removeItem(DeviceType.TYPE_RECORD);
				break;
			}
			default:
				break;
		}
	}

	@AfterPermissionGranted(1)
	public void checkPermissionsToConnect(boolean next) {
		/*If the page is not attached, no operation will be performed*/
		if (isAdded()) {
			// This is set only when the fragment is attached; onReady sets it back to false
			// straight after calling this method.
			initialized = true;
			((BaseActivity) getActivity()).startRequestLocPerMissionAndNext(new com.google.android.material.color.utilities.a_2(this, next));
		}
	}

	@Override
	public final int getLayoutId(Bundle savedInstanceState) {
		return R.layout.fragment_dvr;
	}

	@Override
	public final void initViews(Bundle savedInstanceState) {
		View topView = binding.titleView;
		int statusBarHeight = BarUtils.getStatusBarHeight();
		// The title view gets a top margin equal to the status bar height. Existing params must be
		// MarginLayoutParams or the cast fails; missing params are replaced with full-width,
		// wrap-content ones.
		if (topView.getLayoutParams() != null) {
			ViewGroup.MarginLayoutParams paramsss = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
			paramsss.topMargin = statusBarHeight;
		} else {
			ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(
					ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
			marginParams.topMargin = statusBarHeight;
			topView.setLayoutParams(marginParams);
		}
		DvrDeviceFragment presenter = new DvrDeviceFragment(binding);
		// The banner receives four entries of the same image address.
		List<String> bannerList = new ArrayList();
		bannerList.add("https://img0.baidu.com/it/u=3550040552,2095678274&fm=253&fmt=auto&app=138&f=JPEG?w=1697&h=500");
		bannerList.add("https://img0.baidu.com/it/u=3550040552,2095678274&fm=253&fmt=auto&app=138&f=JPEG?w=1697&h=500");
		bannerList.add("https://img0.baidu.com/it/u=3550040552,2095678274&fm=253&fmt=auto&app=138&f=JPEG?w=1697&h=500");
		bannerList.add("https://img0.baidu.com/it/u=3550040552,2095678274&fm=253&fmt=auto&app=138&f=JPEG?w=1697&h=500");
		BannerImageAdapter mAdapter = new BannerImageAdapter(bannerList);
		binding.banner.setAdapter(mAdapter);
		// The click listeners and callbacks reach the presenter through this field when they fire,
		// so it must be set before they can run.
		this.presenter = presenter;

		presenter.refreshView(hasLocalDevice());

		// Action codes 0, 1 and 2 choose the DvrClickListener branch for add device, enter preview
		// and reconnect.
		setOnClickListeners(new DvrClickListener(this, 0), binding.addDevice);

		setOnClickListeners(new DvrClickListener(this, 1), binding.liEnterPreview);

		setOnClickListeners(new DvrClickListener(this, 2), binding.liReconnect);

		binding.titleView.setRightClickListener(new ClickHandler(this, 13));

		FinishActivitiesTask listener = new FinishActivitiesTask(this, 1);
		wifiListener = listener;
		NetworkManager.instance.listeners.add(listener);

		// Gives DeviceUtil a DvrConnectCallback bound to this fragment, so device removals refresh
		// this screen.
		DeviceUtil.setOnDeviceRemoveListener(new DvrConnectCallback(this));

	}

	@Override
	public final void onReady() {
		// Starts a connection attempt with next set to false; initialized is cleared after the
		// call returns.
		checkPermissionsToConnect(false);
		initialized = false;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// The camera connector is a shared singleton, so destroying this fragment de-initializes
		// it for every user of it.
		CameraConnector.getInstance().deInit();
		NetworkManager.instance.listeners.remove(wifiListener);
	}

	@Override
	public final void onResume() {
		super.onResume();
		BarUtils.setStatusBarLightMode(getActivity(), true);
		// Posting to the root view runs FragmentTask with code 20 on the UI thread after the work
		// already queued, not inside onResume.
		binding.getRoot().post(new FragmentTask(this, 20));
	}

}
