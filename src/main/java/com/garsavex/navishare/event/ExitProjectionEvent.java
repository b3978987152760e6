package com.garsavex.navishare.event;

/**
 * EventBus event: the projected navigation on the bike unit was left.
 */
public class ExitProjectionEvent {
}
