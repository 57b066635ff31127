/*
 * Gathers storage access behind static calls: preferences shared across processes, StorageHandle
 * for single-object files, and the process's stat record store.
 */
package com.solviren.common.filesystem.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.solviren.common.filesystem.storage.handle.StorageHandle;
import com.solviren.common.filesystem.storage.stat.RecordStore;
import com.solviren.common.filesystem.storage.stat.RecordStoreHolder;

/**
 * Entry point to the app's storage: named preferences, object files and the stat record store.
 */
public class StorageUtil {

    /**
     * The app runs in several processes that share these files, so each call reloads a file
     * another process has changed.
     */
    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }

    /**
     * Another name for getSharedPreferences; getPrefs below is a third.
     */
    public static SharedPreferences getPreferences(Context context, String name) {
        return getSharedPreferences(context, name);
    }

    public static SharedPreferences getPrefs(Context context, String name) {
        return getSharedPreferences(context, name);
    }

    /**
     * Returns a fresh handle on each call. A handle holds only a path, so opening one touches no
     * file.
     */
    public static StorageHandle open(String path) {
        return new StorageHandle(path);
    }

    public static StorageHandle forFile(String path) {
        return open(path);
    }

    public static RecordStore getRecordStore() {
        // One store for the whole process, whichever implementation RecordStoreHolder supplies.
        return RecordStoreHolder.getInstance();
    }
}
