/*
 * Every report loads the whole pending list through ReportDataStore, appends one entity and saves
 * the list back. The class lock on init and report keeps concurrent reports in this process from
 * overwriting each other's additions.
 */
package com.solviren.masterlib.notifyclean.sniffer;

import com.solviren.masterlib.notifyclean.beans.NotifyShowErrorEntity;
import com.solviren.masterlib.toolbox.perimission.report.ReportDataStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Notify-clean error reports. Each report joins the pending list kept in "nc_error.dat" until it
 * is sent. Types: 1 the card was posted but the system does not show it, 2 the user removed
 * listed notifications, 3 the collected records changed, 4 the user cleared them all.
 */
public class NotifyErrorReporter {

    /** Opens the pending list, creating it empty when there is none yet. */
    public static synchronized void init() {
        if (ReportDataStore.load("nc_error.dat", "nc_error.dat") == null) {
            ReportDataStore.save(new ArrayList(), "nc_error.dat", "nc_error.dat");
        }
    }

    public static synchronized void report(NotifyShowErrorEntity entity) {
        List pending = (List) ReportDataStore.load("nc_error.dat", "nc_error.dat");
        // A null load starts a new list, so reporting also works when init never ran.
        if (pending == null) {
            pending = new ArrayList();
        }
        pending.add(entity);
        ReportDataStore.save(pending, "nc_error.dat", "nc_error.dat");
    }

    /** The user removed listed notifications from the floating window. */
    public static void report() {
        // Each of these shortcut methods stamps its entity with the current wall-clock time in
        // milliseconds.
        report(new NotifyShowErrorEntity(2, System.currentTimeMillis()));
    }

    public static void reportRecordsChanged() {
        report(new NotifyShowErrorEntity(3, System.currentTimeMillis()));
    }

    public static void reportClearAll() {
        report(new NotifyShowErrorEntity(4, System.currentTimeMillis()));
    }
}
