/*
 * Wraps an access-ordered LinkedHashMap (the true argument), so every get moves its key to the
 * newest end, and each method is synchronized on the cache. Eviction itself is left to LRUCache$1,
 * which calls markEntryRemoved to count each dropped entry.
 */
package com.solviren.sdkvpn.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache of at most maxSize entries that drops the least recently used one when it grows beyond.
 */
public class LRUCache {
    final int maxSize;
    private final LinkedHashMap map;
    private int evictionCount;

    public LRUCache(int maxSize) {
        this.maxSize = maxSize;
        // 16 and 0.75f are LinkedHashMap's usual initial capacity and load factor.
        this.map = new LRUCache$1(this, 16, 0.75f, true);
    }

    public synchronized Object get(Object key) {
        return map.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        return map.put(key, value);
    }

    public synchronized Object remove(Object key) {
        return map.remove(key);
    }

    public synchronized int size() {
        return map.size();
    }

    public synchronized int evictionCount() {
        return evictionCount;
    }

    /** Called by the map just before it drops its eldest entry. */
    void markEntryRemoved(Map.Entry entry) {
        evictionCount++;
    }
}
