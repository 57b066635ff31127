/*
 * Keeps the network log as one JSON array in the app's files directory and serves it to the log
 * pages. Every call reads the whole file through getAll, and add and deleteByPackage rewrite it
 * whole through write. All of them run under the class lock, so one read-modify-write cannot
 * interleave with another. A missing file reads as an empty log.
 */
package com.solviren.sdkadblock.adblock.extend.data;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.sdkadblock.adblock.extend.mode.NwLogEntry;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The network log: the requests the ad-block engine reported while the network monitor was on,
 * kept in a file of the app.
 */
public class NwLogStore {

    private static File getFile() {
        return new File(AppContext.getContext().getFilesDir(), "adblock_network_log");
    }

    /**
     * Appending means reading every entry and writing them all back, so the cost of each add grows
     * with the size of the log.
     */
    public static synchronized void add(NwLogEntry entry) {
        List<NwLogEntry> entries = getAll();
        entries.add(entry);
        write(entries);
    }

    /** Every request, oldest first. */
    public static synchronized List<NwLogEntry> getAll() {
        List<NwLogEntry> entries = new ArrayList<NwLogEntry>();
        File file = getFile();
        if (!file.exists())
            return entries;
        try {
            // The whole file is read into one buffer, sized to the file's length, before parsing.
            byte[] data = new byte[(int) file.length()];
            FileInputStream in = new FileInputStream(file);
            try {
                int read = 0;
                while (read < data.length)
                    read += in.read(data, read, data.length - read);
            } finally {
                in.close();
            }
            // A parse failure here or inside the loop is caught below, and whatever entries were
            // added before it are still returned; a file that fails to parse as a whole reads as
            // empty.
            JSONArray array = new JSONArray(new String(data, "UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                NwLogEntry entry = new NwLogEntry();
                entry.packageName = o.optString("pkg");
                entry.appName = o.optString("app_name");
                entry.host = o.optString("host");
                entry.path = o.optString("path");
                entry.time = o.optLong("time");
                entry.flagged = o.optBoolean("blocked");
                entries.add(entry);
            }
        } catch (Exception e) {
        }
        return entries;
    }

    /** One entry an app, the app whose latest request is newest first; never null. */
    public static synchronized List<NwLogEntry> getAllSortedList() {
        // The map keeps one entry per package: its latest request, flagged when any request of
        // that package was blocked. For example, with A at 100 blocked, A at 200 not blocked and B
        // at 150, A's entry becomes the one at 200, flagged because of the one at 100. The sorted
        // list is then A(200), B(150).
        Map<String, NwLogEntry> apps = new LinkedHashMap<String, NwLogEntry>();
        for (NwLogEntry entry : getAll()) {
            NwLogEntry app = apps.get(entry.packageName);
            // flagged is computed before the entry may replace app, so the blocked state of an
            // earlier request carries over to a later one.
            boolean flagged = entry.flagged || (app != null && app.flagged);
            // With >=, a request later in file order wins a tie in time.
            if (app == null || entry.time >= app.time)
                apps.put(entry.packageName, app = entry);
            // This changes the stored entry object itself; the objects come fresh from getAll for
            // this call, so no other list sees the change.
            app.flagged = flagged;
        }
        List<NwLogEntry> list = new ArrayList<NwLogEntry>(apps.values());
        Collections.sort(list, new Comparator<NwLogEntry>() {
            @Override
            public int compare(NwLogEntry a, NwLogEntry b) {
                // Sorts descending by time; Collections.sort is stable, so apps with equal times
                // keep their map order.
                return a.time == b.time ? 0 : (a.time > b.time ? -1 : 1);
            }
        });
        return list;
    }

    /** The requests of one app, newest first. */
    public static synchronized List<NwLogEntry> getByPackage(String packageName) {
        List<NwLogEntry> list = new ArrayList<NwLogEntry>();
        for (NwLogEntry entry : getAll()) {
            if (entry.packageName.equals(packageName))
                list.add(0, entry);
        }
        return list;
    }

    public static synchronized void deleteByPackage(String packageName) {
        List<NwLogEntry> entries = getAll();
        List<NwLogEntry> kept = new ArrayList<NwLogEntry>();
        for (NwLogEntry entry : entries) {
            if (!entry.packageName.equals(packageName))
                kept.add(entry);
        }
        // The file is rewritten even when no entry matched.
        write(kept);
    }

    /**
     * Replaces the file with the given entries in list order, under the same keys that getAll
     * reads; any failure is swallowed.
     */
    private static void write(List<NwLogEntry> entries) {
        try {
            JSONArray array = new JSONArray();
            for (NwLogEntry entry : entries) {
                JSONObject o = new JSONObject();
                o.put("pkg", entry.packageName);
                o.put("app_name", entry.appName);
                o.put("host", entry.host);
                o.put("path", entry.path);
                o.put("time", entry.time);
                o.put("blocked", entry.flagged);
                array.put(o);
            }
            FileOutputStream out = new FileOutputStream(getFile());
            try {
                out.write(array.toString().getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (Exception e) {
        }
    }
}
