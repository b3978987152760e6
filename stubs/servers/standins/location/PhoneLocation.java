// Stand-in of the phone's fused location (Google Play services' FusedLocationProviderClient, absent
// under Robolectric): the phone stands at one place a test sets, and location requests get that fix.
package standins.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Tests that locate the phone run with
 * {@code @Config(instrumentedPackages = "com.google.android.gms.location", shadows = PhoneLocation.LocationServicesShadow.class)}
 * and call {@link #standAt(double, double)}. Every FusedLocationProviderClient the app gets then
 * answers location update requests with that fix (delivered on the request's looper or executor,
 * the main looper when none is given, shortly after the request), and the last/current location
 * with it. Before standAt, no fix ever comes (no location yet).
 */
public final class PhoneLocation {
    private static volatile Location fix;

    private PhoneLocation() {
    }

    /** Puts the phone at this place (WGS-84 degrees). */
    public static void standAt(double latitude, double longitude) {
        Location l = new Location("fused");
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setAccuracy(5f);
        l.setTime(System.currentTimeMillis());
        fix = l;
    }

    /** The phone is nowhere (no fix). */
    public static void reset() {
        fix = null;
    }

    static FusedLocationProviderClient client() {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(PhoneLocation.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "requestLocationUpdates":
                            deliver(args);
                            return Tasks.forResult(null);
                        case "getLastLocation":
                        case "getCurrentLocation":
                            return Tasks.forResult(fix);
                        case "getApiKey":
                            return null;
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "PhoneLocation client";
                        default:
                            return Tasks.forResult(null);
                    }
                });
    }

    private static void deliver(Object[] args) {
        Location l = fix;
        if (l == null) {
            return;
        }
        Object receiver = null;
        Looper looper = null;
        Executor executor = null;
        for (Object a : args) {
            if (a instanceof LocationCallback || a instanceof LocationListener) {
                receiver = a;
            } else if (a instanceof Looper) {
                looper = (Looper) a;
            } else if (a instanceof Executor) {
                executor = (Executor) a;
            }
        }
        if (receiver == null) {
            return;
        }
        Object r = receiver;
        Runnable report = () -> {
            if (r instanceof LocationCallback) {
                ((LocationCallback) r).onLocationResult(LocationResult.create(List.of(l)));
            } else {
                ((LocationListener) r).onLocationChanged(l);
            }
        };
        if (executor != null) {
            executor.execute(report);
        } else {
            new Handler(looper != null ? looper : Looper.getMainLooper()).postDelayed(report, 100);
        }
    }

    /** LocationServices handing out the phone's location client. */
    @Implements(value = LocationServices.class, isInAndroidSdk = false)
    public static class LocationServicesShadow {
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            return client();
        }

        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            return client();
        }
    }
}
