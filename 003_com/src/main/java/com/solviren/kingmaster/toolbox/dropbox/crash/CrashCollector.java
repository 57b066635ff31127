/*
 * From the dropbox entries under the app-crash tag, selects those whose record text contains this
 * app's package name and hands them to a UsageReporter for reporting.
 */
package com.solviren.kingmaster.toolbox.dropbox.crash;

import com.solviren.common.framework.core.AppContext;
import com.solviren.kingmaster.toolbox.dropbox.DropboxEntry;
import com.solviren.kingmaster.toolbox.dropbox.collector.AbstractDropboxCollector;
import com.solviren.kingmaster.toolbox.dropbox.reporter.UsageReporter;
import com.solviren.kingmaster.toolbox.tomb.store.TombStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app crash records of the dropbox (java and native): keeps those that name this app.
 */
public class CrashCollector extends AbstractDropboxCollector {

    /**
     * One reporter per collector, returned by getHandler.
     */
    private final UsageReporter reporter = new UsageReporter();

    @Override
    public String getTag() {
        return "data_app_crash";
    }

    @Override
    public List<DropboxEntry> filterEntries(List<DropboxEntry> list) {
        List<DropboxEntry> kept = new ArrayList<DropboxEntry>();
        String pkg = AppContext.getContext().getPackageName();
        for (DropboxEntry entry : list) {
            File file = fetchEntryFile(entry);
            // Each entry's file is read as text through TombStore. An entry whose text is null is
            // dropped, and the match is a plain substring search anywhere in the text.
            String text = TombStore.readTombText(file, 0);
            if (text != null && text.contains(pkg)) {
                kept.add(entry);
            }
        }
        return kept;
    }

    @Override
    public UsageReporter getHandler() {
        return reporter;
    }
}
