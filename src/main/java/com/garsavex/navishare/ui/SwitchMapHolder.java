/*
 * Holds two lookup arrays, indexed by enum ordinal, that turn P2pState and ConnectionState
 * constants into small case numbers for switch statements. Both arrays are filled once, in the
 * static initializer.
 */
package com.garsavex.navishare.ui;

import com.garsavex.navishare.wifi.p2p.P2pState;

import app.cmd.ConnectionState;

// Ordinal lookup tables for switches over the connection state enums
public abstract class SwitchMapHolder {

    public static final int[] $SwitchMap$com$ligo$navishare$wifi$p2p$P2pState;
    public static final int[] $SwitchMap$connection$ConnectState;

    static {
        // The array is sized to the enum's current constant count. A constant missing at run time
        // throws NoSuchFieldError, which is caught, so its slot stays at 0, a value no case uses.
        // For example, SCANNING maps to 1 and DISCONNECTED to 7.
        int[] p2pStates = new int[P2pState.values().length];
        try {
            p2pStates[P2pState.SCANNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            p2pStates[P2pState.SCAN_FINISH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            p2pStates[P2pState.SCAN_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            p2pStates[P2pState.NO_DEVICE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            p2pStates[P2pState.CONNECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            p2pStates[P2pState.CONNECTING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            p2pStates[P2pState.DISCONNECTED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ligo$navishare$wifi$p2p$P2pState = p2pStates;
        // ConnectionState has its own numbering from 1 to 4, starting with WAIT_CONNECT.
        int[] connectStates = new int[ConnectionState.values().length];
        try {
            connectStates[ConnectionState.WAIT_CONNECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            connectStates[ConnectionState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            connectStates[ConnectionState.CONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            connectStates[ConnectionState.DISCONNECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$connection$ConnectState = connectStates;
    }
}
