package app.camera

// Library residue moved verbatim out of the build: the whole of EmptyCallback, an empty
// implementation of a library observer interface (observers.ObserverAdapter, not served); no app
// file uses it. Kept inside a comment (Kotlin block comments nest) so that it is never compiled.
/*

import observers.ObserverAdapter;

/**
 * Implements ObserverAdapter and adds no members of its own.
 */
public final class EmptyCallback implements ObserverAdapter {
}
*/
