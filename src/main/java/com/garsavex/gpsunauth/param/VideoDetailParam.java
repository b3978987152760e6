/*
 * Plain holder of a resource id and a user id; it is not Serializable, and both ints start at 0.
 */
package com.garsavex.gpsunauth.param;

public class VideoDetailParam {
    public int resourceId;
    public int userId;

    public VideoDetailParam() {
    }
}
