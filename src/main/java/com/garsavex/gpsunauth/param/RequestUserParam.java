/*
 * Holds one int byUserId; serializable without an explicit serialVersionUID.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * RequestUserParam
 */
public class RequestUserParam implements Serializable {
   public int byUserId;
}
