/*
 * Lists the locally stored devices as cards in a vertical RecyclerView. initData attaches an empty
 * DeviceCardAdapter first, then asks DeviceUtil for the local device list on a background path,
 * with the result delivered to MultiplexListener variant 4 holding this activity.
 */
package com.garsavex.dvr.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garsavex.dvr.util.DeviceUtil;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.ActivityDeviceListDvrBinding;

import common.DeviceCardAdapter;

import java.util.ArrayList;

import app.callback2.MultiplexListener;

public class MyDeviceListActivity extends BaseActivity<ActivityDeviceListDvrBinding> {
    public DeviceCardAdapter deviceAdapter ;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_device_list_dvr;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        deviceAdapter = new DeviceCardAdapter(1);
        new ArrayList<>();
        mBinding.rvDeviceList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvDeviceList.setAdapter(deviceAdapter);

        // The result arrives asynchronously, so the list stays empty until the listener receives
        // it.
        DeviceUtil.getLocalDeviceListAsync(new MultiplexListener(this, 4));

    }

}
