// Play services host stand-in (the phone's side): Google Play services' map renderer, fused location,
// API client and Places widget, which the Robolectric host lacks; the app's own map and location code
// (phone screens, Android Auto's car map) runs against it.
package standins.gms;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.libraries.places.api.model.Place;

import org.robolectric.Shadows;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * What Google Play services would do on a phone, done in memory for the Robolectric host. Register
 * the shadows on a test class (the start command registers them all):
 * <pre>@Config(shadows = {ShadowMapView.class, ShadowMapsInitializer.class, ShadowPolyline.class,
 *         ShadowGoogleApiClientBuilder.class, ShadowFusedLocationApi.class, ShadowPlaces.class,
 *         ShadowSupportMapFragment.class, ShadowMapFragment.class})</pre>
 * <ul>
 * <li>Maps: each MapView gets one {@link HostMap}: a real {@link GoogleMap} over an in-memory map
 * delegate that keeps the markers, polylines and camera the app sets, and lets a test tap a point
 * of interest or a polyline as a user would. The camera moves as Google's does (256-pixel tiles,
 * Web Mercator, zoom 2 to 21). Map fragments (SupportMapFragment, MapFragment) show the
 * renderer's view and hand out its map the same way. MapsInitializer, and a MapView's onCreate,
 * initialize CameraUpdateFactory and BitmapDescriptorFactory with in-memory factories.</li>
 * <li>Location: GoogleApiClient connects at once; the FusedLocationApi reads and follows the
 * platform LocationManager, so {@link #setDeviceLocation} (ShadowLocationManager) is the phone's
 * GPS.</li>
 * <li>Places: the autocomplete widget (BasicPlaceAutocompleteActivity) needs Google's web service;
 * the host (support.Host) answers it with {@link #placeResult}, as if the user had picked that
 * place. Places
 * clients (ShadowPlaces) fail every request: the served client needs Java 21 and the web
 * service.</li>
 * </ul>
 */
public final class GmsHost {
    public static final String PLACES_WIDGET = "com.google.android.libraries.places.widget.BasicPlaceAutocompleteActivity";

    private static final Map<View, HostMap> MAPS = new WeakHashMap<>();
    private static HostMap lastMap;

    private GmsHost() {
    }

    // ------------------------------------------------------------------ maps

    /** The map of this MapView, made on first use. */
    public static synchronized HostMap mapOf(View mapView) {
        HostMap map = MAPS.get(mapView);
        if (map == null) {
            map = new HostMap();
            MAPS.put(mapView, map);
        }
        lastMap = map;
        return map;
    }

    /**
     * A map fragment's side (SupportMapFragment's and the platform MapFragment's): its view is the
     * renderer's tiles, plain water colour (nothing is drawn on them), made on first use since the
     * app may ask for the map before the fragment is attached; getMapAsync answers on the main
     * looper with that view's map. On a phone the fragment's renderer initializes
     * CameraUpdateFactory and BitmapDescriptorFactory; so does this.
     */
    static final class FragmentMap {
        private View view;

        View view() {
            if (view == null) {
                view = new View(org.robolectric.RuntimeEnvironment.getApplication());
                view.setBackgroundColor(android.graphics.Color.rgb(0xaa, 0xd3, 0xdf));
            }
            return view;
        }

        void getMapAsync(OnMapReadyCallback callback) {
            initFactories();
            HostMap map = mapOf(view());
            main().post(() -> callback.onMapReady(map.googleMap));
        }
    }

    /** Forgets the maps of an earlier test. */
    public static synchronized void reset() {
        MAPS.clear();
        lastMap = null;
    }

    /** The map most recently handed to the app, or null. */
    public static synchronized HostMap lastMap() {
        return lastMap;
    }

    /** Initializes the map factories as MapsInitializer does on a phone. */
    static void initFactories() {
        for (Class<?> factory : new Class<?>[]{CameraUpdateFactory.class, BitmapDescriptorFactory.class}) {
            for (Method m : factory.getDeclaredMethods()) {
                if (Modifier.isStatic(m.getModifiers()) && Modifier.isPublic(m.getModifiers())
                        && m.getReturnType() == void.class && m.getParameterCount() == 1
                        && m.getParameterTypes()[0].isInterface()) {
                    try {
                        m.invoke(null, describing(m.getParameterTypes()[0]));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /** A factory whose products are wrapped descriptions: {method name, args}. */
    private static Object describing(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getReturnType() == IObjectWrapper.class) {
                return ObjectWrapper.wrap(new Object[]{method.getName(), args == null ? new Object[0] : args});
            }
            return defaultValue(proxy, method, args);
        });
    }

    static Object defaultValue(Object proxy, Method method, Object[] args) {
        Class<?> r = method.getReturnType();
        String name = method.getName();
        if (name.equals("asBinder")) {
            return null;
        }
        if (name.equals("equals") && args != null && args.length == 1) {
            return proxy == args[0];
        }
        if (name.equals("hashCode") && (args == null || args.length == 0)) {
            return System.identityHashCode(proxy);
        }
        if (name.equals("toString")) {
            return "host:" + method.getDeclaringClass().getSimpleName();
        }
        // A remote "same object?" question (equalsRemote): identity.
        if (r == boolean.class && args != null && args.length == 1 && args[0] != null && Proxy.isProxyClass(args[0].getClass())) {
            return proxy == args[0];
        }
        if (r == boolean.class) {
            return false;
        }
        if (r == int.class) {
            return System.identityHashCode(proxy);
        }
        if (r == long.class) {
            return 0L;
        }
        if (r == float.class) {
            return 0f;
        }
        if (r == double.class) {
            return 0d;
        }
        if (r.isInterface() && r.getName().startsWith("com.google.android.gms")) {
            return Proxy.newProxyInstance(r.getClassLoader(), new Class<?>[]{r}, GmsHost::defaultValue);
        }
        return null;
    }

    /** The {method name, args} a factory product (CameraUpdate, BitmapDescriptor) wraps. */
    static Object[] described(IObjectWrapper wrapper) {
        Object o = ObjectWrapper.unwrap(wrapper);
        return o instanceof Object[] ? (Object[]) o : null;
    }

    /** One map: a GoogleMap over an in-memory delegate recording what the app draws. */
    public static final class HostMap implements InvocationHandler {
        public final GoogleMap googleMap;
        private final IGoogleMapDelegate delegate;
        private final List<MarkerOptions> markers = new ArrayList<>();
        private final Map<Object, PolylineOptions> polylines = new IdentityHashMap<>();
        private final List<Object> polylineOrder = new ArrayList<>();
        private final Map<String, Object> listeners = new java.util.HashMap<>();
        private LatLng target = new LatLng(0, 0);
        private float zoom = 3f;
        private int mapType = GoogleMap.MAP_TYPE_NORMAL;
        private boolean myLocation;
        private int cameraMoves;

        HostMap() {
            delegate = (IGoogleMapDelegate) Proxy.newProxyInstance(IGoogleMapDelegate.class.getClassLoader(),
                    new Class<?>[]{IGoogleMapDelegate.class}, this);
            googleMap = new GoogleMap(delegate);
        }

        @Override
        public synchronized Object invoke(Object proxy, Method method, Object[] args) {
            String name = method.getName();
            switch (name) {
                case "addMarker":
                    markers.add((MarkerOptions) args[0]);
                    return defaultValue(proxy, method, args);
                case "addPolyline": {
                    Object line = defaultValue(proxy, method, args);
                    polylines.put(line, (PolylineOptions) args[0]);
                    polylineOrder.add(line);
                    return line;
                }
                case "clear":
                    markers.clear();
                    polylines.clear();
                    polylineOrder.clear();
                    return null;
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    move(described((IObjectWrapper) args[0]));
                    return null;
                case "getCameraPosition":
                    return new CameraPosition(target, zoom, 0, 0);
                case "getMaxZoomLevel":
                    return 21f;
                case "getMinZoomLevel":
                    return 2f;
                case "setMapType":
                    mapType = (Integer) args[0];
                    return null;
                case "getMapType":
                    return mapType;
                case "setMyLocationEnabled":
                    myLocation = (Boolean) args[0];
                    return null;
                case "isMyLocationEnabled":
                    return myLocation;
                default:
                    if (name.startsWith("setOn") && args != null && args.length == 1) {
                        listeners.put(name.substring(5), args[0]);
                        return null;
                    }
                    return defaultValue(proxy, method, args);
            }
        }

        private void move(Object[] update) {
            if (update == null) {
                return;
            }
            String kind = (String) update[0];
            Object[] a = (Object[]) update[1];
            cameraMoves++;
            switch (kind) {
                case "newLatLng":
                    target = (LatLng) a[0];
                    break;
                case "newLatLngZoom":
                    target = (LatLng) a[0];
                    zoom = (Float) a[1];
                    break;
                case "newLatLngBounds":
                case "newLatLngBoundsWithSize":
                    target = ((LatLngBounds) a[0]).getCenter();
                    break;
                case "newCameraPosition":
                    target = ((CameraPosition) a[0]).target;
                    zoom = ((CameraPosition) a[0]).zoom;
                    break;
                case "zoomTo":
                    zoom = (Float) a[0];
                    break;
                case "zoomBy":
                case "zoomByWithFocus":
                    zoom += (Float) a[0];
                    break;
                case "zoomIn":
                    zoom += 1;
                    break;
                case "zoomOut":
                    zoom -= 1;
                    break;
                case "scrollBy": {
                    double worldPx = 256 * Math.pow(2, zoom);
                    double s = Math.sin(Math.toRadians(target.latitude));
                    double y = 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI) + (Float) a[1] / worldPx;
                    target = new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))),
                            target.longitude + (Float) a[0] * 360 / worldPx);
                    break;
                }
                default:
                    break;
            }
            zoom = Math.max(2f, Math.min(21f, zoom));
        }

        /** Where the camera looks. */
        public synchronized LatLng cameraTarget() {
            return target;
        }

        public synchronized float cameraZoom() {
            return zoom;
        }

        public synchronized int cameraMoves() {
            return cameraMoves;
        }

        public synchronized boolean isMyLocationEnabled() {
            return myLocation;
        }

        /** The markers added since the last clear, oldest first. */
        public synchronized List<MarkerOptions> markers() {
            return new ArrayList<>(markers);
        }

        /** The polylines added since the last clear, oldest first. */
        public synchronized List<PolylineOptions> polylines() {
            List<PolylineOptions> out = new ArrayList<>();
            for (Object line : polylineOrder) {
                out.add(polylines.get(line));
            }
            return out;
        }

        synchronized PolylineOptions optionsOf(Object polylineDelegate) {
            return polylines.get(polylineDelegate);
        }

        /** The user taps a point of interest on the map. */
        public void tapPoi(LatLng where, String placeId, String name) {
            fire("PoiClickListener", PointOfInterest.class, new PointOfInterest(where, placeId, name));
        }

        /** The user taps the index-th polyline drawn since the last clear. */
        public void tapPolyline(int index) {
            Object line;
            synchronized (this) {
                line = polylineOrder.get(index);
            }
            fire("PolylineClickListener", line.getClass().getInterfaces()[0], line);
        }

        private void fire(String listener, Class<?> argType, Object arg) {
            Object wrapper;
            synchronized (this) {
                wrapper = listeners.get(listener);
            }
            if (wrapper == null) {
                throw new AssertionError("the app set no " + listener);
            }
            for (Method m : wrapper.getClass().getMethods()) {
                if (m.getParameterCount() == 1 && m.getParameterTypes()[0] == argType && m.getDeclaringClass() != Object.class) {
                    try {
                        m.setAccessible(true);
                        m.invoke(wrapper, arg);
                        return;
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                    }
                }
            }
            throw new IllegalStateException("no method for " + argType + " on " + wrapper.getClass());
        }
    }

    /** The map delegate (HostMap) behind a polyline delegate, or null. */
    static synchronized PolylineOptions polylineOptions(Object polylineDelegate) {
        for (HostMap map : MAPS.values()) {
            PolylineOptions o = map.optionsOf(polylineDelegate);
            if (o != null) {
                return o;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ location

    /** The phone's GPS reports this position (last known location and live updates). */
    public static void setDeviceLocation(Context context, double lat, double lng) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5f);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(lm).simulateLocation(l);
    }

    static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    // ------------------------------------------------------------------ places

    /** The result intent of the Places autocomplete widget when the user picked this place. */
    public static Intent placeResult(String name, String address, double lat, double lng) {
        Place place = Place.builder().setDisplayName(name).setFormattedAddress(address)
                .setLocation(new LatLng(lat, lng)).build();
        return new Intent().putExtra("places/selected_place", place);
    }
}
