/*
 * Single no-argument callback method, passing no data to its implementer.
 */
package com.garsavex.active;

public interface OnDResultGetListener {

    void onDResultGet();
}
