/*
 * Activity that shows the map layout and ties a map lifecycle helper to itself: initData creates
 * the helper and binds it to this activity, and onDestroy releases it after the superclass
 * teardown.
 */
package com.garsavex.navishare.anavi;

import android.os.Bundle;

import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseMotoActivity;
import com.ui.uicenter.databinding.ActivityAmapBinding;

import display.MapLifecycleHelper;

public class MapMotoActivity extends BaseMotoActivity<ActivityAmapBinding> {
    public MapLifecycleHelper mapLifecycleHelper;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_amap;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        mapLifecycleHelper = new MapLifecycleHelper();
        mapLifecycleHelper.bind(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The helper is only created in initData, so it is still null if the activity is destroyed
        // before that ran.
        if (mapLifecycleHelper != null) {
            mapLifecycleHelper.release();
        }
    }
}
