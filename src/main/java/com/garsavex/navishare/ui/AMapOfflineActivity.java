/*
 * Screen based on BaseMotoActivity that reports layout id 0 and does no setup in initData.
 */
package com.garsavex.navishare.ui;

import android.os.Bundle;

import com.ui.uicenter.base.BaseMotoActivity;

public class AMapOfflineActivity extends BaseMotoActivity {

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
    }
}
