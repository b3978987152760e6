package com.garsavex.camera.data;

/**
 * Reply of the cloud's firmwareUpgrade/checkUpdate for a camera's firmware identity: ret 0 with
 * data when a newer firmware exists (its file, download URL and MD5), otherwise no data.
 */
public class FirmwareVersionInfo {
    public int ret = -1;
    public String message;
    public CameraVersionData data;

    public static class CameraVersionData {
        public String version;
        public String fileName;
        public String downloadUrl;
        public String md5;
        public String description;
        public long fileSize;
    }
}
