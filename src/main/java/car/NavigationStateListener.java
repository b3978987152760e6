/*
 * Copies each navigation-service state update into the map screen's public fields, then asks the
 * host to redraw. All ten values, nulls included, are replaced together before invalidate is
 * called, so the next onGetTemplate reads one consistent update.
 */
package car;

import androidx.car.app.AppManager;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.Distance;
import androidx.lifecycle.Lifecycle;

import com.garsavex.navishare.service.NavigationService;

import java.util.List;

public final class NavigationStateListener implements NavigationService.Listener {
    public final NavigationSession session;

    public NavigationStateListener(NavigationSession session) {
        this.session = session;
    }

    @Override // com.garsavex.navishare.service.NavigationService.Listener
    public void navigationStateChanged(boolean navigating, boolean rerouting, boolean arrived, List routeSteps, List steps, androidx.car.app.navigation.model.TravelEstimate travelEstimate, Distance distance, boolean hasNextStep, boolean hasLanes, CarIcon lanes) {
        NavigationScreen navigationScreen = this.session.mapScreen;
        navigationScreen.navigating = navigating;
        navigationScreen.rerouting = rerouting;
        navigationScreen.arrived = arrived;
        navigationScreen.routeSteps = routeSteps;
        navigationScreen.steps = steps;
        navigationScreen.distance = distance;
        navigationScreen.travelEstimate = travelEstimate;
        navigationScreen.hasNextStep = hasNextStep;
        navigationScreen.hasLanes = hasLanes;
        navigationScreen.lanesImage = lanes;
        // Invalidation happens only once the screen is at least STARTED. Earlier updates are just
        // stored and appear when the template is next built.
        if (navigationScreen.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            AppManager nManager = navigationScreen.getCarContext().getCarService(AppManager.class);
            nManager.invalidate();
        }
    }
}
