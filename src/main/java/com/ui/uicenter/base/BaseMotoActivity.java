package com.ui.uicenter.base;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

import j7.ThemeUtils;

/**
 * Base of the moto screens: a BaseActivity whose binding is also reachable as {@code binding},
 * the name these screens read. BaseActivity.onCreate binds the layout and then calls setTitle()
 * before initData, so binding is set by the time initData runs; a layout id of 0 leaves it null.
 */
public abstract class BaseMotoActivity<T extends ViewDataBinding> extends BaseActivity<T> {
    public T binding;

    @Override
    public void setTitle() {
        binding = mBinding;
        super.setTitle();
    }

    /** A title set while the screen runs shows in its header (toolbar_title), as setTitle() puts the first one. */
    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        TextView barTitle = findViewById(R.id.toolbar_title);
        if (barTitle != null) {
            barTitle.setText(titleId);
        }
    }

    /**
     * Whether the phone's WiFi is switched on.
     */
    public static boolean isWifiEnable() {
        WifiManager wifiManager = (WifiManager) ThemeUtils.appContext.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }
}
