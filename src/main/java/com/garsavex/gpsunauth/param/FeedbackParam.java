/*
 * Collects feedback contact details, char flags, a description, attached image and log files, and
 * component version strings.
 */
package com.garsavex.gpsunauth.param;

import java.io.File;
import java.util.List;

public class FeedbackParam {
    public String phoneNum;
    public String email;
    public char isNeedContact;
    public int type;
    /**
     * This is the only preset field; the others start as null, zero or the null char.
     */
    public int platform=0;
    public char isReportError;
    public String description;
    public String deviceid;
    public List<File> image;
    public List<File> log;
    public String softVersion;
    public String cameraVersion;
    public String hudVersion;
    public String obdVersion;
    public String versionCategory;
}
