// Play services host stand-in (the phone's side) for a polyline drawn by Google's renderer: its
// points and colour live in the options the app drew it with, which the in-memory map
// (GmsHost.HostMap) keeps.
package standins.gms;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@Implements(Polyline.class)
public class ShadowPolyline {
    @RealObject
    private Polyline real;

    private PolylineOptions options() {
        for (Field f : Polyline.class.getDeclaredFields()) {
            try {
                f.setAccessible(true);
                Object v = f.get(real);
                if (v != null && Proxy.isProxyClass(v.getClass())) {
                    PolylineOptions o = GmsHost.polylineOptions(v);
                    if (o != null) {
                        return o;
                    }
                }
            } catch (IllegalAccessException ignored) {
                // not ours
            }
        }
        return new PolylineOptions();
    }

    @Implementation
    protected List<LatLng> getPoints() {
        return new ArrayList<>(options().getPoints());
    }

    @Implementation
    protected void setPoints(List<LatLng> newPoints) {
        List<LatLng> points = options().getPoints();
        List<LatLng> copy = new ArrayList<>(newPoints);
        points.clear();
        points.addAll(copy);
    }

    @Implementation
    protected int getColor() {
        return options().getColor();
    }

    @Implementation
    protected void setColor(int newColor) {
        options().color(newColor);
    }

    @Implementation
    protected void remove() {
        // nothing is drawn: the line's options stay with the in-memory map
    }
}
