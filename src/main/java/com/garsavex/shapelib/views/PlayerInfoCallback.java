/*
 * Declares no methods. PanoLiveView stores one, and PanoLiveInfoListener casts it to
 * PanoRtspPlayer.
 */
package com.garsavex.shapelib.views;

public interface PlayerInfoCallback {
}
