/*
 * Holds a single int userId, which is zero when never assigned.
 */
package com.garsavex.gpsunauth.param;

/**
 * CheckSessionParam
 */
public class CheckSessionParam {
    public int userId;
}
