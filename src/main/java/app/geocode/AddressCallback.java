/*
 * Receives the first address line found by ReverseGeocodeTask for its coordinates.
 */
package app.geocode;

public interface AddressCallback {
    void onAddressResolved(String str);
}
