/*
 * Serves one process-wide PureModeLogStore. Callers in this process take it from getInstance,
 * other processes bind and receive its binder, and both reach the same store and its data.
 */
package com.solviren.master.main.puremode.service.log;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the pure-mode logs for the other processes; binding returns the store's binder.
 */
public class PureModeLogService extends Service {
    private static PureModeLogStore store;

    /** The store, for callers in the service's own process. */
    public static synchronized PureModeLogApi getInstance() {
        // Created lazily under the class lock, so the first bind and the first in-process caller
        // cannot create two stores.
        if (store == null) {
            store = new PureModeLogStore();
        }
        return store;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return getInstance().asBinder();
    }
}
