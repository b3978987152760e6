// Stand-in for the Google Navigation SDK's Waypoint (not served): a destination given by coordinates and an optional title.
package com.google.android.libraries.navigation;

import com.google.android.gms.maps.model.LatLng;

public class Waypoint {
    private final LatLng position;
    private final String title;

    private Waypoint(Builder builder) {
        this.position = builder.position;
        this.title = builder.title;
    }

    public static Builder builder() {
        return new Builder();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        private LatLng position;
        private String title = "";

        public Builder setLatLng(double latitude, double longitude) {
            this.position = new LatLng(latitude, longitude);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Waypoint build() {
            if (position == null) {
                throw new IllegalStateException("A waypoint needs a position");
            }
            return new Waypoint(this);
        }
    }
}
