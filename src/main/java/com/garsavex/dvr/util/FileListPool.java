/*
 * Shares one cursor over a list of named file groups. setFileGroupList replaces the list and
 * rewinds the cursor. Each getNextGroup call advances it by one and returns null once it passes
 * the end.
 */
package com.garsavex.dvr.util;

import com.garsavex.camera.data.FileDomain;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileListPool {

    private static FileListPool instance;

    private List<Map.Entry<String, List<FileDomain>>> fileGroupList = new ArrayList<>();

    public static FileListPool getInstance() {
        if (instance == null) {
            synchronized (FileListPool.class) {
                if (instance == null) {
                    instance = new FileListPool();
                }
            }
        }
        return instance;
    }

    /**
     * -1 means no group has been taken yet.
     */
    private int index = -1;

    public Map.Entry<String, List<FileDomain>> getNextGroup() {
        index++;
        if (index >= 0 && index < fileGroupList.size()) {
            return fileGroupList.get(index);
        }
        return null;
    }

    public boolean isEnd() {
        // True only when the index equals the size, i.e. right after the first getNextGroup call
        // that returned null; with two groups, the third call makes this true.
        return index == fileGroupList.size();
    }

    public void setFileGroupList(List<Map.Entry<String, List<FileDomain>>> fileGroupList) {
        this.fileGroupList = fileGroupList;
        index = -1;
    }
}
