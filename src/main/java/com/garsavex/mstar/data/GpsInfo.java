/*
 * Carries three String fields, null until set; toString wraps each in quotes, so an unset field
 * prints as 'null'.
 */
package com.garsavex.mstar.data;

public class GpsInfo {

    public String  ligo;
    public String type;
    public String gps;

    public String getGps() {
        return gps;
    }

    @Override
    public String toString() {
        return "GpsInfo{" +
                "ligo='" + ligo + '\'' +
                ", type='" + type + '\'' +
                ", gps='" + gps + '\'' +
                '}';
    }
}
