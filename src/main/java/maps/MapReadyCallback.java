package maps;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Hands the ready Google map to the MapHolder of a MapView.
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    public final MapHolder holder;

    public MapReadyCallback(MapHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        holder.onMapReady(googleMap);
    }
}
