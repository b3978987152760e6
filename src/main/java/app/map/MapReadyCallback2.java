/*
 * When the Google map finishes loading, turns on the my-location layer and sends map taps to the
 * dialog given at construction.
 */
package app.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.garsavex.navishare.anavi.SubMapDialog;

public final class MapReadyCallback2 implements OnMapReadyCallback {
    public final SubMapDialog dialog;

    public MapReadyCallback2(SubMapDialog dialog) {
        this.dialog = dialog;
    }

    @Override // com.google.android.gms.maps.OnMapReadyCallback
    public final void onMapReady(GoogleMap map) {
        int mode = SubMapDialog.DEFAULT_MODE;
        final GoogleMap googleMap = map;
        // Throws SecurityException unless location permission has already been granted.
        googleMap.setMyLocationEnabled(true);
        googleMap.setOnMapClickListener(this.dialog);
    }
}
