/*
 * Sends the user to the system Wi-Fi settings to join a DVR and, on return, starts connecting to
 * it. goToWifiSetup sets the static DvrFragment.connectFlag before leaving, so code that reads
 * that flag can tell the user went to Wi-Fi settings. onRestart runs when the stopped activity
 * comes back to the foreground, and it asks ConnectDvrUtil to connect using its current type.
 */
package com.garsavex.dvr.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.garsavex.dvr.util.ConnectDvrUtil;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.ActivityAddDeviceBinding;

import app.context.ActiveSdk;

import app.media2.ConnectionFactory;

import app.dvr.ConnectFlag;
import app.dvr.DvrFragment;

public class AddDvrDeviceActivity extends BaseActivity<ActivityAddDeviceBinding> {


    @Override
    public final int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_device;
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
       setClicks(t -> goToWifiSetup(t),mBinding.addDevice);

    }

    public final void goToWifiSetup(View view){
        // The flag is set before settings open, so it is already in place when the user comes
        // back.
        DvrFragment.connectFlag = ConnectFlag.IS_GOTOWIFI;
        ConnectionFactory.getInstance(ActiveSdk.application).openWifiSettings(this);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        //查找已连接的设备，
        ConnectDvrUtil.INSTANCE.startConnectDevice(ConnectDvrUtil.INSTANCE.getNowType());
    }
}
