/*
 * Singleton that holds the permission manager's data. software() builds the app map on demand by
 * scanning the installed packages, leaving out this app and system apps. release and refreshTable
 * drop the map so the next call scans again. Levels and the log live in one SQLite database opened
 * through a static DbHelper. buildItem combines an app's stored levels with the permissions it
 * requests to make framework table rows. Usage counters build up in a static map until flush adds
 * them to the settings prefs. Methods that change the app map call
 * PermissionSettingObserver.notifyChanged so the screens reload.
 */
package com.solviren.kingmaster.toolbox.permission.ui.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solviren.common.utils.encode.Md5Util;
import com.tencent.permissionfw.permission.export.PermissionTableItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The permission manager's data: the apps that request watched permissions (read from the
 * package manager and kept in memory until released), the level chosen for each of their permissions and the
 * log of answered requests (database "permission.db"), and a few usage counters.
 */
public final class PermissionLogManager {
    /** Permission ids by section of the main list: privacy, costs, system. */
    public static final int[][] permissionGroups = {{3, 4, 2, 5}, {0, 1, 6}, {7, 8}};

    /**
     * Settings key for the number of days of log to keep.
     */
    private static final String LOG_LIMIT_KEY = "S06";
    private static PermissionLogManager instance;
    private static DbHelper helper;
    /**
     * Counts not yet flushed, keyed by counter id. All access synchronizes on the map itself.
     */
    private static final Map<Integer, Long> records = new HashMap<Integer, Long>();
    /**
     * The application context from the last record call, kept so that flush, which is static and
     * takes no context, can write.
     */
    private static Context recordContext;

    /**
     * Null when the apps have not been read or have been released, and filled on demand by
     * software(). Guarded by this instance's monitor.
     */
    private Map<String, PmSoftwareEntity> software;

    private PermissionLogManager() {
    }

    public static synchronized PermissionLogManager getInstance() {
        if (instance == null) {
            instance = new PermissionLogManager();
        }
        return instance;
    }

