/*
 * Adds a device mac string to BaseListParam's page and pageSize.
 */
package com.garsavex.gpsunauth.param;

/**
 * Title: DeviceFilesParam
 */
public class DeviceFilesParam extends BaseListParam{
    public String mac;

}
