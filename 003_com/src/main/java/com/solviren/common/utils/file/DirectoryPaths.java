/*
 * Returns directories inside the app's private storage, resolved through the context that
 * KApplication.getAppContext holds.
 */
package com.solviren.common.utils.file;

import android.content.Context;

import com.solviren.common.app.KApplication;

import java.io.File;

/**
 * The app's private directories.
 */
public class DirectoryPaths {

    /** The files directory, where installed assets go. */
    public static File getAppDir() {
        return KApplication.getAppContext().getFilesDir();
    }

    /** A named private directory, created if missing. */
    public static File getDir(String name) {
        // Android puts app_ in front of the name, so getDir("cache") gives app_cache.
        return KApplication.getAppContext().getDir(name, Context.MODE_PRIVATE);
    }
}
