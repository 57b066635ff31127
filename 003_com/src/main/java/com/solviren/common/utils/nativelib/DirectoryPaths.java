/*
 * Resolves the native library directory from the application info of the app context.
 */
package com.solviren.common.utils.nativelib;

import com.solviren.common.app.KApplication;

import java.io.File;

/**
 * Where the app's native libraries are installed.
 */
public class DirectoryPaths {

    public static File getRootDir() {
        return new File(KApplication.getAppContext().getApplicationInfo().nativeLibraryDir);
    }
}
