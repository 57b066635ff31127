/*
 * Static helpers that keep two stores in step as apps are installed, removed or given levels. The
 * first is a string set in the "pm_pending" prefs holding the packages queued for the cloud. The
 * second is the per-app levels held by PermissionLogManager, whose rows are also added to or
 * removed from the framework table through PermissionManager. The pending-set methods are
 * synchronized on the class because each one reads the set, changes a copy and writes it back.
 */
package com.solviren.kingmaster.toolbox.permission.ui.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.solviren.kingmaster.toolbox.permission.core.proxy.PermissionServiceProxy;
import com.solviren.kingmaster.toolbox.permission.ui.serviceproxy.PermissionManager;

import QQPIM.AppPermissionInfo;
import QQPIM.PermissionList;
import QQPIM.SoftPermissionList;
import com.tencent.permissionfw.permission.export.PermissionTableItem;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the permission data in step with installs and answers: the apps still to be sent to the
 * cloud (prefs "pm_pending"), and each app's row in the framework's table.
 */
public final class PermissionDataHelper {
    private static final String PREFS = "pm_pending";
    private static final String KEY = "packages";

    private PermissionDataHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The packages waiting to be sent to the cloud, or null when there are none. */
    public static synchronized String[] getPendingPackages(Context context) {
        Set<String> set = prefs(context).getStringSet(KEY, null);
        // An empty stored set is treated like a missing one, so callers only need to check for
        // null.
        return set == null || set.isEmpty() ? null : set.toArray(new String[0]);
    }

    public static synchronized void clearPendingPackages(Context context) {
        // commit writes synchronously, so a getPendingPackages call that follows sees the cleared
        // set.
        prefs(context).edit().remove(KEY).commit();
    }

    /** Queues the package for the cloud (pending true) or takes it off the queue. */
    public static synchronized void markPackageChanged(Context context, String pkgName, boolean pending) {
        // The set returned by getStringSet is copied before it is changed, because
        // SharedPreferences does not allow changes to the instance it returns.
        Set<String> set = new HashSet<String>(prefs(context).getStringSet(KEY, new HashSet<String>()));
        if (pending) {
            set.add(pkgName);
        } else {
            set.remove(pkgName);
        }
        prefs(context).edit().putStringSet(KEY, set).commit();
    }

    /** A newly installed app is queued for the cloud, and the screens read it. */
    public static void addPackage(Context context, String pkgName) {
        PermissionServiceProxy.getInstance().notifyPackageChanged(context, pkgName);
    }

    /** Hands the app's row to the framework's table, while new apps are watched. */
    public static void enablePackage(Context context, String pkgName) {
        // The switch defaults to on, so while the key has never been stored, new apps are watched.
        if (!PermissionSettingObserver.isSwitchOn(context, PermissionSettingObserver.KEY_WATCH_NEW_APPS, true)) {
            return;
        }
        PermissionLogManager manager = PermissionLogManager.getInstance();
        PmSoftwareEntity entity = manager.getSoftware(context, pkgName);
        if (entity != null) {
            PermissionManager.getInstance().addPermission(context, manager.buildItem(context, entity));
        }
    }

    /** Drops a removed app's data and its row in the framework's table. */
    public static void removePackage(Context context, String pkgName) {
        PermissionLogManager manager = PermissionLogManager.getInstance();
        // The entity is read before removeSoftware drops it from memory. Once it is dropped,
        // getSoftware gives null and the uid needed for the table row is no longer available.
        PmSoftwareEntity entity = manager.getSoftware(context, pkgName);
        manager.removeSoftware(context, pkgName);
        markPackageChanged(context, pkgName, false);
        if (entity != null) {
            // The row sent for removal carries the uid and package, with every one of its COUNT
            // levels left at LEVEL_NONE.
            PermissionManager.getInstance().removePermission(context, new PermissionTableItem(entity.mUid, pkgName, new int[PermissionInfoUtil.COUNT]));
        }
    }

    /**
     * Takes the cloud's advice: allow or deny for each named permission of each app, where the
     * user has chosen nothing yet or the advice replaces the user's choice.
     */
    public static void applyCloudPermissions(Context context, SoftPermissionList list) {
        if (list == null || list.softPermission == null) {
            return;
        }
        PermissionLogManager manager = PermissionLogManager.getInstance();
        for (PermissionList app : list.softPermission) {
            if (app == null || app.softInfo == null || app.permissions == null) {
                continue;
            }
            // The stored levels are read once per app, before the loop. Levels written inside the
            // loop therefore do not change the containsKey checks that follow for the same app.
            java.util.Map<Integer, Integer> levels = manager.getLevels(context, app.softInfo.pname);
            for (AppPermissionInfo advice : app.permissions) {
                int id = PermissionInfoUtil.toPermissionType(advice.permission);
                // Ids that are not in TYPES map to -1 and are skipped. Example: advice for
                // framework id 12 maps to id 5 (location), and it is written only if isOverwrite
                // is set or no level is stored yet for id 5.
                if (id >= 0 && (advice.isOverwrite || !levels.containsKey(id))) {
                    manager.putLevel(context, app.softInfo.pname, id, advice.allow ? PermissionInfoUtil.LEVEL_ALLOW : PermissionInfoUtil.LEVEL_DENY);
                }
            }
        }
    }

    /** Stores the level an app now has for a permission. */
    public static void updatePermissionState(Context context, String pkgName, int permissionId, int level) {
        // A null package or a negative id is ignored and nothing is written.
        if (pkgName != null && permissionId >= 0) {
            PermissionLogManager.getInstance().putLevel(context, pkgName, permissionId, level);
        }
    }
}
