/*
 * Callback with no arguments, run when a disconnect attempt finishes.
 */
package com.garsavex.navishare.wifi.p2p;

public interface ActionCallback {
    void call();
}
