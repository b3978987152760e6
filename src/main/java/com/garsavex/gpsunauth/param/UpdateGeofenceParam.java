/*
 * Adds a geofenceId to every field inherited from AddGeofenceParam.
 */
package com.garsavex.gpsunauth.param;

/**
 * 更新围栏
 */
public class UpdateGeofenceParam extends AddGeofenceParam {
   public int geofenceId;
}
