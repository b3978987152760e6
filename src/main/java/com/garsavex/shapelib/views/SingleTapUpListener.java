/*
 * Declares no methods; PanoLiveView.setSingleTapUpListener accepts one and keeps nothing of it.
 */
package com.garsavex.shapelib.views;

public interface SingleTapUpListener {
}
