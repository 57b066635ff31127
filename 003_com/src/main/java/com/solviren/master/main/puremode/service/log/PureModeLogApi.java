/*
 * Declares the binder contract of the log store: entries are written one at a time or as a list,
 * and read back all at once, as awake entries, or filtered by type and key. The lists are raw, so
 * element types are checked only where callers cast them.
 */
package com.solviren.master.main.puremode.service.log;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The log service's interface. Lists hold PureModeLog2 entries.
 */
public interface PureModeLogApi extends IInterface {
    void writeLog(PureModeLog2 log) throws RemoteException;

    void writeLogs(List logs) throws RemoteException;

    /** The stored awake logs (type 10), as AwakeEntity. */
    List readLogs() throws RemoteException;

    List readAllLogs() throws RemoteException;

    /** Logs of the type; with a key, only those whose params include it. */
    List queryLogs(int type, String key) throws RemoteException;
}
