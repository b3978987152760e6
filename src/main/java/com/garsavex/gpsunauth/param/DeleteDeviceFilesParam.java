/*
 * Pairs a device mac string with a list of integer file ids.
 */
package com.garsavex.gpsunauth.param;

import java.util.List;

/**
 * DeleteDeviceFilesParam
 */
public class DeleteDeviceFilesParam {
    public String mac;
    public List<Integer> fileIds;
}
