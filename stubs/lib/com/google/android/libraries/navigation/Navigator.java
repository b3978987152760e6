// Stand-in for the Google Navigation SDK's Navigator (not served): destinations, custom route tokens, guidance and its simulator, kept in this process.
package com.google.android.libraries.navigation;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One navigator per process, handed out by NavigationApi.getNavigator once the terms are accepted.
 * setDestinations follows the path a custom route token carries (see RouteTokens); without a token
 * it goes straight from the user's location to the destination. Guidance walks that path; the
 * simulator moves the user along it on the main thread. Real guidance follows the device: each of
 * its location fixes (the platform's GPS provider) puts the user on the nearest point of the route
 * ahead, as the SDK snaps the device to the road; a fix near the route's end is the arrival.
 */
public class Navigator {

    public enum RouteStatus {
        OK,
        NO_ROUTE_FOUND,
        NETWORK_ERROR,
        QUOTA_CHECK_FAILED,
        ROUTE_CANCELED,
        LOCATION_DISABLED,
        LOCATION_UNKNOWN,
        WAYPOINT_ERROR
    }

    /** Progress callback the navigation view listens to. */
    interface ProgressListener {
        void onProgress(Navigator navigator);
    }

    /** How near the route's end a device fix must be to count as the arrival. */
    static final double ARRIVAL_METERS = 20d;

    private final Application application;
    private final LocationListener deviceFixes = this::onDeviceLocation;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Simulator simulator;
    private final List<ProgressListener> progressListeners = new CopyOnWriteArrayList<>();
    private final List<LatLng> route = new ArrayList<>();
    private Waypoint destination;
    private boolean guidanceRunning;
    private int audioGuidance;
    private int taskRemovedBehavior;
    private String navUpdatesService;
    private int navUpdatesSteps;
    /** Index of the route point the user has passed last. */
    private int progressIndex;
    private LatLng userLocation;

    Navigator(Application application) {
        this.application = application;
        this.simulator = new Simulator(this);
    }

    public void setTaskRemovedBehavior(int behavior) {
        this.taskRemovedBehavior = behavior;
    }

    /**
     * Names the service of the given package that wants turn-by-turn updates. Returns false when
     * the package is not this app's or the class does not exist in it.
     */
    public boolean registerServiceForNavUpdates(String packageName, String serviceName, int numNextStepsToPreview) {
        if (packageName == null || !packageName.equals(application.getPackageName())) {
            return false;
        }
        try {
            Class.forName(serviceName, false, application.getClassLoader());
        } catch (ClassNotFoundException e) {
            return false;
        }
        navUpdatesService = serviceName;
        navUpdatesSteps = numNextStepsToPreview;
        return true;
    }

    public ListenableResultFuture<RouteStatus> setDestinations(List<Waypoint> destinations, CustomRoutesOptions options) {
        ResultFuture<RouteStatus> future = new ResultFuture<>(mainHandler);
        future.complete(planRoute(destinations, options == null ? null : options.getRouteToken()));
        return future;
    }

    public ListenableResultFuture<RouteStatus> setDestinations(List<Waypoint> destinations) {
        return setDestinations(destinations, null);
    }

    private synchronized RouteStatus planRoute(List<Waypoint> destinations, String routeToken) {
        if (destinations == null || destinations.isEmpty()) {
            return RouteStatus.WAYPOINT_ERROR;
        }
        Waypoint last = destinations.get(destinations.size() - 1);
        List<LatLng> path = RouteTokens.pathOf(routeToken);
        if (path.size() < 2) {
            if (routeToken != null && !routeToken.isEmpty()) {
                // A token that carries no path cannot be followed.
                return RouteStatus.NO_ROUTE_FOUND;
            }
            LatLng start = currentLocation();
            if (start == null) {
                return RouteStatus.LOCATION_UNKNOWN;
            }
            path = new ArrayList<>();
            path.add(start);
            for (Waypoint waypoint : destinations) {
                path.add(waypoint.getPosition());
            }
        }
        stopGuidance();
        route.clear();
        route.addAll(path);
        destination = last;
        progressIndex = 0;
        userLocation = route.get(0);
        notifyProgress();
        return RouteStatus.OK;
    }

    /** The simulated location when one is set, else the platform's last fix, else null. */
    private LatLng currentLocation() {
        if (userLocation != null) {
            return userLocation;
        }
        LocationManager manager = locationManager();
        if (manager == null) {
            return null;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.FUSED_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null) {
                return new LatLng(fix.getLatitude(), fix.getLongitude());
            }
        }
        return null;
    }

    /** The platform's location service, or null without a location permission. */
    private LocationManager locationManager() {
        if (application.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && application.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return (LocationManager) application.getSystemService(Application.LOCATION_SERVICE);
    }

    /** Starts or ends following the device's fixes, which arrive on the main thread. */
    private void followDevice(boolean follow) {
        LocationManager manager = locationManager();
        if (manager == null) {
            return;
        }
        manager.removeUpdates(deviceFixes);
        if (follow) {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, deviceFixes, Looper.getMainLooper());
        }
    }

    /** A fix of the device during real guidance (the simulator's locations replace the device's). */
    private void onDeviceLocation(Location fix) {
        boolean arrived;
        synchronized (this) {
            if (!guidanceRunning || simulator.isRunning() || route.size() < 2) {
                return;
            }
            LatLng here = new LatLng(fix.getLatitude(), fix.getLongitude());
            double nearest = Double.MAX_VALUE;
            for (int i = progressIndex; i < route.size() - 1; i++) {
                LatLng onLeg = nearestOnLeg(here, route.get(i), route.get(i + 1));
                double meters = RouteTokens.distance(here, onLeg);
                if (meters < nearest) {
                    nearest = meters;
                    userLocation = onLeg;
                    progressIndex = i;
                }
            }
            LatLng end = route.get(route.size() - 1);
            arrived = RouteTokens.distance(userLocation, end) < ARRIVAL_METERS;
            if (arrived) {
                userLocation = end;
                progressIndex = route.size() - 1;
            }
        }
        if (arrived) {
            onArrived();
        } else {
            notifyProgress();
        }
    }

    /** The point of the leg a-b nearest to p (a flat projection, close enough along one leg). */
    private static LatLng nearestOnLeg(LatLng p, LatLng a, LatLng b) {
        double k = Math.cos(Math.toRadians(a.latitude));
        double dx = (b.longitude - a.longitude) * k;
        double dy = b.latitude - a.latitude;
        double length = dx * dx + dy * dy;
        double t = length == 0 ? 0 : ((p.longitude - a.longitude) * k * dx + (p.latitude - a.latitude) * dy) / length;
        t = Math.max(0, Math.min(1, t));
        return new LatLng(a.latitude + (b.latitude - a.latitude) * t, a.longitude + (b.longitude - a.longitude) * t);
    }

    public synchronized void clearDestinations() {
        stopGuidance();
        route.clear();
        destination = null;
        progressIndex = 0;
        notifyProgress();
    }

    public synchronized void startGuidance() {
        if (route.size() < 2) {
            return;
        }
        guidanceRunning = true;
        followDevice(true);
        notifyProgress();
    }

    public synchronized void stopGuidance() {
        simulator.stopSimulation();
        followDevice(false);
        if (guidanceRunning) {
            guidanceRunning = false;
            notifyProgress();
        }
    }

    public synchronized boolean isGuidanceRunning() {
        return guidanceRunning;
    }

    public void setAudioGuidance(int audioGuidance) {
        this.audioGuidance = audioGuidance;
    }

    public Simulator getSimulator() {
        return simulator;
    }

    // ---- state shared with the simulator and the navigation view ----

    synchronized List<LatLng> routePoints() {
        return new ArrayList<>(route);
    }

    synchronized LatLng userLocation() {
        return userLocation;
    }

    synchronized Waypoint destination() {
        return destination;
    }

    synchronized int progressIndex() {
        return progressIndex;
    }

    synchronized void setUserLocation(LatLng location, int passedIndex) {
        userLocation = location;
        if (passedIndex >= 0) {
            progressIndex = Math.min(passedIndex, Math.max(0, route.size() - 1));
        }
    }

    /** Metres left from the user's position to the end of the route. */
    synchronized double remainingMeters() {
        if (route.size() < 2 || userLocation == null) {
            return 0;
        }
        double meters = RouteTokens.distance(userLocation, route.get(Math.min(progressIndex + 1, route.size() - 1)));
        for (int i = progressIndex + 1; i < route.size() - 1; i++) {
            meters += RouteTokens.distance(route.get(i), route.get(i + 1));
        }
        return meters;
    }

    /** Arrival ends guidance, as the SDK does once the last waypoint is reached. */
    void onArrived() {
        synchronized (this) {
            guidanceRunning = false;
            followDevice(false);
        }
        notifyProgress();
    }

    void addProgressListener(ProgressListener listener) {
        progressListeners.add(listener);
    }

    void removeProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
    }

    void notifyProgress() {
        for (ProgressListener listener : progressListeners) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                listener.onProgress(this);
            } else {
                mainHandler.post(() -> listener.onProgress(this));
            }
        }
    }

    Handler mainHandler() {
        return mainHandler;
    }

    int audioGuidance() {
        return audioGuidance;
    }
}
