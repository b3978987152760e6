// Stand-in for the Google Navigation SDK's CustomRoutesOptions (not served): the route token a Routes API response gave and the travel mode to guide with.
package com.google.android.libraries.navigation;

public class CustomRoutesOptions {
    private final String routeToken;
    private final int travelMode;

    private CustomRoutesOptions(Builder builder) {
        this.routeToken = builder.routeToken;
        this.travelMode = builder.travelMode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getRouteToken() {
        return routeToken;
    }

    public int getTravelMode() {
        return travelMode;
    }

    public static class Builder {
        private String routeToken;
        private int travelMode;

        public Builder setRouteToken(String routeToken) {
            this.routeToken = routeToken;
            return this;
        }

        public Builder setTravelMode(int travelMode) {
            this.travelMode = travelMode;
            return this;
        }

        public CustomRoutesOptions build() {
            return new CustomRoutesOptions(this);
        }
    }
}
