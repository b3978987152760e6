package com.garsavex.navishare.event;

/**
 * EventBus event: navigation was ended from outside the navigation screen.
 */
public class ExitNaviEvent {
}
