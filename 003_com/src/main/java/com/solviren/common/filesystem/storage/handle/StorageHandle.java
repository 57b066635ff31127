/*
 * Reads and writes one serialized object at a fixed path through SerializeUtils, and keeps only
 * the path between calls.
 */
package com.solviren.common.filesystem.storage.handle;

import com.solviren.common.filesystem.storage.serialize.SerializeUtils;

import java.io.File;
import java.io.IOException;

/**
 * One file holding one Java-serialized object. Each read or write opens and closes its own
 * stream, so close() has nothing left to release.
 */
public class StorageHandle {

    private final File file;

    public StorageHandle(String path) {
        file = new File(path);
    }

    public boolean exists() {
        // Uses isFile, so a directory at the path counts as missing.
        return file.isFile();
    }

    /**
     * Throws when the file is missing or does not hold a readable object.
     */
    public Object read() throws IOException, ClassNotFoundException {
        return SerializeUtils.readObjectOrThrow(file);
    }

    /**
     * Replaces the file's content; returns false when it could not be written.
     */
    public boolean write(Object data) {
        // Failures are reported through the result and never thrown.
        return SerializeUtils.writeObject(data, file);
    }

    public void close() {
    }
}
