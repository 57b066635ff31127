/*
 * Lazily creates one process-wide RecordStore on the first getInstance call and returns that same
 * object afterwards; the process flag read at creation decides which implementation is built.
 */
package com.solviren.common.filesystem.storage.stat;

import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.stat.memory.InMemoryRecordStore;
import com.solviren.common.filesystem.storage.stat.sql.SqlRecordStore;
import com.solviren.common.utils.pm.AppContext;

public class RecordStoreHolder {

    private static RecordStore instance;

    public static RecordStore getInstance() {
        // The unlocked check avoids locking once the store exists; the second check inside the
        // lock stops two racing threads from each creating a store.
        if (instance == null) {
            synchronized (RecordStoreHolder.class) {
                if (instance == null) {
                    // 按进程标识选择存储实现
                    int processId = KApplication.getMyProcessFlag();
                    // Flag value 2 gets the database-backed SqlRecordStore; any other value gets
                    // InMemoryRecordStore.
                    if (processId == 2) {
                        instance = new SqlRecordStore(AppContext.getContext());
                    } else {
                        instance = new InMemoryRecordStore();
                    }
                }
            }
        }

        return instance;
    }

    private RecordStoreHolder() {

    }
}
