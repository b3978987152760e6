// Part of the Google Navigation SDK stand-in (not served): the process-wide cache of drawn bitmaps (least recently used go first).
package com.google.android.libraries.navigation.internal.mr;

import android.util.LruCache;

public final class e_2 {
    public static final e_2 a = new e_2(64);

    private final LruCache<Object, Object> cache;

    public e_2(int maxEntries) {
        cache = new LruCache<>(maxEntries);
    }

    public Object b(Object key) {
        return cache.get(key);
    }

    public void c(Object key, Object value) {
        cache.put(key, value);
    }
}
