// Play services host stand-in (the phone's side) for the Maps SDK renderer behind
// SupportMapFragment (which needs Google Play services): the fragment's view is the renderer's map
// view and getMapAsync hands out its in-memory map (GmsHost.HostMap), as ShadowMapView does for a
// MapView.
package standins.gms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * getMapAsync answers on the main looper with the map of the fragment's view. On a phone the
 * fragment's renderer initializes CameraUpdateFactory and BitmapDescriptorFactory; so does this.
 */
@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {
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

    private View view() {
        if (view == null) {
            view = GmsHost.tiles();
        }
        return view;
    }
}
