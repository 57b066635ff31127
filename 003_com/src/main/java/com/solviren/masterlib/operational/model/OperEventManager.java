/*
 * A singleton cache of the list stored in the "oper_events" file. The first call or a reload
 * replaces the cache, and every call returns a new copy, so callers can change their list without
 * touching the cache.
 */
package com.solviren.masterlib.operational.model;

import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.handle.StorageHandle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The operational events (promotions shown from the title bar), kept as a list in the
 * "oper_events" object file.
 */
public class OperEventManager {

    private static final OperEventManager INSTANCE = new OperEventManager();
    private List events;

    public static OperEventManager getInstance() {
        return INSTANCE;
    }

    /** The stored events; reload reads the file again instead of the list read before. */
    public synchronized List loadEvents(boolean reload) {
        if (events == null || reload) {
            events = new ArrayList();
            StorageHandle handle = new StorageHandle(new File(KApplication.getAppContext().getFilesDir(), "oper_events").getPath());
            try {
                if (handle.exists()) {
                    // Any read failure, including a stored object that is not a List, is swallowed
                    // and leaves the cache empty. That empty cache then counts as loaded, so calls
                    // without reload do not read the file again.
                    events.addAll((List) handle.read());
                }
            } catch (Exception e) {
            } finally {
                handle.close();
            }
        }
        return new ArrayList(events);
    }
}
