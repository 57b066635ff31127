/*
 * Converts a batch of dropbox crash entries into tomb exceptions and forwards the relevant ones to
 * the app's crash handler. Each entry is wrapped in a TombRecord and classified by tag, and the
 * whole batch is saved through TombStore before anything is read back. What gets reported is
 * therefore whatever loadExceptions returns, not the list just built. report is the counting side,
 * adding one to a tomb stat's action count.
 */
package com.solviren.kingmaster.toolbox.tomb;

import com.solviren.common.app.KApplication;
import com.solviren.kingmaster.toolbox.dropbox.DropboxEntry;
import com.solviren.kingmaster.toolbox.tomb.data.TombRecord;
import com.solviren.kingmaster.toolbox.tomb.exception.BaseException;
import com.solviren.kingmaster.toolbox.tomb.exception.SysJavaException;
import com.solviren.kingmaster.toolbox.tomb.exception.SysNativeException;
import com.solviren.kingmaster.toolbox.tomb.store.TombStore;
import com.solviren.masterlib.network.statics.ActionStateStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns crash entries of the dropbox into tomb exceptions: each is built from its record (which
 * counts its stat reports), kept in TombStore, then read back and handed to the crash reporter
 * when its stack concerns this app.
 */
public class TombManager {

    public static void handleEntries(List<DropboxEntry> entries) {
        List<BaseException> exceptions = new ArrayList<BaseException>();
        for (DropboxEntry entry : entries) {
            TombRecord record = new TombRecord(entry);
            // Only tags ending in native_crash become native exceptions; every other tag is
            // treated as a Java crash.
            if (entry.tag.endsWith("native_crash")) {
                exceptions.add(SysNativeException.valueOf(record));
            } else {
                exceptions.add(SysJavaException.valueOf(record));
            }
        }
        TombStore.saveExceptions(exceptions);
        for (BaseException exception : TombStore.loadExceptions()) {
            if (exception.needReportStack()) {
                KApplication.handleCatchException(exception, exception.getMessage(), exception.getExtraBytes());
            }
        }
    }

    /** Counts one report of a tomb stat (10001 boot, 10002/10003 java, 10004/10005 native). */
    public static void report(int id) {
        ActionStateStore.incrementActionCount(id);
    }
}
