package com.garsavex.navishare.bean;

/**
 * Act message carrying a device's IP address, port and version string.
 */
public class ActDeviceInfo extends ActBaseBean {
    public String ip;
    public int port;
    public String version;
}
