/*
 * Lists the travel modes whose names become the request's travelMode.
 */
package app.navigation.routes;

public enum TravelMode {
   TRAVEL_MODE_UNSPECIFIED,
   DRIVE,
   BICYCLE,
   WALK,
   TWO_WHEELER;

   private TravelMode() {
   }
}
