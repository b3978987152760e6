// Stand-in for Google Play services' map renderer (the maps module MapView loads from the Play services APK, absent under Robolectric): answers the served Maps SDK's renderer interfaces in-process, so that MapView.getMapAsync hands out a GoogleMap, and keeps each map's camera so tests see it move.
package standins.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * install() before a MapView's onCreate. The Maps SDK asks its renderer (internal.zzf, the
 * "creator") for map views and a camera-update factory; this engine answers both. A camera update
 * is kept as an {@link Update}; moveCamera/animateCamera apply it to the map's {@link Camera} at
 * once (256-pixel tiles, Web Mercator). Calls the engine does not model return empty values.
 */
public final class MapsEngine {
    /** A camera update as CameraUpdateFactory made it: its factory method and arguments. */
    public static final class Update {
        public final String kind;
        public final Object[] args;

        Update(String kind, Object[] args) {
            this.kind = kind;
            this.args = args == null ? new Object[0] : args;
        }

        @Override
        public String toString() {
            return kind + java.util.Arrays.toString(args);
        }
    }

    /** One map's camera and the updates applied to it, in order. */
    public static final class Camera {
        public double lat;
        public double lng;
        public float zoom = 3f;
        public final List<Update> updates = new ArrayList<>();

        synchronized void apply(Update u) {
            updates.add(u);
            Object[] a = u.args;
            switch (u.kind) {
                case "scrollBy": {
                    double worldPx = 256 * Math.pow(2, zoom);
                    lng += ((Number) a[0]).doubleValue() * 360 / worldPx;
                    double y = mercatorY(lat) + ((Number) a[1]).doubleValue() / worldPx;
                    lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
                    break;
                }
                case "zoomBy":
                case "zoomByWithFocus":
                    zoom += ((Number) a[0]).floatValue();
                    break;
                case "zoomIn":
                    zoom += 1;
                    break;
                case "zoomOut":
                    zoom -= 1;
                    break;
                case "zoomTo":
                    zoom = ((Number) a[0]).floatValue();
                    break;
                case "newLatLng":
                    setTarget((LatLng) a[0]);
                    break;
                case "newLatLngZoom":
                    setTarget((LatLng) a[0]);
                    zoom = ((Number) a[1]).floatValue();
                    break;
                case "newCameraPosition":
                    setTarget(((CameraPosition) a[0]).target);
                    zoom = ((CameraPosition) a[0]).zoom;
                    break;
                default:
                    break;
            }
            zoom = Math.max(2f, Math.min(21f, zoom));
        }

        private void setTarget(LatLng target) {
            lat = target.latitude;
            lng = target.longitude;
        }

        private static double mercatorY(double lat) {
            double s = Math.sin(Math.toRadians(lat));
            return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
        }

        public synchronized CameraPosition position() {
            return new CameraPosition(new LatLng(lat, lng), zoom, 0f, 0f);
        }
    }

    private static final List<Camera> MAPS = new ArrayList<>();

    private MapsEngine() {
    }

    /** Makes the Maps SDK use this engine (its cached renderer is set). */
    public static synchronized void install() {
        try {
            Class<?> loader = Class.forName("com.google.android.gms.maps.internal.zzcc");
            Field creator = loader.getDeclaredField("zzc");
            creator.setAccessible(true);
            Class<?> creatorType = Class.forName("com.google.android.gms.maps.internal.zzf");
            creator.set(null, proxy(creatorType, MapsEngine::creator));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Maps SDK layout changed", e);
        }
    }

    /** The maps handed out so far, oldest first. */
    public static synchronized List<Camera> maps() {
        return new ArrayList<>(MAPS);
    }

    private static Object creator(Method m, Object[] a) {
        switch (m.getName()) {
            case "zzd":
                return 2; // the LATEST renderer
            case "zze":
                return proxy(m.getReturnType(), (f, args) -> f.getName().equals("asBinder") ? null
                        : ObjectWrapper.wrap(new Update(f.getName(), args)));
            case "zzg":
                return mapView((Context) ObjectWrapper.unwrap((IObjectWrapper) a[0]), m.getReturnType());
            default:
                return empty(m.getReturnType());
        }
    }

    private static Object mapView(Context context, Class<?> type) {
        Camera camera = new Camera();
        synchronized (MapsEngine.class) {
            MAPS.add(camera);
        }
        View tiles = new View(context);
        tiles.setBackgroundColor(Color.rgb(0xaa, 0xd3, 0xdf));
        Class<?> mapType = classOf("com.google.android.gms.maps.internal.IGoogleMapDelegate");
        Object map = proxy(mapType, (m, a) -> {
            switch (m.getName()) {
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    camera.apply((Update) ObjectWrapper.unwrap((IObjectWrapper) a[0]));
                    return null;
                case "getCameraPosition":
                    return camera.position();
                case "getMaxZoomLevel":
                    return 21f;
                case "getMinZoomLevel":
                    return 2f;
                default:
                    return empty(m.getReturnType());
            }
        });
        return proxy(type, (m, a) -> {
            switch (m.getName()) {
                case "getView":
                    return ObjectWrapper.wrap(tiles);
                case "getMap":
                    return map;
                case "getMapAsync":
                    // The SDK delivers the map on the main thread once it is ready.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            classOf("com.google.android.gms.maps.internal.zzat").getMethod("zzb", mapType).invoke(a[0], map);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                default:
                    return empty(m.getReturnType());
            }
        });
    }

    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private interface Handler2 {
        Object call(Method m, Object[] a) throws Exception;
    }

    private static Object proxy(Class<?> type, Handler2 handler) {
        InvocationHandler h = (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals":
                        return p == a[0];
                    case "hashCode":
                        return System.identityHashCode(p);
                    default:
                        return type.getSimpleName() + "@engine";
                }
            }
            return handler.call(m, a);
        };
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, h);
    }

    /** An empty answer: nothing, false, zero, or an interface that answers the same way. */
    private static Object empty(Class<?> type) {
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class || type == long.class || type == float.class || type == double.class
                || type == short.class || type == byte.class || type == char.class) {
            return java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0);
        }
        if (type.isInterface() && !type.getName().startsWith("java.")) {
            return proxy(type, (m, a) -> m.getName().equals("asBinder") ? null : empty(m.getReturnType()));
        }
        return null;
    }
}
