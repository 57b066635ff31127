/*
 * Routes pure-mode log writes, clears and queries to the shared PureLogManager, and on the first
 * read or query imports the list persisted under the app's files directory as "pure_log". During
 * that import, entries of the older PureModeLog type are converted to PureModeLog2, and entries of
 * any other type are dropped. Every public method is synchronized on the store, so the one-time
 * import cannot run twice at once. readLogs is a separate path that maps the manager's pending
 * logs to AwakeEntity objects.
 */
package com.solviren.master.main.puremode.service.log;

import android.content.Context;

import com.solviren.common.filesystem.storage.StorageUtil;
import com.solviren.common.filesystem.storage.handle.StorageHandle;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.kingmaster.awake.mode.AwakeEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class PureModeLogStore extends PureModeLogStoreBase {

    /**
     * Set before the read is tried, so a failed, missing or empty import is not attempted again by
     * this store instance.
     */
    private boolean mStoredLogsLoaded;

    private StorageHandle createLogStorage() {
        Context context = AppContext.getInstance();
        String logPath = context.getFilesDir().getAbsolutePath() + File.separator + "pure_log";
        return StorageUtil.open(logPath);
    }

    private void loadStoredLogs() {
        if (mStoredLogsLoaded) {
            return;
        }
        mStoredLogsLoaded = true;
        try {
            StorageHandle storage = createLogStorage();
            if (storage.exists()) {
                Object data = storage.read();
                if (data != null) {
                    // The stored object must be a List; anything else throws ClassCastException,
                    // and the catch below swallows it, so nothing is imported.
                    List storedList = (List) data;
                    List migratedList = new ArrayList();
                    for (Object item : storedList) {
                        if (item instanceof PureModeLog) {
                            PureModeLog2 converted = convertLegacyLog((PureModeLog) item);
                            if (converted != null) {
                                migratedList.add(converted);
                            }
                        } else if (item instanceof PureModeLog2) {
                            migratedList.add((PureModeLog2) item);
                        }
                    }
                    // Converted and current-format entries reach the manager together, in their
                    // stored order.
                    PureLogManager.getInstance().addLogs(migratedList);
                }
                storage.close();
            }
        } catch (Throwable t) {
            // ignore
        }
    }

    /**
     * Copies type, package name and time through the constructor, then passes count and message to
     * PureModeLog2's update overloads and copies the state; a null input gives null, which
     * loadStoredLogs skips.
     */
    private PureModeLog2 convertLegacyLog(PureModeLog oldLog) {
        if (oldLog == null) {
            return null;
        }
        PureModeLog2 newLog = new PureModeLog2(
                oldLog.getType(), oldLog.getPackageName(), oldLog.getTime());
        newLog.update(oldLog.getCount());
        newLog.setState(oldLog.getState());
        newLog.update(oldLog.getMessage());
        return newLog;
    }

    @Override
    public synchronized void writeLog(PureModeLog2 log) {
        if (log != null) {
            PureLogManager.getInstance().addLog(log);
        }
    }

    @Override
    public synchronized void writeLogs(List logs) {
        if (logs != null) {
            PureLogManager.getInstance().addLogs(logs);
        }
    }

    @Override
    public synchronized void clearLogs() {
        PureLogManager.getInstance().clearLogs();
    }

    @Override
    public synchronized List readAllLogs() {
        // Stored logs are loaded once so persisted entries reach the manager before it is read.
        loadStoredLogs();
        return PureLogManager.getInstance().getLogs();
    }

    @Override
    public synchronized List queryLogs(int logCode, String packageName) {
        // Loads stored logs once before querying, as readAllLogs does.
        loadStoredLogs();
        return PureLogManager.getInstance().queryLogs(logCode, packageName);
    }

    @Override
    public synchronized List readLogs() {
        List awakeList = new ArrayList();
        for (Object log : PureLogManager.getInstance().getPendingLogs()) {
            // Every pending entry must be a PureModeLog2; an entry of any other type makes the
            // cast throw ClassCastException.
            awakeList.add(AwakeEntity.valueOf((PureModeLog2) log));
        }
        return awakeList;
    }
}
