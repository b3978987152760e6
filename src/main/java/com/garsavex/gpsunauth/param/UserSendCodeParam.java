/*
 * Serializable holder carrying one email address in a public field, built with no arguments.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

public class UserSendCodeParam implements Serializable {
    private static final long serialVersionUID=1L;
    public String email;

    public UserSendCodeParam() {
    }
}
