/*
 * Stores the log as one Java-serialized list in the app's files directory. addLog reads the whole
 * list, appends, keeps only the newest 500 and writes it all back; getRecentLogs reads it and
 * returns a copy of its tail. Both are synchronized on the class, so within this process a read
 * never overlaps a write.
 */
package com.solviren.sdkadblock.purelog;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.master.main.puremode.service.log.PureModeLog2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad-block log: one pure-mode log entry for each ad the engine blocked, its params the app's
 * package and the blocked host. Kept in a file of the app, oldest first.
 */
public class PureModeLogStore {
    public static final int TYPE_AD_BLOCKED = 11;
    private static final int MAX_LOGS = 500;

    private static File getFile() {
        return new File(AppContext.getContext().getFilesDir(), "adblock_pure_log");
    }

    public static synchronized void addLog(PureModeLog2 log) {
        List<PureModeLog2> logs = readLogs();
        logs.add(log);
        if (logs.size() > MAX_LOGS)
            logs = new ArrayList<PureModeLog2>(logs.subList(logs.size() - MAX_LOGS, logs.size()));
        try {
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(getFile()));
            try {
                out.writeObject(logs);
            } finally {
                out.close();
            }
        } catch (Exception e) {
        }
    }

    /** The latest count logs, oldest first; null when there is no log. */
    public static synchronized List<PureModeLog2> getRecentLogs(int count) {
        List<PureModeLog2> logs = readLogs();
        if (logs.isEmpty())
            return null;
        // A count larger than the list returns all of it, as with the Integer.MAX_VALUE that
        // MainLoadThread passes; a count of 0 gives an empty list.
        return new ArrayList<PureModeLog2>(logs.subList(Math.max(0, logs.size() - count), logs.size()));
    }

    private static List<PureModeLog2> readLogs() {
        File file = getFile();
        if (file.exists()) {
            try {
                ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
                try {
                    return (List<PureModeLog2>) in.readObject();
                } finally {
                    in.close();
                }
            } catch (Exception e) {
            }
        }
        return new ArrayList<PureModeLog2>();
    }
}
