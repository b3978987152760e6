/*
 * Holds one int uid; serializable without an explicit serialVersionUID.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * Title: MessageListParam
 */

public class MessageListParam implements Serializable {
    public int uid;
}
