/*
 * Builds the car navigation template from public fields that NavigationStateListener writes before
 * it invalidates the screen. Each onGetTemplate call resets the map controller's selection and
 * adds a Stop action strip. It also adds a map strip of pan, recenter, zoom-out and zoom-in
 * buttons, wired to ScreenClickListener codes 0 to 3, and registers a pan-mode callback. While
 * navigating, it adds the travel estimate and one kind of navigation info: a loading routing info,
 * an arrival message, or the current step with its distance, an optional next step and a junction
 * image.
 */
package car;

import androidx.camera.core.impl.DispatchingCallback;
import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Distance;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.model.Template;
import androidx.car.app.model.Toggle;
import androidx.car.app.model.constraints.ActionsConstraints;
import androidx.car.app.model.constraints.CarColorConstraints;
import androidx.car.app.model.constraints.CarIconConstraints;
import androidx.car.app.model.constraints.CarTextConstraints;
import androidx.car.app.navigation.model.Lane;
import androidx.car.app.navigation.model.Maneuver;
import androidx.car.app.navigation.model.MessageInfo;
import androidx.car.app.navigation.model.NavigationTemplate;
import androidx.car.app.navigation.model.PanModeDelegateImpl;
import androidx.car.app.navigation.model.RoutingInfo;
import androidx.car.app.navigation.model.Step;
import androidx.car.app.navigation.model.TravelEstimate;
import androidx.core.graphics.drawable.IconCompat;

import com.ui.uicenter.R;

import java.util.List;
import java.util.Objects;

public final class NavigationScreen extends Screen {
    
    /**
     * Gives click handlers access to the session's navigation service, which the Stop button uses.
     */
    public final NavigationSession session;
    /**
     * Read only when not rerouting and routeSteps is non-null. It then replaces the step view with
     * the arrival message.
     */
    public boolean arrived;
    /**
     * Distance to the current step. It must be non-null whenever a step is shown, or
     * requireNonNull throws.
     */
    public Distance distance;
    /**
     * When set, the current step's lanes and its lanes image are copied, and that image must be
     * non-null.
     */
    public boolean hasLanes;
    public boolean hasNextStep;
    public boolean navigating;
    /**
     * When set, the pan icon is tinted blue.
     */
    public boolean recenterHighlighted;
    /**
     * Checked only for null: null shows the loading state even when rerouting is false.
     */
    public List routeSteps;
    public boolean rerouting;
    /**
     * Map controller whose selection fields are reset on each build and whose camera the zoom
     * buttons move.
     */
    public final NavigationMapController state;
    /**
     * Element 0 is the current step and must exist when steps are shown. Element 1 is used as the
     * next step only if hasNextStep is set.
     */
    public List steps;
    public androidx.car.app.navigation.model.TravelEstimate travelEstimate;
    /**
     * Shown as the junction image when non-null, after it is checked against the default icon
     * constraints.
     */
    public CarIcon lanesImage;
    /** Set by the pan-mode listener while the driver pans the map. */
    public boolean isInPanMode;

    public NavigationScreen(CarContext carContext, NavigationSession navigationSession, NavigationMapController navigationMapController) {
        super(carContext);
        this.session = navigationSession;
        this.state = navigationMapController;
    }

