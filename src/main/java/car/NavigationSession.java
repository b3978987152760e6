/*
 * Runs the car app session for the navigation UI. The constructor creates the service, location
 * and connection listeners, and attaches the lifecycle observer only for the main display.
 * onCreateScreen builds the settings action, the NavigationMapController and the map screen.
 * Without fine location permission it returns a permission screen stacked over the map screen;
 * with it, it returns the map screen itself. onNewIntent handles later navigation intents and deep
 * links through the ScreenManager, and startLocationUpdates feeds the controller's location text
 * and the location listener.
 */
package car;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import androidx.car.app.CarContext;
import androidx.car.app.CarToast;
import androidx.car.app.Screen;
import androidx.car.app.ScreenManager;
import androidx.car.app.Session;
import androidx.car.app.SessionInfo;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.model.constraints.CarIconConstraints;
import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.garsavex.navishare.service.NavigationService;
import com.ui.uicenter.R;

import java.util.Objects;

public final class NavigationSession extends Session {
    public static final int MAIN_DISPLAY_TYPE = 0;
    public NavigationScreen mapScreen;
    public NavigationMapController mapController;
    /**
     * Set and cleared by NavigationServiceConnection; null while no service is bound.
     */
    public NavigationService navigationService;
    /**
     * Built in onCreateScreen and reused as the action-strip button of each PlaceListScreen.
     */
    public Action settingsAction;

    public final NavigationStateListener serviceCallback;
    public final LocationUpdateListener locationListener;
    public final NavigationServiceConnection serviceConnection;

    public NavigationSession(SessionInfo info) {
        this.serviceCallback = new NavigationStateListener(this);
        this.locationListener = new LocationUpdateListener(this);
        this.serviceConnection = new NavigationServiceConnection(this);
        SessionLifecycleObserver lifecycleObserver = new SessionLifecycleObserver(this);
        // Display type 0 equals MAIN_DISPLAY_TYPE; sessions for other displays get no
        // SessionLifecycleObserver.
        if (info.getDisplayType() == 0) {
            getLifecycle().addObserver(lifecycleObserver);
        }

    }

    public static String describeLocation(Location location) {
        // For example, time 5000, latitude 1.5 and longitude 2.0 give "time: 5000 lat: 1.5 lng:
        // 2.0"; a null fix gives "unknown".
        return location == null ? "unknown" : "time: " + location.getTime() + " lat: " + location.getLatitude() + " lng: " + location.getLongitude();
    }

    @Override
    public final void onCarConfigurationChanged(Configuration newConfiguration) {
        // Throws NullPointerException if a configuration change arrives before onCreateScreen has
        // created the controller.
        Objects.requireNonNull(this.mapController);
    }

    @Override
    public final Screen onCreateScreen(Intent intent) {
        Action.Builder actionBuilder = new Action.Builder();
        CarContext context = getCarContext();
        Objects.requireNonNull(context);
        IconCompat iconCompat = IconCompat.createWithResource(context, R.drawable.ic_settings);
        CarIcon icon = new CarIcon.Builder(iconCompat).build();
        CarIconConstraints.DEFAULT.validateOrThrow(icon);
        actionBuilder.setIcon(icon);
        actionBuilder.setOnClickListener(new ActionClickListener(this, 0));
        this.settingsAction = actionBuilder.build();
        Lifecycle lifecycle = getLifecycle();
        this.mapController = new NavigationMapController(context, lifecycle);
        this.mapScreen = new NavigationScreen(context, this, this.mapController);

        String action = intent.getAction();
        if (action != null && action.equals("androidx.car.app.action.NAVIGATE")) {
            CarToast.makeText(context, "Navigation intent: " + intent.getDataString(), CarToast.LENGTH_LONG).show();
        }

        // 0 is PackageManager.PERMISSION_GRANTED, so location updates start here only when fine
        // location is already granted.
        if (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
            this.startLocationUpdates();
            return this.mapScreen;
        }
        // The map screen is pushed first so that it lies under the returned permission screen,
        // which the host places on top of the stack.
        context.getCarService(ScreenManager.class).push(this.mapScreen);
        InstructionsResultListener resultListener = new InstructionsResultListener(this);
        PermissionScreen permissionScreen = new PermissionScreen(context);
        permissionScreen.resultListener = resultListener;
        return permissionScreen;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        String.valueOf(intent);
        CarContext context = getCarContext();
        Objects.requireNonNull(context);
        ScreenManager screenManager = context.getCarService(ScreenManager.class);
        if ("androidx.car.app.action.NAVIGATE".equals(intent.getAction())) {
            Uri uri = Uri.parse("http://" + intent.getDataString());
            screenManager.popToRoot();

            Screen placeListScreen = new PlaceListScreen(context, this.settingsAction, this.mapController, uri.getQueryParameter("q"));
            screenManager.pushForResult(placeListScreen, new InstructionsResultListener(this));
            return;
        }

        Uri data = intent.getData();
        // Matches deep links such as "motonavi:navigation#fragment", whose scheme-specific part is
        // "navigation" and whose fragment names the action.
        if (data != null && "motonavi".equals(data.getScheme()) && "navigation".equals(data.getSchemeSpecificPart())) {
            Screen topScreen = screenManager.getTop();
            String fragment = data.getFragment();
            if ("androidx.car.app.samples.navigation.car.NavigationDeepLinkAction".equals(fragment)
                    && !(topScreen instanceof NavigationScreen)) {
                screenManager.popToRoot();
            }
        }

    }

    public final void startLocationUpdates() {
        Context context = getCarContext();
        Objects.requireNonNull(context);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Null when no GPS fix is cached, which describeLocation turns into "unknown".
        Location lastKnownLocation = locationManager.getLastKnownLocation("gps");
        this.mapController.locationDescription = describeLocation(lastKnownLocation);
        // Asks for GPS fixes no more often than every 1000 ms and after at least 1 m of movement;
        // needs the permission checked in onCreateScreen and a non-null mapController.
        locationManager.requestLocationUpdates("gps", 1000L, 1.0F, this.locationListener);
    }
}
