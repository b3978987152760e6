package com.garsavex.navishare.event;

/**
 * EventBus event: the dashcam switched to AP mode.
 */
public class ApModeEvent {
}
