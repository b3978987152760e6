/*
 * Presentation shown on a secondary Display that hosts a navigation map view with exit,
 * stop-projection and resume controls. onCreate registers the dialog with the shared NaviManager,
 * inflates the layout, drives the map view through create, start and resume, and hands the touch
 * helper to ConnectionManager. dismiss reverses this by pausing, stopping and destroying the map
 * view and then unregistering the dialog. Adding to and removing from the manager's dialog list
 * both lock the NaviManager instance. Map clicks toggle the control bar.
 */
package com.garsavex.navishare.anavi;

import app.camera.ClickDispatcher;
import app.camera.ClickHandler;
import app.cmd.ConnectionManager;
import app.map.MapReadyCallback2;
import app.map.NaviManager;
import app.map.ProjectionExitClickListener;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.j;

import display.MapLifecycleHelper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.ui.uicenter.R;
import com.ui.uicenter.databinding.ViewNaviCastBinding;

public class SubMapDialog extends Presentation implements View.OnKeyListener, View.OnClickListener,
        GoogleMap.OnMapClickListener {
    // 默认模式
    public static final int DEFAULT_MODE = 0;
    /**
     * Null until onCreate runs, which is why dismiss checks it before touching the map view.
     */
    public ViewNaviCastBinding binding;
    /**
     * Read once in onCreate and passed to ConnectionManager; assigning it later does not update
     * the forwarder held there.
     */
    public j touchHelper;

    public SubMapDialog(Context context, Display display, int theme) {
        super(context, display, theme);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // The map view is torn down in the reverse of its start-up order: pause, stop, then
        // destroy, matching the create, start and resume calls in onCreate.
        if (binding != null) {
            binding.naviView.onPause();
            binding.naviView.onStop();
            binding.naviView.onDestroy();
        }
        NaviManager naviManager = NaviManager.getInstance();
        // Locks the same manager instance that onCreate locks when adding, so the shared list is
        // not changed concurrently.
        synchronized (naviManager) {
            naviManager.dialogs.remove(this);
        }
    }

    @Override
    public final void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // -1 is MATCH_PARENT for both sizes, so the window fills the whole secondary display.
        params.width = -1;
        params.height = -1;
        // Asks for the refresh rate held in the static field on MapLifecycleHelper.
        params.preferredRefreshRate = MapLifecycleHelper.refreshRate;
        // Removes the decor view's padding so the map reaches the display edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Changes made to params take effect only once they are set back on the window.
        getWindow().setAttributes(params);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // register this dialog once with the shared manager
        NaviManager naviManager = NaviManager.getInstance();
        synchronized (naviManager) {
            // The contains check keeps a repeated onCreate from adding the same dialog twice.
            if (!naviManager.dialogs.contains(this)) {
                naviManager.dialogs.add(this);
            }
        }
        // Inflated with no parent because the view becomes the dialog's root content view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_navi_cast, null);
        setContentView(view);
        binding = ViewNaviCastBinding.bind(view);
        // The map view's lifecycle is forwarded by hand: create with the saved state first, then
        // start and resume further down.
        binding.naviView.onCreate(savedInstanceState);
        // The map loads asynchronously, and the callback is built with this dialog.
        binding.naviView.getMapAsync(new MapReadyCallback2(this));
        binding.naviView.setOnKeyListener(this);
        binding.naviView.setOnClickListener(this);
        binding.naviView.onStart();
        binding.naviView.onResume();
        binding.naviView.setNavigationUiEnabled(true);
        binding.naviView.setTripProgressBarEnabled(true);
        binding.naviView.setRecenterButtonEnabled(true);
        // Exit and resume use click classes built with this dialog and a numeric selector. The
        // stop-projection button uses its own listener, built with selector 0.
        binding.tvExitNavi.setOnClickListener(new ClickDispatcher(this, 1));
        binding.tvExitProjection.setOnClickListener(new ProjectionExitClickListener(0));
        binding.tvResumeNavi.setOnClickListener(new ClickHandler(this, 2));
        // Publishes the touch helper globally; ConnectionManager keeps whatever value the field
        // holds at this moment.
        ConnectionManager.getInstance().touchForwarder = touchHelper;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        // Visible becomes GONE; GONE or INVISIBLE becomes VISIBLE, so each tap flips the bar.
        binding.llControl.setVisibility(binding.llControl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Returning false leaves every key event unconsumed, so normal dispatch carries on.
        return false;
    }

    @Override
    public final void onClick(View v) {

    }
}
