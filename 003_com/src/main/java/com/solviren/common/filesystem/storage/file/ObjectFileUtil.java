package com.solviren.common.filesystem.storage.file;

import com.solviren.common.filesystem.storage.serialize.SerializeUtils;

/**
 * The object-file name of SerializeUtils: readObject(File) and writeObject(Object, File).
 */
public class ObjectFileUtil extends SerializeUtils {
}
