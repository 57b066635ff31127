/*
 * Keeps one entry per library name in a static map guarded by the class lock.
 */
package com.solviren.common.utils.nativelib;

import java.util.HashMap;
import java.util.Map;

/**
 * The native libraries the app has registered, by name.
 */
public class NativeLibraryRegistry {
    private static final Map<String, NativeLibInfo> libraries = new HashMap<>();

    public static synchronized void register(NativeLibInfo info) {
        // A second registration under the same name replaces the first.
        libraries.put(info.name, info);
    }
}