    private static final class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            // Uses the application context so the helper does not hold a screen's context.
            super(context.getApplicationContext(), "permission.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE log (_id INTEGER PRIMARY KEY AUTOINCREMENT, pkg TEXT, uid INTEGER, perm INTEGER, level INTEGER, time INTEGER)");
            // The state table's primary key (pkg, perm) lets putLevel's replace-on-conflict keep a
            // single level per app and permission.
            db.execSQL("CREATE TABLE state (pkg TEXT, perm INTEGER, level INTEGER, PRIMARY KEY (pkg, perm))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /** Reads the apps, unless they are read already. */
    public void open(Context context) {
        software(context);
    }

    private static synchronized SQLiteDatabase db(Context context) {
        // A single helper serves the whole process and is created on first use.
        // getWritableDatabase creates the file and runs onCreate the first time.
        if (helper == null) {
            helper = new DbHelper(context);
        }
        return helper.getWritableDatabase();
    }

    /** Drops the apps read, so the next use reads them again. */
    public static void release() {
        // Locks the same monitor as the synchronized instance methods, so a scan already running
        // finishes before the map is dropped.
        synchronized (getInstance()) {
            getInstance().software = null;
        }
    }

    // ---- apps ----

    private static PmSoftwareEntity readSoftware(PackageManager pm, PackageInfo info) {
        if (info == null || info.requestedPermissions == null || info.applicationInfo == null) {
            return null;
        }
        PmSoftwareEntity entity = new PmSoftwareEntity();
        // An id counts as requested when any of its Android names appears in requestedPermissions.
        // Example: an app that asks only for ACCESS_COARSE_LOCATION gets id 5.
        for (int id = 0; id < PermissionInfoUtil.COUNT; id++) {
            boolean requested = false;
            for (String name : PermissionInfoUtil.ANDROID_PERMISSIONS[id]) {
                for (String asked : info.requestedPermissions) {
                    requested |= name.equals(asked);
                }
            }
            if (requested) {
                entity.mPermTypes.add(new PmSoftwareEntity.PermissionInfo(id));
            }
        }
        // An app that requests none of the watched permissions is never listed.
        if (entity.mPermTypes.isEmpty()) {
            return null;
        }
        entity.mPkgName = info.packageName;
        entity.mUid = info.applicationInfo.uid;
        entity.mVersionName = info.versionName;
        entity.mVersionCode = info.versionCode;
        entity.isSystem = (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        Signature[] signatures = info.signatures;
        // The certificate is the MD5 hex of the first signature, or empty when there is none.
        entity.mCert = signatures != null && signatures.length > 0 ? Md5Util.md5Hex(signatures[0].toByteArray()) : "";
        return entity;
    }

    private static PmSoftwareEntity loadSoftware(Context context, String pkgName) {
        PackageManager pm = context.getPackageManager();
        try {
            // GET_PERMISSIONS fills requestedPermissions and GET_SIGNATURES fills signatures, both
            // of which readSoftware uses. A package that is not installed gives null.
            return readSoftware(pm, pm.getPackageInfo(pkgName, PackageManager.GET_PERMISSIONS | PackageManager.GET_SIGNATURES));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Reads again every installed app that requests a watched permission. With skipSystem 1,
     * system apps are left out; with notify 1, the listeners are told.
     */
    public synchronized void scan(Context context, int skipSystem, int notify) {
        PackageManager pm = context.getPackageManager();
        // A LinkedHashMap keeps the package manager's order, and getAllSoftware lists the apps in
        // that order.
        Map<String, PmSoftwareEntity> found = new LinkedHashMap<String, PmSoftwareEntity>();
        for (PackageInfo info : pm.getInstalledPackages(PackageManager.GET_PERMISSIONS | PackageManager.GET_SIGNATURES)) {
            PmSoftwareEntity entity = readSoftware(pm, info);
            // This app's own package is always left out.
            if (entity != null && !context.getPackageName().equals(entity.mPkgName) && !(skipSystem == 1 && entity.isSystem)) {
                found.put(entity.mPkgName, entity);
            }
        }
        // The map is replaced in one step after the scan, so readers never see a half-filled map.
        software = found;
        if (notify == 1) {
            PermissionSettingObserver.notifyChanged();
        }
    }

    private synchronized Map<String, PmSoftwareEntity> software(Context context) {
        if (software == null) {
            // A scan made on demand leaves out system apps and does not notify listeners.
            scan(context, 1, 0);
        }
        return software;
    }

    public synchronized List<PmSoftwareEntity> getAllSoftware(Context context) {
        // Returns a copy, so callers can iterate over it while the map changes.
        return new ArrayList<PmSoftwareEntity>(software(context).values());
    }

    public synchronized PmSoftwareEntity getSoftware(Context context, String pkgName) {
        return software(context).get(pkgName);
    }

    /** Adds a newly installed app; false when it requests no watched permission. */
    public synchronized boolean addSoftware(Context context, String pkgName) {
        // Null both when the package is gone and when it requests no watched permission. Unlike
        // refreshPackage, this method does not notify listeners.
        PmSoftwareEntity entity = loadSoftware(context, pkgName);
        if (entity == null) {
            return false;
        }
        software(context).put(pkgName, entity);
        return true;
    }

    /** Reads one app again, or forgets it when it is gone, and tells the listeners. */
    public synchronized void refreshPackage(Context context, String pkgName) {
        PmSoftwareEntity entity = loadSoftware(context, pkgName);
        if (entity == null) {
            software(context).remove(pkgName);
        } else {
            software(context).put(pkgName, entity);
        }
        // Listeners are told even when nothing changed.
        PermissionSettingObserver.notifyChanged();
    }

    public synchronized void refreshTable(Context context) {
        // Only drops the map. The next use scans again, leaving out system apps.
        software = null;
        PermissionSettingObserver.notifyChanged();
    }

    void removeSoftware(Context context, String pkgName) {
        // Only the map change takes the monitor. The deletion of level rows goes to the database
        // afterwards.
        synchronized (this) {
            software(context).remove(pkgName);
        }
        // Only the app's levels are deleted, and its log rows stay.
        db(context).delete("state", "pkg=?", new String[]{pkgName});
    }

    // ---- levels ----

    /** The stored level of each permission of the app; unset ones are absent. */
    Map<Integer, Integer> getLevels(Context context, String pkgName) {
        Map<Integer, Integer> levels = new HashMap<Integer, Integer>();
        // The cursor is always closed in the finally block. Permissions with no row are absent
        // from the map.
        Cursor cursor = db(context).query("state", new String[]{"perm", "level"}, "pkg=?", new String[]{pkgName}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                levels.put(cursor.getInt(0), cursor.getInt(1));
            }
        } finally {
            cursor.close();
        }
        return levels;
    }

    void putLevel(Context context, String pkgName, int permissionId, int level) {
        ContentValues values = new ContentValues();
        values.put("pkg", pkgName);
        values.put("perm", permissionId);
        values.put("level", level);
        // CONFLICT_REPLACE overwrites any level already stored for the same package and
        // permission.
        db(context).insertWithOnConflict("state", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The row of one app: each requested permission at its stored level, else ask. */
    public PermissionTableItem buildItem(Context context, PmSoftwareEntity entity) {
        // Permissions the app does not request stay at 0 (LEVEL_NONE), and requested ones with no
        // stored level get LEVEL_PROMPT. Example: an app that requests call and contacts, with
        // deny stored for contacts, gives [2,0,0,3,0,0,0,0,0].
        int[] permissions = new int[PermissionInfoUtil.COUNT];
        Map<Integer, Integer> levels = getLevels(context, entity.mPkgName);
        for (PmSoftwareEntity.PermissionInfo info : entity.mPermTypes) {
            Integer level = levels.get(info.mPermissionType);
            permissions[info.mPermissionType] = level != null ? level : PermissionInfoUtil.LEVEL_PROMPT;
        }
        return new PermissionTableItem(entity.mUid, entity.mPkgName, permissions);
    }

    public ArrayList<PermissionTableItem> getPermissionTable(Context context) {
        ArrayList<PermissionTableItem> table = new ArrayList<PermissionTableItem>();
        // Builds one row per listed app and runs one database query per app.
        for (PmSoftwareEntity entity : getAllSoftware(context)) {
            table.add(buildItem(context, entity));
        }
        return table;
    }

    /** Stores the level the app of uid now has for a permission, and tells the listeners. */
    public void setPermissionState(Context context, int uid, int permissionId, int level) {
        // Several packages can share a uid, and the level is stored for each one of them.
        for (PmSoftwareEntity entity : getAllSoftware(context)) {
            if (entity.mUid == uid) {
                putLevel(context, entity.mPkgName, permissionId, level);
            }
        }
        // Listeners are told even when no app had the uid.
        PermissionSettingObserver.notifyChanged();
    }

    /** The number of apps that request the permission. */
    public int getCount(Context context, int permissionId) {
        int count = 0;
        for (PermissionTableItem item : getPermissionTable(context)) {
            // In a row from buildItem, a level other than LEVEL_NONE means the app requests the
            // permission. Each count builds the whole table again.
            if (item.permissions[permissionId] != PermissionInfoUtil.LEVEL_NONE) {
                count++;
            }
        }
        return count;
    }

    // ---- log ----

    void addLog(Context context, PmLogItemData.PmLogEntity entity) {
        ContentValues values = new ContentValues();
        values.put("pkg", entity.pkgName);
        values.put("uid", entity.uid);
        values.put("perm", entity.permissionId);
        values.put("level", entity.level);
        values.put("time", entity.time);
        db(context).insert("log", null, values);
    }

    /** The log entries within the kept days (setting "S06", 7 by default), newest first. Older ones are deleted. */
    public List<PmLogItemData.PmLogEntity> getLogs(Context context) {
        long days = PermissionSettingObserver.getLong(context, LOG_LIMIT_KEY, 7L);
        // Example: keeping 7 days gives a cutoff of now minus 604800000 ms.
        long since = System.currentTimeMillis() - days * 24L * 3600L * 1000L;
        SQLiteDatabase db = db(context);
        // Old rows are deleted only here, so the log is trimmed each time it is read.
        db.delete("log", "time<?", new String[]{String.valueOf(since)});
        List<PmLogItemData.PmLogEntity> logs = new ArrayList<PmLogItemData.PmLogEntity>();
        // Entries with the same time are ordered by _id descending, so the one inserted later
        // comes first.
        Cursor cursor = db.query("log", new String[]{"pkg", "uid", "perm", "level", "time"}, null, null, null, null, "time DESC, _id DESC");
        try {
            while (cursor.moveToNext()) {
                logs.add(new PmLogItemData.PmLogEntity(cursor.getString(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getLong(4)));
            }
        } finally {
            cursor.close();
        }
        return logs;
    }

    public void clear(Context context) {
        // Deletes the log only, and stored levels remain.
        db(context).delete("log", null, null);
        PermissionSettingObserver.notifyChanged();
    }

    // ---- counters ----

    /** Adds count to the usage counter key; flush stores the counters. */
    public void record(Context context, int key, int count) {
        synchronized (records) {
            // Each call replaces the saved context with the application context.
            recordContext = context.getApplicationContext();
            Long value = records.get(key);
            // Example: calling record twice with key 3 and count 2 leaves 4 waiting for flush.
            records.put(key, (value != null ? value : 0L) + count);
        }
    }

    public static void flush() {
        synchronized (records) {
            // When nothing has been recorded since start, there is no context and nothing to
            // write.
            if (recordContext == null) {
                return;
            }
            for (Map.Entry<Integer, Long> entry : records.entrySet()) {
                String key = "record_" + entry.getKey();
                // Adds the waiting count to the stored "record_<key>" value, so totals keep
                // growing across flushes. Each putLong commits and notifies listeners.
                long stored = PermissionSettingObserver.getLong(recordContext, key, 0L);
                PermissionSettingObserver.putLong(recordContext, key, stored + entry.getValue());
            }
            // Cleared after writing so the same counts are not added twice.
            records.clear();
        }
    }
}
