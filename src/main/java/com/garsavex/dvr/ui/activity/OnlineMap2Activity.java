package com.garsavex.dvr.ui.activity;

import android.location.Location;
import android.os.Bundle;

import app.map.MapReadyCallback;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.ActivityMapBinding;

import app.callback.OnlineMapConnectionCallbacks;
import app.callback.OnlineMapConnectionFailedListener;
import app.callback.OnlineMapLocationListener;

/**
 * Map screen that uses Google Maps and fused location through a GoogleApiClient.
 */
public class OnlineMap2Activity extends BaseActivity<ActivityMapBinding> {
    public GoogleMap googleMap;
    public GoogleApiClient googleApiClient;
    public LocationRequest locationRequest;
    public Location lastLocation;
    public final MapReadyCallback mapReadyCallback = new MapReadyCallback(this, 4);
    public boolean locationRequested = false;
    /**
     * The latest fix of the location updates (accuracy within 100 m), and whether the map is still
     * to be centred on it once it is ready.
     */
    public Location currentLocation;
    public boolean pendingCameraMove = true;
    public final OnlineMapConnectionCallbacks connectionCallbacks = new OnlineMapConnectionCallbacks(this);
    public final OnlineMapConnectionFailedListener connectionFailedListener = new OnlineMapConnectionFailedListener();
    public final OnlineMapLocationListener locationListener = new OnlineMapLocationListener(this);

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_map;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // The map container (R.id.map) gets its map fragment here: BaseActivity inflates the layout
        // before the fragment host is attached, when no <fragment> tag can be inflated.
        getSupportFragmentManager().beginTransaction().replace(R.id.map, new SupportMapFragment()).commitNow();
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives asynchronously through mapReadyCallback. Do not use googleMap before
        // that callback has run.
        mapFragment.getMapAsync(mapReadyCallback);
        googleApiClient = new GoogleApiClient.Builder(this)
                // Add a connection callback (onConnected())
                .addConnectionCallbacks(connectionCallbacks)
                // Add a connection failure listener
                .addOnConnectionFailedListener(connectionFailedListener)
                // Add the LocationServices API
                .addApi(LocationServices.API)
                .build();
    }

    @Override
    public final void onStart() {
        // Connecting in onStart and disconnecting in onStop tie the client to the visible
        // lifetime. initData must already have built the client.
        googleApiClient.connect();
        super.onStart();
    }

    @Override
    public final void onStop() {
        googleApiClient.disconnect();
        super.onStop();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // stop location updates
        if (googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, locationListener);
        }
    }
}
