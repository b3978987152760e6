// Play services host stand-in (the phone's side) for the Maps SDK renderer behind
// SupportMapFragment (which needs Google Play services): the fragment's view is the renderer's map
// view and getMapAsync hands out its in-memory map (GmsHost.FragmentMap), as ShadowMapView does
// for a MapView.
package standins.gms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {
    private final GmsHost.FragmentMap map = new GmsHost.FragmentMap();

    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return map.view();
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        map.getMapAsync(callback);
    }
}
