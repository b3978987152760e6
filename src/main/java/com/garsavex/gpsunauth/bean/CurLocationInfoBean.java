/*
 * Current location snapshot with the position kept as a single string, plus speed, time,
 * direction, USB state and last shutdown time.
 */
package com.garsavex.gpsunauth.bean;

public class CurLocationInfoBean {

    public String latLng;
    public float speed;
    public long time;
    public float direction;
    public String usbState;
    public String lastShutdownTime;

    /**
     * Quotes only the two string state fields; latLng is printed bare.
     */
    @Override
    public String toString() {
        return "CurLocationInfoBean{" +
                "latLng=" + latLng +
                ", speed=" + speed +
                ", time=" + time +
                ", direction=" + direction +
                ", usbState='" + usbState + '\'' +
                ", lastShutdownTime='" + lastShutdownTime + '\'' +
                '}';
    }
}
