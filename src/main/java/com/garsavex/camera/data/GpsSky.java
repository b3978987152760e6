/*
 * Holds two public string fields, signal and gps, with no parsing or checks.
 */
package com.garsavex.camera.data;

public class GpsSky {

    public String signal;
    public String gps;

}
