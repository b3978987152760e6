/*
 * Listing reply with a total count and a field named List of FileItem entries; FileItem is a
 * non-static inner class, so each item is tied to an enclosing instance.
 */
package com.garsavex.allwinner.data;

import java.util.List;

public class FileListBean extends BaseEntity {
  public int total;

  public class FileItem {
    public String time;
    public String name;
    public String fpath;
    public int type;
    public long size;
  }

  public List<FileItem> List;
}
