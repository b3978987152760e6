/*
 * Fieldless class like ConnectEvent; instances carry no data beyond their type.
 */
package com.garsavex.aborad.event;

public class DisConnectEvent {
}
