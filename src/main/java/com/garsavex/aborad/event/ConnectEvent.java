/*
 * Empty class with no fields; only its type can carry meaning.
 */
package com.garsavex.aborad.event;

public class ConnectEvent {
}
