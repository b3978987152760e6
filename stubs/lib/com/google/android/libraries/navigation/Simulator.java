// Stand-in for the Google Navigation SDK's Simulator (not served): moves the user along the current route on the main thread.
package com.google.android.libraries.navigation;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Each tick (one second) moves the simulated user BASE_SPEED metres times the speed multiplier
 * along the route; reaching the last point is the arrival, which ends guidance.
 */
public class Simulator {
    static final double BASE_SPEED_METERS_PER_SECOND = 10d;
    static final long TICK_MS = 1000L;

    private final Navigator navigator;
    private boolean running;
    private float speedMultiplier = 1f;
    private final Runnable tick = this::step;

    Simulator(Navigator navigator) {
        this.navigator = navigator;
    }

    public void simulateLocationsAlongExistingRoute(SimulationOptions options) {
        if (navigator.routePoints().size() < 2) {
            return;
        }
        speedMultiplier = options == null ? 1f : options.getSpeedMultiplier();
        stopSimulation();
        running = true;
        navigator.mainHandler().postDelayed(tick, TICK_MS);
    }

    public void simulateLocationsAlongExistingRoute() {
        simulateLocationsAlongExistingRoute(new SimulationOptions());
    }

    public void setUserLocation(LatLng location) {
        navigator.setUserLocation(location, -1);
        navigator.notifyProgress();
    }

    public void stopSimulation() {
        running = false;
        navigator.mainHandler().removeCallbacks(tick);
    }

    boolean isRunning() {
        return running;
    }

    private void step() {
        if (!running) {
            return;
        }
        List<LatLng> route = navigator.routePoints();
        LatLng here = navigator.userLocation();
        int index = navigator.progressIndex();
        if (route.size() < 2 || here == null) {
            stopSimulation();
            return;
        }
        double budget = BASE_SPEED_METERS_PER_SECOND * speedMultiplier;
        while (budget > 0 && index < route.size() - 1) {
            LatLng next = route.get(index + 1);
            double leg = RouteTokens.distance(here, next);
            if (leg <= budget) {
                budget -= leg;
                here = next;
                index++;
            } else {
                double f = budget / leg;
                here = new LatLng(here.latitude + (next.latitude - here.latitude) * f,
                        here.longitude + (next.longitude - here.longitude) * f);
                budget = 0;
            }
        }
        navigator.setUserLocation(here, index);
        if (index >= route.size() - 1) {
            running = false;
            navigator.onArrived();
            return;
        }
        navigator.notifyProgress();
        navigator.mainHandler().postDelayed(tick, TICK_MS);
    }
}
