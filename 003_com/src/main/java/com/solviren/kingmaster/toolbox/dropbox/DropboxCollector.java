/*
 * Scans the dropbox directory and passes new entries to registered collectors. collect takes the
 * entries from listEntries grouped by tag. For each tag, the enabled collector filters the list,
 * receives it in onEntries and has its handler report it. Enabled collectors whose tags got
 * nothing receive null instead. When listEntries gets past the listing, it stores the current time
 * as the last scan time, so the next call only sees entries from then on.
 */
package com.solviren.kingmaster.toolbox.dropbox;

import android.os.Bundle;
import android.text.TextUtils;

import com.solviren.common.utils.system.RootShell;
import com.solviren.common.utils.system.ShellResult;
import com.solviren.kingmaster.toolbox.dropbox.collector.AbstractDropboxCollector;
import com.solviren.kingmaster.toolbox.dropbox.collector.CollectorRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DropboxCollector {
    public static void collect(Bundle bundle) {
        Map entries = listEntries();
        Set hashSet = new HashSet();
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            AbstractDropboxCollector collector = CollectorRegistry.getCollector((String) entry.getKey());
            if (collector != null && collector.isEnabled()) {
                List filterEntries = collector.filterEntries((List) entry.getValue());
                collector.onEntries(filterEntries);
                collector.getHandler().report(filterEntries);
                // Records the collector's own getTag, not the map key. A collector registered
                // under several keys therefore counts as handled once any one of them had entries.
                hashSet.add(collector.getTag());
            }
        }
        // Collectors without new entries are notified with null
        for (AbstractDropboxCollector abstractDropboxCollector : CollectorRegistry.getAllCollectors()) {
            if (abstractDropboxCollector.isEnabled() && !hashSet.contains(abstractDropboxCollector.getTag())) {
                abstractDropboxCollector.onEntries(null);
                abstractDropboxCollector.getHandler().report(null);
            }
        }
    }

    private static Map listEntries() {
        RootShell rootShell = RootShell.getInstance();
        // Without root, no entries are returned and the last scan time stays unchanged, so those
        // entries wait for a later run that has root.
        if (!rootShell.requestRoot(true)) {
            return Collections.EMPTY_MAP;
        }
        String dir = DropboxSettings.getDropboxDir();
        // A directory the app can read itself is listed directly; on a phone only root can.
        String[] lines = new File(dir).list();
        if (lines == null) {
            ShellResult result = rootShell.execute("ls " + dir);
            if (!result.isSuccess()) {
                return Collections.EMPTY_MAP;
            }
            if (TextUtils.isEmpty(result.output)) {
                return Collections.EMPTY_MAP;
            }
            lines = result.output.split("\n");
        }
        // An empty listing also returns early and leaves the last scan time as it was.
        if (lines.length == 0) {
            return Collections.EMPTY_MAP;
        }
        long lastScanTime = DropboxSettings.getLastScanTime();
        long currentTimeMillis = System.currentTimeMillis();
        // Without a previous scan only the last 30 minutes are taken
        if (lastScanTime == 0) {
            lastScanTime = currentTimeMillis - 1800000;
        }
        Map hashMap = new HashMap();
        for (String line : lines) {
            DropboxEntry dropboxEntry = DropboxEntry.parse(line);
            if (dropboxEntry != null && !TextUtils.isEmpty(dropboxEntry.tag) && dropboxEntry.timestamp >= lastScanTime && dropboxEntry.timestamp <= currentTimeMillis && (dropboxEntry.fileName.endsWith(".txt") || dropboxEntry.fileName.endsWith(".gz"))) {
                List list = (List) hashMap.get(dropboxEntry.tag);
                if (list == null) {
                    list = new ArrayList();
                    hashMap.put(dropboxEntry.tag, list);
                }
                list.add(dropboxEntry);
            }
        }
        // The lower bound is inclusive, so an entry stamped exactly at this time can be picked up
        // again on the next scan.
        DropboxSettings.setLastScanTime(currentTimeMillis);
        return hashMap;
    }
}
