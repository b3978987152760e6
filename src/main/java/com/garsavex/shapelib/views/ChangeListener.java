/*
 * Declares no methods; PanoLiveView.setOnChangeListener accepts one and keeps nothing of it.
 */
package com.garsavex.shapelib.views;

public interface ChangeListener {
}
