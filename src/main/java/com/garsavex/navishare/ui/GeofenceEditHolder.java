/*
 * Holds only a GeofenceEditActivity reference, passed in at construction; it has no methods.
 */
package com.garsavex.navishare.ui;

public final class GeofenceEditHolder {
    public final GeofenceEditActivity activity;

    public GeofenceEditHolder(GeofenceEditActivity activity) {
        super();
        this.activity = activity;
    }
}
