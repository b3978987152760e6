/*
 * Serializes the relay setting as key:value; using RELAY_PARAM_KEY, so with relay at its default
 * of 1, toDeviceItem returns 1001:1;.
 */
package com.garsavex.gpsunauth.bean;

public class DeviceItemBean {

    public static final int RELAY_PARAM_KEY = 1001;
    public int relay = 1;


    public String toDeviceItem() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(RELAY_PARAM_KEY)
                .append(":")
                .append(relay)
                .append(";");
        return stringBuilder.toString();
    }


}
