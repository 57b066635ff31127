package com.solviren.masterlib.notifyclean.sniffer;

import android.content.Context;

import com.solviren.common.filesystem.storage.serialize.SerializeUtils;

/**
 * One serialized object a file in the app's files directory, as the notify-clean stores keep
 * their *.dat maps.
 */
public class ObjectFileStore {

    /** Null when the file is missing or cannot be read. */
    public static Object read(Context context, String fileName) {
        return SerializeUtils.readObject(context.getFileStreamPath(fileName));
    }

    public static boolean write(Context context, String fileName, Object object) {
        return SerializeUtils.writeObject(object, context.getFileStreamPath(fileName));
    }
}
