// Stand-in for the Google Navigation SDK's NavigationView (not served): a Maps MapView with the guidance header and trip progress bar drawn over it.
package com.google.android.libraries.navigation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;
import java.util.Locale;

/**
 * Forwards the activity lifecycle to its MapView. While the navigation UI is enabled, the header
 * shows the guidance state and the footer (trip progress bar) the distance left; the map shows the
 * route and the user's position. It follows the navigator NavigationApi handed out.
 */
public class NavigationView extends FrameLayout implements Navigator.ProgressListener {
    private final MapView mapView;
    private final TextView header;
    private final TextView tripProgress;
    private final TextView recenter;
    private boolean navigationUiEnabled = true;
    private boolean tripProgressBarEnabled;
    private GoogleMap map;
    private Polyline routeLine;
    private Marker userMarker;
    private Navigator navigator;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mapView = new MapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        header = label(context, Color.rgb(0x0b, 0x57, 0x3d));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        tripProgress = label(context, Color.rgb(0x20, 0x20, 0x20));
        addView(tripProgress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        recenter = label(context, Color.rgb(0x1a, 0x73, 0xe8));
        recenter.setText("Re-center");
        recenter.setOnClickListener(v -> moveToUser());
        addView(recenter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        recenter.setVisibility(View.GONE);
        tripProgress.setVisibility(View.GONE);
    }

    private static TextView label(Context context, int background) {
        TextView view = new TextView(context);
        view.setBackgroundColor(background);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 16, 24, 16);
        view.setTextSize(16);
        return view;
    }

    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(googleMap -> {
            map = googleMap;
            onProgress(navigator);
        });
        navigator = NavigationApi.currentNavigator();
        if (navigator != null) {
            navigator.addProgressListener(this);
        }
        onProgress(navigator);
    }

    public void onStart() {
        mapView.onStart();
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onStop() {
        mapView.onStop();
    }

    public void onDestroy() {
        if (navigator != null) {
            navigator.removeProgressListener(this);
        }
        mapView.onDestroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        mapView.getMapAsync(callback);
    }

    public void setNavigationUiEnabled(boolean enabled) {
        navigationUiEnabled = enabled;
        onProgress(navigator);
    }

    public void setTripProgressBarEnabled(boolean enabled) {
        tripProgressBarEnabled = enabled;
        onProgress(navigator);
    }

    public void setRecenterButtonEnabled(boolean enabled) {
        recenter.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onProgress(Navigator navigator) {
        boolean guiding = navigator != null && navigator.isGuidanceRunning();
        Waypoint destination = navigator == null ? null : navigator.destination();
        header.setVisibility(navigationUiEnabled ? View.VISIBLE : View.GONE);
        // The header shows only these fixed texts and the destination title; the SDK's navigation
        // header shows turn-by-turn maneuver instructions with road names and distances to the
        // next turn.
        if (destination == null) {
            header.setText("No destination");
        } else if (guiding) {
            String name = destination.getTitle();
            header.setText(name == null || name.isEmpty() ? "Head to the destination" : "Head to " + name);
        } else if (navigator.remainingMeters() < 1) {
            header.setText("You have arrived");
        } else {
            header.setText("Route ready");
        }
        tripProgress.setVisibility(navigationUiEnabled && tripProgressBarEnabled && destination != null ? View.VISIBLE : View.GONE);
        if (destination != null) {
            tripProgress.setText(String.format(Locale.US, "%.1f km left", navigator.remainingMeters() / 1000d));
        }
        drawRoute(navigator);
    }

    private void drawRoute(Navigator navigator) {
        if (map == null || navigator == null) {
            return;
        }
        List<LatLng> points = navigator.routePoints();
        if (routeLine != null) {
            routeLine.remove();
            routeLine = null;
        }
        if (points.size() > 1) {
            routeLine = map.addPolyline(new PolylineOptions().addAll(points).color(Color.rgb(0x1a, 0x73, 0xe8)).width(12f));
        }
        LatLng user = navigator.userLocation();
        if (user != null) {
            if (userMarker == null) {
                // The user appears as a plain default marker, and the camera moves only when
                // Re-center is tapped; the SDK draws its own navigation position indicator and
                // keeps the camera following it during guidance.
                userMarker = map.addMarker(new MarkerOptions().position(user));
            } else {
                userMarker.setPosition(user);
            }
        }
    }

    private void moveToUser() {
        if (map != null && navigator != null && navigator.userLocation() != null) {
            map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(navigator.userLocation(), 16f));
        }
    }
}
