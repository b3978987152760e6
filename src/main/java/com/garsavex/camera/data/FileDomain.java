package com.garsavex.camera.data;

import com.garsavex.camera.filemanage.FileCategory;

import java.io.Serializable;
import java.util.Objects;

/**
 * One file of the dashcam's SD card or of the local album: where it lies (fpath on the device,
 * downloadPath over HTTP, rtspUrl when the device streams it), what it is (fileType, isPicture,
 * attr, type, fileTag for the camera A to D) and how the list shows it (time, title rows,
 * check and hidden state).
 */
public class FileDomain implements Serializable {
    public String name;
    public String fpath;
    public String baseUrl;
    public String time;
    public long timeCode;
    public long size;
    public int duration;
    public int attr;
    public int type;
    public int fileTag;
    public FileCategory fileType;
    public boolean isPicture;
    public boolean isCheck;
    public boolean gone;
    public String rtspUrl;
    public String rtspTransport;
    private String thumbnailUrl;
    private String downloadPath;
    private String title;
    private boolean isTitle;

    public String getName() {
        return name;
    }

    public String getFpath() {
        return fpath;
    }

    public String getTime() {
        return time;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTtitle(String title) {
        this.title = title;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setIsTitle(boolean isTitle) {
        this.isTitle = isTitle;
    }

    /**
     * Title rows are equal by their title; files by their path on the device.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileDomain)) {
            return false;
        }
        FileDomain other = (FileDomain) o;
        if (isTitle || other.isTitle) {
            return isTitle == other.isTitle && Objects.equals(title, other.title);
        }
        return Objects.equals(fpath, other.fpath) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return isTitle ? Objects.hash(true, title) : Objects.hash(fpath, name);
    }
}
