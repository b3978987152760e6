// Play services host stand-in (the phone's side) for the Maps SDK renderer, which needs Google Play
// services: a MapView hands out an in-memory map (GmsHost.HostMap) instead of loading Google's
// renderer.
package standins.gms;

import android.os.Bundle;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * getMapAsync answers on the main looper with this view's map. onCreate initializes the map
 * factories, as Google's MapView does; the other lifecycle calls have nothing to forward to.
 */
@Implements(MapView.class)
public class ShadowMapView extends ShadowViewGroup {
    @RealObject
    private MapView realView;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        GmsHost.HostMap map = GmsHost.mapOf(realView);
        GmsHost.main().post(() -> callback.onMapReady(map.googleMap));
    }

    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
        GmsHost.initFactories();
    }

    @Implementation
    protected void onStart() {
    }

    @Implementation
    protected void onResume() {
    }

    @Implementation
    protected void onPause() {
    }

    @Implementation
    protected void onStop() {
    }

    @Implementation
    protected void onDestroy() {
    }

    @Implementation
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Implementation
    protected void onLowMemory() {
    }
}
