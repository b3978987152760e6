package com.garsavex.navishare.event;

/**
 * EventBus event: the cloud answered ret 403, the login has expired and the user must log in again.
 */
public class LoginEvent {
}
