// Play services host stand-in (the phone's side) for the Maps SDK renderer behind the platform
// MapFragment (which needs Google Play services): as ShadowSupportMapFragment, through
// GmsHost.FragmentMap.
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
