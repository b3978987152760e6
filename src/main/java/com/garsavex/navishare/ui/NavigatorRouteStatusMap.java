/*
 * Lookup tables that turn enum constants into small case numbers for switch statements. Each array
 * is as long as its enum's value list and is indexed by ordinal. Listed constants get 1, 2, 3 and
 * so on in the order written, and any constant not listed keeps 0.
 */
package com.garsavex.navishare.ui;

import com.google.android.libraries.navigation.Navigator;

import app.cmd.ConnectionState;

// Ordinal lookup tables used by switch statements over these enums
public abstract class NavigatorRouteStatusMap {
    /**
     * For example, OK maps to 1 and WAYPOINT_ERROR to 8; a switch that reads 0 has no matching
     * case.
     */
    public static final int[] $SwitchMap$com$google$android$libraries$navigation$Navigator$RouteStatus;
    /**
     * The ConnectionState table maps CONNECTED to 1, WAIT_CONNECT to 2, CONNECTING to 3 and
     * DISCONNECTED to 4.
     */
    public static final int[] $SwitchMap$connection$ConnectState;

    static {
        int[] routeStatusMap = new int[Navigator.RouteStatus.values().length];
        // Each entry has its own try. A constant absent at run time raises NoSuchFieldError, which
        // leaves only that slot at 0 while the rest of the table still fills.
        try {
            routeStatusMap[Navigator.RouteStatus.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            routeStatusMap[Navigator.RouteStatus.NO_ROUTE_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            routeStatusMap[Navigator.RouteStatus.NETWORK_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            routeStatusMap[Navigator.RouteStatus.QUOTA_CHECK_FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            routeStatusMap[Navigator.RouteStatus.ROUTE_CANCELED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            routeStatusMap[Navigator.RouteStatus.LOCATION_DISABLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            routeStatusMap[Navigator.RouteStatus.LOCATION_UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            routeStatusMap[Navigator.RouteStatus.WAYPOINT_ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$android$libraries$navigation$Navigator$RouteStatus = routeStatusMap;
        int[] connectStateMap = new int[ConnectionState.values().length];
        try {
            connectStateMap[ConnectionState.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            connectStateMap[ConnectionState.WAIT_CONNECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            connectStateMap[ConnectionState.CONNECTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            connectStateMap[ConnectionState.DISCONNECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$connection$ConnectState = connectStateMap;
    }
}
