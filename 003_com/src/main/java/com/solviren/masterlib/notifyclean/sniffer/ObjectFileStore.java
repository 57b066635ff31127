/*
 * Reads and writes whole serialized objects at paths that getFileStreamPath resolves in the app's
 * files directory, and can merge a stored map with entries held in memory.
 */
package com.solviren.masterlib.notifyclean.sniffer;

import android.content.Context;

import com.solviren.common.filesystem.storage.serialize.SerializeUtils;

import java.util.HashMap;

/**
 * One serialized object a file in the app's files directory, as the notify-clean stores keep
 * their *.dat maps.
 */
public class ObjectFileStore {

    /** Null when the file is missing or cannot be read. */
    public static Object read(Context context, String fileName) {
        return SerializeUtils.readObject(context.getFileStreamPath(fileName));
    }

    /**
     * The map in the file with the held entries laid over it, so entries not yet written survive
     * a reload; empty when neither exists.
     */
    public static HashMap readMerged(Context context, String fileName, HashMap held) {
        // This cast assumes the file holds a HashMap; any other stored type throws
        // ClassCastException.
        HashMap map = (HashMap) read(context, fileName);
        if (map == null) {
            map = new HashMap();
        }
        if (held != null) {
            // Held entries override stored ones that have the same key: stored {a=1} with held
            // {a=2, b=3} gives {a=2, b=3}.
            map.putAll(held);
        }
        return map;
    }

    public static boolean write(Context context, String fileName, Object object) {
        return SerializeUtils.writeObject(object, context.getFileStreamPath(fileName));
    }
}
