/*
 * Turns an encoded polyline string into LatLng points by reading signed variable-length deltas,
 * latitude then longitude, and adding each to running totals. A null or empty input returns an
 * empty list.
 */
package app.navigation.routes;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public abstract class PolylineDecoder {
   // Decodes an encoded polyline string into a list of points with five decimal places
   public static ArrayList<LatLng> decodePolyline(String encoded) {
      ArrayList<LatLng> poly = new ArrayList<>();
      if (TextUtils.isEmpty(encoded)) {
         return poly;
      } else {
         int index = 0;
         int len = encoded.length();
         int lat = 0;
         int lng = 0;

         while (true) {
            while (index < len) {
               int shift = 0;
               int result = 0;
               int bl;
               while (true) {
                  int charCode = index + 1;
                  // Each char minus 63 gives a chunk whose low 5 bits are data; a chunk of 32 or
                  // more means more chunks follow. Chunks are ORed in least significant first, 5
                  // bits further left each time. A string that ends inside a value makes charAt
                  // throw StringIndexOutOfBoundsException.
                  bl = encoded.charAt(index) - 63;
                  result |= (bl & 31) << shift;
                  shift += 5;
                  if (bl < 32) {
                     int delta;
                     // The low bit carries the sign: result 3 gives ~1 = -2, result 2 gives 1.
                     if ((result & 1) != 0) {
                        delta = ~(result >> 1);
                     } else {
                        delta = result >> 1;
                     }

                     // Deltas add up, so each point is relative to the one before it.
                     lat += delta;
                     result = 0;
                     shift = 0;
                     index = charCode;

                     while (true) {
                        charCode = index + 1;
                        bl = encoded.charAt(index) - 63;
                        result |= (bl & 31) << shift;
                        shift += 5;
                        if (bl < 32) {
                           // shift is reused to hold the longitude delta, with the same sign rule
                           // as latitude.
                           shift = result >> 1;
                           if ((result & 1) != 0) {
                              shift = ~shift;
                           }

                           lng += shift;
                           // Totals are in units of 1e-5 degrees, so lat 3850000 gives 38.5.
                           LatLng p = new LatLng((double)lat / 100000.0, (double)lng / 100000.0);
                           poly.add(p);
                           index = charCode;
                           break;
                        }

                        index = charCode;
                     }
                     break;
                  }

                  index = charCode;
               }
            }

            return poly;
         }
      }
   }
}
