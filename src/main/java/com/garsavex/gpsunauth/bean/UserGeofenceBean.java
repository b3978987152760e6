package com.garsavex.gpsunauth.bean;

/**
 * One geofence of the user: the same fields as a device's fence entry.
 */
public class UserGeofenceBean extends DeviceGeofenceListPageBean.ListResult {
}
