/*
 * Declares PanoVideoMarker, an interface with no methods.
 */
package com.garsavex.shapelib.views;

public interface PanoVideoMarker {
}
