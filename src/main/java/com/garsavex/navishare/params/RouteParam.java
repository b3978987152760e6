package com.garsavex.navishare.params;

import com.google.android.gms.maps.model.LatLng;

/**
 * Body of a Routes API computeRoutes request, serialised with Gson:
 * {"origin":{"location":{"latLng":{...}}},"destination":...,"travelMode":...,
 * "routingPreference":...,"computeAlternativeRoutes":true}. Alternatives are always asked for,
 * so the route screen can offer up to three routes.
 */
public class RouteParam {
    public AddressBean origin;
    public AddressBean destination;
    public String travelMode;
    public String routingPreference;
    public boolean computeAlternativeRoutes = true;
    public String languageCode;

    public static class AddressBean {
        public LocationBean location;

        public AddressBean(LocationBean location) {
            this.location = location;
        }

        public static class LocationBean {
            public LatLngBean latLng;

            public LocationBean(LatLng latLng) {
                this.latLng = latLng == null ? null : new LatLngBean(latLng.latitude, latLng.longitude);
            }
        }
    }

    public static class LatLngBean {
        public double latitude;
        public double longitude;

        public LatLngBean(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
