// Play services host stand-in (the phone's side) for the Maps SDK renderer behind the platform
// MapFragment (which needs Google Play services): as ShadowSupportMapFragment, the fragment's view
// is the renderer's map view and getMapAsync hands out its in-memory map (GmsHost.HostMap).
package standins.gms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MapFragment.class)
public class ShadowMapFragment {
    private View view;

    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return view();
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        GmsHost.initFactories();
        GmsHost.HostMap map = GmsHost.mapOf(view());
        GmsHost.main().post(() -> callback.onMapReady(map.googleMap));
    }

    /** The map's view, made on first use (the app may ask for the map before the fragment is attached). */
    private View view() {
        if (view == null) {
            view = GmsHost.tiles();
        }
        return view;
    }
}
