/*
 * Serializable firmware entry, one item of UserFirmwareUpgradeLastestListPageBean, with model,
 * softVersion and filePath strings.
 */
package com.garsavex.gpsunauth.bean;

import java.io.Serializable;

public class UserFirmwareUpgradeLastestPageBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public String model;
    public String softVersion;
    public String filePath;

}
