/*
 * Passes kept entries to TombManager and records the report time in DropboxSettings.
 */
package com.solviren.kingmaster.toolbox.dropbox.reporter;

import com.solviren.kingmaster.toolbox.dropbox.DropboxEntry;
import com.solviren.kingmaster.toolbox.dropbox.DropboxSettings;
import com.solviren.kingmaster.toolbox.tomb.TombManager;

import java.util.List;

/**
 * Reports the entries a collector kept as tomb exceptions; a scan without entries reports
 * nothing.
 */
public class UsageReporter {

    public void report(List<DropboxEntry> entries) {
        if (entries == null || entries.isEmpty()) {
            return;
        }
        // The time is saved only after the entries are handled, so an empty scan leaves the last
        // report time unchanged.
        TombManager.handleEntries(entries);
        DropboxSettings.setLastReportTime(System.currentTimeMillis());
    }
}
