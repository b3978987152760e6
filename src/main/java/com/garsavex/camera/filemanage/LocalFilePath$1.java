package com.garsavex.camera.filemanage;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

// Type token for Map<String, Integer>
class LocalFilePath$1 extends TypeToken<Map<String, Integer>> {
    /**
     * Subclassing keeps the generic Map<String, Integer> type visible to Gson at runtime.
     */
    public LocalFilePath$1() {}
}
