/*
 * Keeps the process wall's tallies per package as strings such as 2048;3;false in preferences and
 * merges new stops into them. Every write first reads the kept value through read, combines it in
 * add and commits synchronously; getLogs parses every key back.
 */
package com.solviren.kingmaster.toolbox.processwall.log;

import android.content.SharedPreferences;

import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.StorageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The process wall's log, one entry a package ("pss;time;manual"), kept in the "proc_wall_log"
 * preferences.
 */
public class ProcWallLogStore {
    private static final ProcWallLogStore instance = new ProcWallLogStore();

    public static ProcWallLogStore getInstance() {
        return instance;
    }

    /** One stop of a package the engine walled, with the PSS it freed. */
    public void addLog(String packageName, int pss) {
        ProcWallLogEntity entity = new ProcWallLogEntity(packageName);
        entity.totalPss = pss;
        entity.time = 1;
        // Always merges, so a kept 1000;2;false plus one stop of 500 KB becomes 1500;3;false.
        add(prefs().edit(), entity, true).commit();
    }

    /** Package name to entity; merge adds them to what is kept, else they replace it. */
    public synchronized void addLogs(Map logs, boolean merge) {
        // All entities share one editor and one commit. Merging reads the committed values, so
        // each package is combined with what was stored before this call.
        SharedPreferences.Editor editor = prefs().edit();
        for (Object entity : logs.values()) {
            add(editor, (ProcWallLogEntity) entity, merge);
        }
        editor.commit();
    }

    public synchronized List<ProcWallLogEntity> getLogs() {
        List<ProcWallLogEntity> logs = new ArrayList<ProcWallLogEntity>();
        for (String pkg : prefs().getAll().keySet()) {
            logs.add(read(pkg));
        }
        return logs;
    }

    private synchronized SharedPreferences.Editor add(SharedPreferences.Editor editor, ProcWallLogEntity entity, boolean merge) {
        ProcWallLogEntity kept = read(entity.packageName);
        // Merging sums PSS and stops, and keeps manual once any stop was manual. The entity passed
        // in is itself changed.
        if (merge && kept != null) {
            entity.totalPss += kept.totalPss;
            entity.time += kept.time;
            entity.isManual |= kept.isManual;
        }
        return editor.putString(entity.packageName, entity.totalPss + ";" + entity.time + ";" + entity.isManual);
    }

    private ProcWallLogEntity read(String packageName) {
        String value = prefs().getString(packageName, null);
        if (value == null) {
            return null;
        }
        // Expects exactly three parts, so a value that add did not write fails to parse.
        String[] parts = value.split(";");
        ProcWallLogEntity entity = new ProcWallLogEntity(packageName);
        entity.totalPss = Long.parseLong(parts[0]);
        entity.time = Integer.parseInt(parts[1]);
        entity.isManual = Boolean.parseBoolean(parts[2]);
        return entity;
    }

    private static SharedPreferences prefs() {
        return StorageUtil.getPreferences(KApplication.getAppContext(), "proc_wall_log");
    }
}
