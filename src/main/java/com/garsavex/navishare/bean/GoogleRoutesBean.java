/*
 * Maps part of a Google Routes API response: each route has an encoded polyline, a duration
 * string, a distance in meters and localized text for distance and both durations. LegsBean and
 * TravelAdvisoryBean declare no fields, so any content under those keys is dropped when parsing
 * into them.
 */
package com.garsavex.navishare.bean;

import java.util.List;

public class GoogleRoutesBean {
    public List<RoutesBean> routes;

    public static class RoutesBean {
        public PolylineBean polyline;
        public String description;
        public List<LegsBean> legs;
        public String routeToken;
        public TravelAdvisoryBean travelAdvisory;
        public String duration;
        public Integer distanceMeters;
        public LocalizedValuesBean localizedValues;

        public static class PolylineBean {
            /**
             * Holds the route geometry in the encoded polyline format; decode it to get the
             * route's points.
             */
            public String encodedPolyline;
        }

        public static class LegsBean {
        }

        public static class TravelAdvisoryBean {
        }

        public static class LocalizedValuesBean {
            public DistanceBean distance;
            public DurationBean duration;
            public StaticDurationBean staticDuration;

            public static class DistanceBean {
                public String text;
            }

            public static class DurationBean {
                public String text;
            }

            public static class StaticDurationBean {
                public String text;
            }
        }
    }
}
