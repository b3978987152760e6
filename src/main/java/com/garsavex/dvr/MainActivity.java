package com.garsavex.dvr;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.dvr.DvrFragment;
import app.dvr.MineFragment;

import com.ui.uicenter.R;

/**
 * Main screen of the dashcam part: the dashcam tab (DvrFragment) and the Mine tab
 * (MineFragment), switched by the two buttons at the bottom.
 */
public class MainActivity extends AppCompatActivity {
    public final DvrFragment dvrFragment = new DvrFragment();
    public final MineFragment mineFragment = new MineFragment();
    public int containerId;
    public TextView tabDvr;
    public TextView tabMine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        root.addView(container, new LinearLayout.LayoutParams(-1, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        tabDvr = tab(getString(R.string.device));
        tabMine = tab(getString(R.string.mine));
        bar.addView(tabDvr, new LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(tabMine, new LinearLayout.LayoutParams(0, -2, 1f));
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
        tabDvr.setOnClickListener(v -> show(dvrFragment));
        tabMine.setOnClickListener(v -> show(mineFragment));
        getSupportFragmentManager().beginTransaction()
                .add(containerId, dvrFragment)
                .add(containerId, mineFragment)
                .hide(mineFragment)
                .commitNow();
        select(true);
    }

    private TextView tab(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        return view;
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
        tabDvr.setTextColor(dvr ? Color.rgb(0x1E, 0x88, 0xE5) : Color.GRAY);
        tabMine.setTextColor(dvr ? Color.GRAY : Color.rgb(0x1E, 0x88, 0xE5));
    }
}
