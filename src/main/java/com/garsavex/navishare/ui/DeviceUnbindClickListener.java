/*
 * Unbinds one device when clicked. It shows the loading indicator, sends a DELETE request with the
 * device's stationId as deviceId, and passes the LiveData response to an UnbindDeviceCallback
 * wrapped in a FunctionObserver.
 */
package com.garsavex.navishare.ui;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.net.request.NetworkClient;

import com.garsavex.navishare.bean.BasePageBean;
import com.garsavex.navishare.bean.DeviceListPageBean;

import java.util.HashMap;
import java.util.Objects;

public final class DeviceUnbindClickListener implements View.OnClickListener {

    public final DeviceListMotoActivity deviceListActivity;
    public final DeviceListPageBean.DataBean device;

    public DeviceUnbindClickListener(DeviceListMotoActivity activity, DeviceListPageBean.DataBean bean) {
        deviceListActivity = activity;
        device = bean;
    }

    @Override
    public void onClick(View v) {
        DeviceListMotoActivity activity = deviceListActivity;
        activity.showLoading();

        DeviceListPageBean.DataBean bean = device;
        // With a null device the request is still sent, carrying a null deviceId.
        String deviceId = null;
        if (Objects.nonNull(bean)) {
            deviceId = bean.stationId;
        }
        HashMap map = new HashMap<>();
        map.put("deviceId", deviceId);
        LiveData liveData = NetworkClient.requestLiveData("/iotcam-api-server/user/cancel/bindDevice", "DELETE", map, BasePageBean.class);
        // The activity is the lifecycle owner here, so delivery of the response follows the
        // activity's lifecycle.
        liveData.observe(activity, new FunctionObserver(new UnbindDeviceCallback(activity, bean)));
    }
}
