/*
 * Immutable latitude/longitude pair, taken by the constructor in that order.
 */
package app.media2;

public final class Point2D {
    public final double latitude, longitude;
    public Point2D(double l, double t) {
        this.latitude = l;
        this.longitude = t;
    }
}
