/*
 * Builds a lookup table from each ConnectionState ordinal to a fixed case number 1 to 4, so a
 * switch can branch on the table value; an ordinal with no entry stays 0.
 */
package app.map;

import app.cmd.ConnectionState;

// Maps connection states to switch case numbers; constants missing at runtime are skipped
public abstract class ConnectStateSwitchMap {
    public static final int[] $SwitchMap$connect$ConnectState;

    static {
        // Sized from the enum as it exists at run time, so every present constant's ordinal is in
        // range.
        int[] map = new int[ConnectionState.values().length];
        try {
            map[ConnectionState.WAIT_CONNECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConnectionState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConnectionState.CONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConnectionState.DISCONNECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$connect$ConnectState = map;
    }
}
