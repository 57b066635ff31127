/*
 * Wraps the platform call that gives the root of shared external storage as an absolute path
 * string.
 */
package com.solviren.common.filesystem.util;

import android.os.Environment;

public class StorageUtils {

    /** Root of the shared external storage, for example /storage/emulated/0. */
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
