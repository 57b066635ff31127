/*
 * Declares what a collector supplies: the tag it reports under, a filter over the entries for a
 * tag, and the UsageReporter that reports them.
 */
package com.solviren.kingmaster.toolbox.dropbox.collector;

import com.solviren.kingmaster.toolbox.dropbox.DropboxEntry;
import com.solviren.kingmaster.toolbox.dropbox.reporter.UsageReporter;

import java.util.List;

public interface Collector {
    String getTag();

    List<DropboxEntry> filterEntries(List<DropboxEntry> list);

    UsageReporter getHandler();
}
