/*
 * Declares no methods, so it serves only as a type.
 */
package com.garsavex.navishare.wifi.p2p;

public interface P2pEventListener {
}
