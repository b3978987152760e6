// Test host's stand-in for the Maps SDK renderer behind SupportMapFragment (which needs Google Play
// services): getMapAsync hands out the fragment's in-memory map (GmsHost.HostMap), as ShadowMapView
// does for a MapView.
package support.gms;

import android.view.View;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * getMapAsync answers on the main looper with the map of the fragment's view. On a phone the
 * fragment's renderer initializes CameraUpdateFactory and BitmapDescriptorFactory; so does this.
 */
@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {
    @RealObject
    private SupportMapFragment realFragment;
    private View key;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        GmsHost.initFactories();
        if (key == null) {
            key = realFragment.getView() != null ? realFragment.getView() : new View(realFragment.requireContext());
        }
        GmsHost.HostMap map = GmsHost.mapOf(key);
        GmsHost.main().post(() -> callback.onMapReady(map.googleMap));
    }
}