    @Override // androidx.car.app.Screen
    public Template onGetTemplate() {
        // Clears the selection on every rebuild: hasSelection false, itemCount 0 and selectedIndex
        // -1.
        NavigationMapController mapController = this.state;
        mapController.hasSelection = false;
        mapController.itemCount = 0;
        mapController.selectedIndex = -1;
        NavigationTemplate.Builder builder = new NavigationTemplate.Builder();
        CarColor secondary = CarColor.SECONDARY;
        CarColorConstraints constraints = CarColorConstraints.UNCONSTRAINED;
        Objects.requireNonNull(secondary);
        constraints.validateOrThrow(secondary);
        builder.setBackgroundColor(secondary);
        ActionStrip.Builder stopStripBuilder = new ActionStrip.Builder();
        Action.Builder stopActionBuilder = new Action.Builder();
        stopActionBuilder.setTitle(CarText.create("Stop"));
        // Code 0 makes ScreenClickListener stop navigation through the session's navigation
        // service.
        stopActionBuilder.setOnClickListener(new ScreenClickListener(this, 0));
        stopStripBuilder.addAction(stopActionBuilder.build());
        ActionStrip actionStrip = stopStripBuilder.build();
        // Throws if the strip breaks the navigation template's action limits.
        ActionsConstraints.ACTIONS_CONSTRAINTS_NAVIGATION.validateOrThrow(actionStrip.getActions());
        builder.setActionStrip(actionStrip);
        IconCompat panIcon = IconCompat.createWithResource(getCarContext(), R.drawable.ic_pan_24);
        CarIcon.Builder panIconBuilder = new CarIcon.Builder(panIcon);
        if (this.recenterHighlighted) {
            CarColor blue = CarColor.BLUE;
            Objects.requireNonNull(blue);
            constraints.validateOrThrow(blue);
            panIconBuilder.setTint(blue);
        }
        ActionStrip.Builder mapActions = new ActionStrip.Builder();
        Action panAction = Action.PAN;
        // Copies the standard PAN action. Its background falls back to DEFAULT when PAN has none.
        // Flags and the enabled state are then reset to PAN's own values, which replace the
        // earlier setFlags(0) and setEnabled(true).
        Action.Builder panActionBuilder = new Action.Builder(panAction);
        panActionBuilder.setEnabled(true);
        CarColor defaultColor = CarColor.DEFAULT;
        panActionBuilder.setFlags(0);
        Objects.requireNonNull(panAction);
        CarColor background = panAction.getBackgroundColor();
        if (background == null) {
            background = defaultColor;
        }
        panActionBuilder.setBackgroundColor(background);
        panActionBuilder.setFlags(panAction.getFlags());
        panActionBuilder.setEnabled(panAction.isEnabled());
        CarIcon panCarIcon = panIconBuilder.build();
        CarIconConstraints carIconConstraints = CarIconConstraints.DEFAULT;
        carIconConstraints.validateOrThrow(panCarIcon);
        panActionBuilder.setIcon(panCarIcon);
        mapActions.addAction(panActionBuilder.build());
        Action.Builder recenterActionBuilder = new Action.Builder();
        // Recenter (code 1), zoom-out (code 2) and zoom-in (code 3) follow on the map strip in
        // that order.
        CarIcon recenterCarIcon = new CarIcon.Builder(IconCompat.createWithResource(getCarContext(), R.drawable.ic_recenter_24)).build();
        carIconConstraints.validateOrThrow(recenterCarIcon);
        recenterActionBuilder.setIcon(recenterCarIcon);
        recenterActionBuilder.setOnClickListener(new ScreenClickListener(this, 1));
        mapActions.addAction(recenterActionBuilder.build());
        Action.Builder zoomOutActionBuilder = new Action.Builder();
        CarIcon zoomOutCarIcon = new CarIcon.Builder(IconCompat.createWithResource(getCarContext(), R.drawable.ic_zoom_out_24)).build();
        carIconConstraints.validateOrThrow(zoomOutCarIcon);
        zoomOutActionBuilder.setIcon(zoomOutCarIcon);
        zoomOutActionBuilder.setOnClickListener(new ScreenClickListener(this, 2));
        mapActions.addAction(zoomOutActionBuilder.build());
        Action.Builder zoomInActionBuilder = new Action.Builder();
        CarIcon zoomInCarIcon = new CarIcon.Builder(IconCompat.createWithResource(getCarContext(), R.drawable.ic_zoom_in_24)).build();
        carIconConstraints.validateOrThrow(zoomInCarIcon);
        zoomInActionBuilder.setIcon(zoomInCarIcon);
        zoomInActionBuilder.setOnClickListener(new ScreenClickListener(this, 3));
        mapActions.addAction(zoomInActionBuilder.build());
        ActionStrip mapButtons = mapActions.build();
        // The map strip has its own, separate action limits, checked here before it is set.
        ActionsConstraints.ACTIONS_CONSTRAINTS_MAP.validateOrThrow(mapButtons.getActions());
        builder.setMapActionStrip(mapButtons);
        // The DispatchingCallback built on this screen with code 9 is the one registered as the
        // template's pan-mode listener.
        DispatchingCallback panCallback = new DispatchingCallback(this, 9);
        DispatchingCallback toggleCallback = new DispatchingCallback(panCallback, 1);
        Toggle.Builder toggleBuilder = new Toggle.Builder(toggleCallback);

        Toggle panToggle = toggleBuilder.build();
        builder.setPanModeListener(panCallback);
        if (navigating) {
            TravelEstimate travelEstimate = this.travelEstimate;
            if (travelEstimate != null) {
                // Of the negative remaining times, only -1 is accepted. For example, -5 throws,
                // while -1 or 0 passes.
                if (travelEstimate.getRemainingTimeSeconds() < 0 && travelEstimate.getRemainingTimeSeconds() != -1) {
                    throw new IllegalArgumentException("The destination travel estimate's remaining time must be greater or equal to zero");
                }
                builder.setDestinationTravelEstimate(travelEstimate);
            }
            // Precedence is fixed: rerouting or missing route steps wins over arrived, which wins
            // over the step view. For example, arrived together with rerouting still shows
            // loading.
            if (this.rerouting || this.routeSteps == null) {
                RoutingInfo.Builder routingInfo = new RoutingInfo.Builder();
                routingInfo.setLoading(true);
                builder.setNavigationInfo(routingInfo.build());
            } else if (this.arrived) {
                String str = getCarContext().getString(R.string.navigation_arrived);
                Objects.requireNonNull(str);
                MessageInfo.Builder messageInfo = new MessageInfo.Builder(CarText.create(str));
                CarTextConstraints.TEXT_ONLY.validateOrThrow(CarText.create(str));
                builder.setNavigationInfo(messageInfo.build());
            } else {
                RoutingInfo.Builder routingInfo2 = new RoutingInfo.Builder();
                // The current step is rebuilt from the cue, maneuver and road of steps[0], and the
                // maneuver must be non-null.
                Step step = (Step) this.steps.get(0);
                Step.Builder stepBuilder = new Step.Builder(step.getCue().toCharSequence());
                Maneuver maneuver = step.getManeuver();
                Objects.requireNonNull(maneuver);
                stepBuilder.setManeuver(maneuver);
                stepBuilder.setRoad(step.getRoad().toCharSequence());
                if (this.hasLanes) {
                    for (Lane lane : step.getLanes()) {
                        Objects.requireNonNull(lane);
                        stepBuilder.addLane(lane);
                    }
                    CarIcon carIcon3 = step.getLanesImage();
                    Objects.requireNonNull(carIcon3);
                    stepBuilder.setLanesImage(carIcon3);
                }
                Step b2 = stepBuilder.build();
                Distance distance = this.distance;
                Objects.requireNonNull(distance);
                routingInfo2.setCurrentStep(b2, distance);
                // A one-element steps list with hasNextStep set shows no next step, because a
                // second element is also required.
                if (this.hasNextStep && this.steps.size() > 1) {
                    Step next = (Step) this.steps.get(1);
                    Objects.requireNonNull(next);
                    routingInfo2.setNextStep(next);
                }
                CarIcon carIcon4 = this.lanesImage;
                if (carIcon4 != null) {
                    carIconConstraints.validateOrThrow(carIcon4);
                    routingInfo2.setJunctionImage(carIcon4);
                }
                builder.setNavigationInfo(routingInfo2.build());
            }
        }
        if (actionStrip != null) {
            return builder.build();
        }
        throw new IllegalStateException("Action strip for this template must be set");
    }
}
