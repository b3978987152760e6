/*
 * Builds the two-tab screen in initData and keeps both fragments attached for the activity's whole
 * life, switching only their visibility, so each tab keeps its state while hidden. The fragment
 * fields and tab views are shared by initData, show and select, so show and the click listeners
 * rely on initData having run first.
 */
package com.garsavex.dvr;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.dvr.DvrFragment;
import app.dvr.MineFragment;

import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.ActivityMainDvrBinding;

/**
 * Main screen of the dashcam part: the dashcam tab (DvrFragment) and the Mine tab
 * (MineFragment), switched by the two tabs at the bottom of activity_main_dvr. A BaseActivity, as
 * its fragments (BindingFragment) and their click handlers expect of their host.
 */
public class MainActivity extends BaseActivity<ActivityMainDvrBinding> {
    public final DvrFragment dvrFragment = new DvrFragment();
    public final MineFragment mineFragment = new MineFragment();
    public TextView tabDvr;
    public TextView tabMine;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main_dvr;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tabDvr = findViewById(R.id.tv_tab_dvr);
        tabMine = findViewById(R.id.tv_tab_mine);
        tabDvr.setOnClickListener(v -> show(dvrFragment));
        tabMine.setOnClickListener(v -> show(mineFragment));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated, the fragment manager brings back the old instances in
        // the container. Removing them in this same transaction keeps them from sitting under the
        // new pair.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fl_main_container) {
                transaction.remove(restored);
            }
        }
        transaction
                .add(R.id.fl_main_container, dvrFragment)
                .add(R.id.fl_main_container, mineFragment)
                .hide(mineFragment)
                .commitNow();
        select(true);
    }

    public void show(Fragment fragment) {
        boolean dvr = fragment == dvrFragment;
        getSupportFragmentManager().beginTransaction()
                .show(fragment)
                .hide(dvr ? mineFragment : dvrFragment)
                .commit();
        select(dvr);
    }

    private void select(boolean dvr) {
        // The chosen tab gets the rgb(0x1E, 0x88, 0xE5) color and the other one gets gray.
        tabDvr.setTextColor(dvr ? Color.rgb(0x1E, 0x88, 0xE5) : Color.GRAY);
        tabMine.setTextColor(dvr ? Color.GRAY : Color.rgb(0x1E, 0x88, 0xE5));
    }
}
