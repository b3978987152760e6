/*
 * Plain holder of upload URL, download URL and file path strings; toString wraps each in single
 * quotes, so a null field prints as 'null'.
 */
package com.garsavex.active;

public class FileResule {
  public String uploadUrl;
  public String downLoadUrl;
  public String filePath;
  
  
  @Override
  public String toString() {
    return "FileResule{" +
        "uploadUrl='" + uploadUrl + '\'' +
        ", downLoadUrl='" + downLoadUrl + '\'' +
        ", filePath='" + filePath + '\'' +
        '}';
  }
}
