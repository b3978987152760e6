package car;

import androidx.camera.core.impl.e0_2;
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

/**
 * Renders the navigation fields, which NavigationStateListener writes, into a NavigationTemplate
 * on every rebuild.
 */
public final class NavigationScreen extends Screen {
    
    public final NavigationSession session;
    public boolean arrived;
    public Distance distance;
    public boolean hasLanes;
    public boolean hasNextStep;
    public boolean navigating;
    public boolean recenterHighlighted;
    public List routeSteps;
    public boolean rerouting;
    public final NavigationMapController state;
    public List steps;
    public androidx.car.app.navigation.model.TravelEstimate travelEstimate;
    public CarIcon lanesImage;

    public NavigationScreen(CarContext carContext, NavigationSession navigationSession, NavigationMapController navigationMapController) {
        super(carContext);
        this.session = navigationSession;
        this.state = navigationMapController;
    }

    @Override // androidx.car.app.Screen
    public Template onGetTemplate() {
        // Each template rebuild clears the map controller's selection state.
        NavigationMapController mapController = this.state;
        mapController.hasSelection = false;
        mapController.itemCount = 0;
        mapController.selectedIndex = -1;
        NavigationTemplate.Builder builder = new NavigationTemplate.Builder();
        CarColor secondary = CarColor.SECONDARY;
        CarColorConstraints constraints = CarColorConstraints.b;
        Objects.requireNonNull(secondary);
        // Each colour is checked against the colour constraints before it is stored in the
        // builder.
        constraints.a(secondary);
        builder.b = secondary;
        ActionStrip.Builder stopStripBuilder = new ActionStrip.Builder();
        Action.Builder stopActionBuilder = new Action.Builder();
        stopActionBuilder.b = CarText.create("Stop");
        stopActionBuilder.d = OnClickDelegateImpl.create(new ScreenClickListener(this, 0));
        stopStripBuilder.a(stopActionBuilder.a());
        ActionStrip actionStrip = stopStripBuilder.b();
        // The stop strip is checked against the action-strip constraints. It also satisfies the
        // required-strip check at the end of this method.
        ActionsConstraints.o.a(actionStrip.getActions());
        builder.d = actionStrip;
        IconCompat panIcon = IconCompat.b(R.drawable.ic_pan_24, this.b);
        CarIcon.Builder panIconBuilder = new CarIcon.Builder(panIcon);
        // The pan icon is tinted blue only while recenterHighlighted is set.
        if (this.recenterHighlighted) {
            CarColor blue = CarColor.BLUE;
            Objects.requireNonNull(blue);
            constraints.a(blue);
            panIconBuilder.b = blue;
        }
        ActionStrip.Builder mapActions = new ActionStrip.Builder();
        Action panAction = Action.PAN;
        Action.Builder panActionBuilder = new Action.Builder(0);
        panActionBuilder.a = true;
        CarColor defaultColor = panActionBuilder.e = CarColor.DEFAULT;
        panActionBuilder.f = 1;
        panActionBuilder.g = 0;
        // Copies every property of the stock PAN action, then replaces only the icon, so the
        // button keeps PAN's type, flags and handler.
        Objects.requireNonNull(panAction);
        panActionBuilder.f = panAction.getType();
        panActionBuilder.c = panAction.getIcon();
        panActionBuilder.b = panAction.getTitle();
        panActionBuilder.d = panAction.getOnClickDelegate();
        CarColor background = panAction.getBackgroundColor();
        // Falls back to the default colour when PAN has no background colour.
        if (background == null) {
            background = defaultColor;
        }
        panActionBuilder.e = background;
        panActionBuilder.g = panAction.getFlags();
        panActionBuilder.a = panAction.isEnabled();
        CarIcon panCarIcon = panIconBuilder.a();
        CarIconConstraints carIconConstraints = CarIconConstraints.c;
        carIconConstraints.b(panCarIcon);
        panActionBuilder.c = panCarIcon;
        mapActions.a(panActionBuilder.a());
        Action.Builder recenterActionBuilder = new Action.Builder();
        CarIcon recenterCarIcon = new CarIcon.Builder(IconCompat.b(R.drawable.ic_recenter_24, this.b)).a();
        carIconConstraints.b(recenterCarIcon);
        recenterActionBuilder.c = recenterCarIcon;
        recenterActionBuilder.d = OnClickDelegateImpl.create(new ScreenClickListener(this, 1));
        mapActions.a(recenterActionBuilder.a());
        Action.Builder zoomOutActionBuilder = new Action.Builder();
        CarIcon zoomOutCarIcon = new CarIcon.Builder(IconCompat.b(R.drawable.ic_zoom_out_24, this.b)).a();
        carIconConstraints.b(zoomOutCarIcon);
        zoomOutActionBuilder.c = zoomOutCarIcon;
        zoomOutActionBuilder.d = OnClickDelegateImpl.create(new ScreenClickListener(this, 2));
        mapActions.a(zoomOutActionBuilder.a());
        Action.Builder zoomInActionBuilder = new Action.Builder();
        CarIcon zoomInCarIcon = new CarIcon.Builder(IconCompat.b(R.drawable.ic_zoom_in_24, this.b)).a();
        carIconConstraints.b(zoomInCarIcon);
        zoomInActionBuilder.c = zoomInCarIcon;
        zoomInActionBuilder.d = OnClickDelegateImpl.create(new ScreenClickListener(this, 3));
        mapActions.a(zoomInActionBuilder.a());
        ActionStrip mapButtons = mapActions.b();
        ActionsConstraints.p.a(mapButtons.getActions());
        builder.e = mapButtons;
        // The same pan callback drives both the pan-mode toggle and the pan-mode delegate.
        e0_2 panCallback = new e0_2(this, 9);
        e0_2 toggleCallback = new e0_2(panCallback, 1);
        Toggle.Builder toggleBuilder = new Toggle.Builder(toggleCallback);

        builder.f = new Toggle(toggleBuilder);
        builder.g = PanModeDelegateImpl.create(panCallback);
        if (navigating) {
            TravelEstimate travelEstimate = this.travelEstimate;
            if (travelEstimate != null) {
                // -1 is the only negative remaining time allowed; any other negative value throws.
                if (travelEstimate.getRemainingTimeSeconds() < 0 && travelEstimate.getRemainingTimeSeconds() != -1) {
                    throw new IllegalArgumentException("The destination travel estimate's remaining time must be greater or equal to zero");
                }
                builder.c = travelEstimate;
            }
            // Rerouting, or a null route list, takes precedence over both arrival and step
            // display.
            if (this.rerouting || this.routeSteps == null) {
                RoutingInfo.Builder routingInfo = new RoutingInfo.Builder();
                routingInfo.e = true;
                builder.a = routingInfo.a();
            } else if (this.arrived) {
                MessageInfo.Builder messageInfo = new MessageInfo.Builder();
                String str = this.b.getString(R.string.navigation_arrived);
                Objects.requireNonNull(str);
                messageInfo.a = CarText.create(str);
                CarTextConstraints.e.b(messageInfo.a);
                builder.a = new MessageInfo(messageInfo);
            } else {
                RoutingInfo.Builder routingInfo2 = new RoutingInfo.Builder();
                // Requires steps to hold at least one entry whenever a route exists and arrival is
                // not set. A null or empty list throws here.
                Step step = (Step) this.steps.get(0);
                Step.Builder stepBuilder = new Step.Builder(step.getCue().toCharSequence());
                Maneuver maneuver = step.getManeuver();
                Objects.requireNonNull(maneuver);
                stepBuilder.b = maneuver;
                stepBuilder.b(step.getRoad().toCharSequence());
                if (this.hasLanes) {
                    // Lanes are copied only when hasLanes is set. The step must then also supply a
                    // lanes image, or requireNonNull throws.
                    for (Lane lane : step.getLanes()) {
                        Objects.requireNonNull(lane);
                        stepBuilder.a.add(lane);
                    }
                    CarIcon carIcon3 = step.getLanesImage();
                    Objects.requireNonNull(carIcon3);
                    stepBuilder.c = carIcon3;
                }
                Step b2 = stepBuilder.a();
                Distance distance = this.distance;
                routingInfo2.a = b2;
                // An active step requires a non-null distance.
                Objects.requireNonNull(distance);
                routingInfo2.b = distance;
                // The next step is shown only when requested and when a second step exists.
                if (this.hasNextStep && this.steps.size() > 1) {
                    Step next = (Step) this.steps.get(1);
                    Objects.requireNonNull(next);
                    routingInfo2.c = next;
                }
                CarIcon carIcon4 = this.lanesImage;
                if (carIcon4 != null) {
                    carIconConstraints.b(carIcon4);
                    routingInfo2.d = carIcon4;
                }
                builder.a = routingInfo2.a();
            }
        }
        // The stop strip is always set above, so this build path is taken whenever the method gets
        // this far.
        if (builder.d != null) {
            return new NavigationTemplate(builder);
        }
        throw new IllegalStateException("Action strip for this template must be set");
    }
}
