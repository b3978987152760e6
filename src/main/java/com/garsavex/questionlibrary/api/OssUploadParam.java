package com.garsavex.questionlibrary.api;

import java.io.File;

/**
 * One file to put into the feedback storage: its local path and size, and after the upload the
 * address the storage gave it.
 */
public class OssUploadParam {
    public String filePath;
    public String fileName;
    public long fileSize;
    public String url;

    public OssUploadParam(String filePath) {
        this.filePath = filePath;
        this.fileName = new File(filePath).getName();
    }
}
