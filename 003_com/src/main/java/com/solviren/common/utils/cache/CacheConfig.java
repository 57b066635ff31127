/*
 * Settings that DataListener reads once, when it builds its icon cache.
 */
package com.solviren.common.utils.cache;

public class CacheConfig {

    /** Upper bound of the memory cache, in bytes. */
    public int memCacheSize;
}
