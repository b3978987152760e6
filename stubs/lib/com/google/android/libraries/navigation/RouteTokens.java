// Part of the Google Navigation SDK stand-in (not served): reads the route a custom route token carries.
package com.google.android.libraries.navigation;

import android.util.Base64;

import com.google.android.gms.maps.model.LatLng;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The route token that the Routes API stand-in hands out is "zyroute1." followed by the URL-safe
 * Base64 of the route's encoded polyline, so the navigator can follow exactly the route the user
 * picked. Any other token carries no path.
 */
final class RouteTokens {
    static final String PREFIX = "zyroute1.";

    private RouteTokens() {
    }

    /** The path of the token, or an empty list when the token is absent or foreign. */
    static List<LatLng> pathOf(String token) {
        if (token == null || !token.startsWith(PREFIX)) {
            return new ArrayList<>();
        }
        try {
            byte[] raw = Base64.decode(token.substring(PREFIX.length()), Base64.URL_SAFE | Base64.NO_WRAP);
            return decodePolyline(new String(raw, StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            return new ArrayList<>();
        }
    }

    /** Google's encoded polyline format: zig-zag varints of 1e-5 degree deltas, lat before lng. */
    static List<LatLng> decodePolyline(String encoded) {
        List<LatLng> points = new ArrayList<>();
        int[] pos = {0};
        int lat = 0;
        int lng = 0;
        while (pos[0] < encoded.length()) {
            lat += nextDelta(encoded, pos);
            if (pos[0] >= encoded.length()) {
                break;
            }
            lng += nextDelta(encoded, pos);
            points.add(new LatLng(lat / 1e5, lng / 1e5));
        }
        return points;
    }

    private static int nextDelta(String encoded, int[] pos) {
        int result = 0;
        int shift = 0;
        int chunk;
        do {
            chunk = encoded.charAt(pos[0]++) - 63;
            result |= (chunk & 0x1f) << shift;
            shift += 5;
        } while (chunk >= 0x20 && pos[0] < encoded.length());
        return (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
    }

    /** Great-circle distance in metres. */
    static double distance(LatLng a, LatLng b) {
        double r = 6371000d;
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1d, Math.sqrt(h)));
    }
}
