package com.garsavex.navishare.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.camera.core.impl.DispatchingCallback;
import androidx.car.app.CarContext;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.Distance;
import androidx.car.app.navigation.NavigationManager;
import androidx.car.app.navigation.NavigationManagerCallback;
import androidx.car.app.navigation.model.Destination;
import androidx.car.app.navigation.model.Step;
import androidx.car.app.navigation.model.TravelEstimate;
import androidx.car.app.navigation.model.Trip;

import com.garsavex.log.util.ZyLog;

import java.util.ArrayList;
import java.util.List;

import app.navigation.state.NavigationState;
import app.navigation.state.NavigationStepper;

/**
 * Guidance on the car screen. executeInstructions replays a list of navigation states through a
 * NavigationStepper; each state updates the trip (destinations, steps, estimates), which goes to
 * the host's NavigationManager and to the session's listener, which redraws the navigation screen.
 * The host's stop, or stopNavigation, ends the trip.
 */
public class NavigationService extends Service {

    /** Receives the whole guidance state after every change. */
    public interface Listener {
        void navigationStateChanged(boolean navigating, boolean rerouting, boolean arrived,
                                    List routeSteps, List steps, TravelEstimate travelEstimate,
                                    Distance distance, boolean hasNextStep, boolean hasLanes,
                                    CarIcon lanes);
    }

    public class LocalBinder extends Binder {
        public NavigationService getService() {
            return NavigationService.this;
        }
    }

    private final LocalBinder binder = new LocalBinder();
    private CarContext carContext;
    private Listener listener;
    private NavigationManager navigationManager;
    private NavigationStepper stepper;

    private boolean navigating;
    private boolean rerouting;
    private boolean arrived;
    private final List<Destination> destinations = new ArrayList<>();
    private final List<Step> steps = new ArrayList<>();
    private TravelEstimate stepEstimate;
    private TravelEstimate tripEstimate;
    private Distance stepDistance;
    private boolean showNextStep;
    private boolean showLanes;
    private CarIcon junctionImage;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        clearCarContext();
        return super.onUnbind(intent);
    }

    public void setCarContext(CarContext carContext, Listener listener) {
        this.carContext = carContext;
        this.listener = listener;
        navigationManager = carContext.getCarService(NavigationManager.class);
        navigationManager.setNavigationManagerCallback(new NavigationManagerCallback() {
            @Override
            public void onStopNavigation() {
                stopNavigation();
            }

            @Override
            public void onAutoDriveEnabled() {
                ZyLog.d("car host asked for auto drive");
            }
        });
    }

    public void clearCarContext() {
        stopNavigation();
        if (navigationManager != null) {
            navigationManager.clearNavigationManagerCallback();
        }
        navigationManager = null;
        carContext = null;
        listener = null;
    }

    /** Replays the states, replacing a replay that is still running. */
    public void executeInstructions(List<NavigationState> instructions) {
        stopStepper();
        stepper = new NavigationStepper(new ArrayList<>(instructions), new DispatchingCallback(this, 27));
    }

    public void stopNavigation() {
        stopStepper();
        if (navigating && navigationManager != null) {
            navigationManager.navigationEnded();
        }
        resetTrip();
        notifyListener();
    }

    private void stopStepper() {
        if (stepper != null) {
            stepper.handler.removeCallbacksAndMessages(null);
            stepper = null;
        }
    }

    private void resetTrip() {
        navigating = false;
        rerouting = false;
        arrived = false;
        destinations.clear();
        steps.clear();
        stepEstimate = null;
        tripEstimate = null;
        stepDistance = null;
        showNextStep = false;
        showLanes = false;
        junctionImage = null;
    }

    /** Applies one state; next is the state that follows it, or null for the last one. */
    public static void updateNavigationState(NavigationService service, NavigationState state, NavigationState next) {
        service.apply(state);
    }

    private void apply(NavigationState state) {
        switch (state.action) {
            case START_NAVIGATION:
                resetTrip();
                navigating = true;
                if (navigationManager != null) {
                    navigationManager.navigationStarted();
                }
                break;
            case END_NAVIGATION:
                stopNavigation();
                return;
            case ADD_DESTINATION_NAVIGATION:
                destinations.add(state.destination);
                break;
            case POP_DESTINATION_NAVIGATION:
                if (!destinations.isEmpty()) {
                    destinations.remove(0);
                }
                break;
            case ADD_STEP_NAVIGATION:
                steps.add(state.step);
                break;
            case POP_STEP_NAVIGATION:
                if (!steps.isEmpty()) {
                    steps.remove(0);
                }
                break;
            case SET_REROUTING:
                rerouting = true;
                tripEstimate = state.tripEstimate;
                break;
            case SET_ARRIVED:
                arrived = true;
                rerouting = false;
                break;
            case SET_TRIP_POSITION_NAVIGATION:
                rerouting = false;
                stepDistance = state.distance;
                stepEstimate = state.stepEstimate;
                tripEstimate = state.tripEstimate;
                // The simulator's per-section flag (showLabel) says whether its step has lanes.
                showNextStep = state.showIcon;
                showLanes = state.showLabel;
                junctionImage = state.icon;
                break;
            default:
                break;
        }
        updateTrip();
        notifyListener();
    }

    private void updateTrip() {
        if (!navigating || navigationManager == null) {
            return;
        }
        Trip.Builder trip = new Trip.Builder();
        if (rerouting) {
            trip.setLoading(true);
        } else {
            if (tripEstimate != null) {
                for (Destination destination : destinations) {
                    trip.addDestination(destination, tripEstimate);
                }
            }
            if (stepEstimate != null) {
                for (Step step : steps) {
                    trip.addStep(step, stepEstimate);
                }
            }
        }
        try {
            navigationManager.updateTrip(trip.build());
        } catch (RuntimeException e) {
            ZyLog.e(e);
        }
    }

    private void notifyListener() {
        if (listener != null) {
            // No route steps yet (null) shows the route as loading.
            List<Step> routeSteps = steps.isEmpty() ? null : new ArrayList<>(steps);
            listener.navigationStateChanged(navigating, rerouting, arrived, routeSteps,
                    new ArrayList<>(steps), tripEstimate, stepDistance, showNextStep, showLanes, junctionImage);
        }
    }
}
