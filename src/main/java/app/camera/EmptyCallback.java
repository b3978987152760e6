/*
 * Provides a concrete ObserverAdapter that declares no members of its own.
 */
package app.camera;

import observers.ObserverAdapter;

public final class EmptyCallback implements ObserverAdapter {
}
