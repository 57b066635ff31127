/*
 * Immutable record of a native library's path, name and version, which NativeLibraryRegistry
 * stores.
 */
package com.solviren.common.utils.nativelib;

/**
 * A native library file and the name it is known by.
 */
public class NativeLibInfo {
    public final String path;
    public final String name;
    public final int version;

    public NativeLibInfo(String path, String name, int version) {
        this.path = path;
        this.name = name;
        this.version = version;
    }
}
