package maps;

import android.content.Context;

import com.garsavex.gps.GpsInfoBean;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.LatLngBounds;
import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * What a MapView holds about its Google map: the map once it is ready (MapReadyCallback), the
 * marker and circle drawn on it, and a listener of the screen using it. Until the map is ready,
 * updates only remember the last position.
 */
public class MapHolder implements MapHandle {
    public ArrayList<Object> items;
    public Context context;
    public GoogleMap googleMap;
    public Marker marker;
    public Circle circle;
    public Object listener;
    /** The last GPS fix given, shown as soon as the map is ready. */
    public GpsInfoBean lastGpsInfo;

    /** Moves the position marker (and the camera) to the fix of gpsInfo. */
    public void updateGpsInfo(GpsInfoBean gpsInfo) {
        lastGpsInfo = gpsInfo;
        if (googleMap == null || gpsInfo == null) return;
        LatLng position = new LatLng(gpsInfo.latitude, gpsInfo.longitude);
        if (marker == null) {
            marker = googleMap.addMarker(new MarkerOptions().position(position));
        } else {
            marker.setPosition(position);
            if (gpsInfo.bearing != 0) {
                marker.setRotation(gpsInfo.bearing);
            }
        }
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16.0f));
    }

    /** Called by MapReadyCallback once the map can be drawn on. */
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        if (lastGpsInfo != null) {
            updateGpsInfo(lastGpsInfo);
        }
        if (lastTrack != null) {
            showTrack(lastTrack);
        }
    }

    /** The track given to showTrack, drawn as soon as the map is ready. */
    public List<GpsInfoBean> lastTrack;
    /** The line currently drawn for the track, if any. */
    private Polyline trackLine;

    /**
     * Draws the track as a line and fits the camera to it (device, added for the GPS trip screen).
     */
    public void showTrack(List<GpsInfoBean> track) {
        lastTrack = track;
        if (googleMap == null || track == null || track.isEmpty()) return;
        PolylineOptions line = new PolylineOptions().width(8f).color(Color.parseColor("#1E88E5"));
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (GpsInfoBean point : track) {
            LatLng position = new LatLng(point.latitude, point.longitude);
            line.add(position);
            bounds.include(position);
        }
        if (trackLine != null) {
            trackLine.remove();
        }
        trackLine = googleMap.addPolyline(line);
        try {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 80));
        } catch (Exception e) {
            GpsInfoBean first = track.get(0);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(first.latitude, first.longitude), 16.0f));
        }
    }

    /**
     * A stored coordinate as the map draws it. The tracker and the Google map both use WGS-84, so
     * it is returned as it is.
     */
    public static LatLng convertLatLng(LatLng latLng) {
        return latLng;
    }
}
