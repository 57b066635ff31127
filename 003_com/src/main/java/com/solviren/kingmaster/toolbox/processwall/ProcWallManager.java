/*
 * Joins three sources of process-wall data. Preference files hold the policy and level of each
 * package, the proc_wall function's store holds the engine's policies and records of the packages
 * it stopped, and the package manager lists installed apps. Every engine read goes through
 * getStore and swallows failures, so an engine that cannot be reached yields empty maps rather
 * than errors. Policies are combined ints that ProcWallStatusParser splits into halves, and
 * computeSetting builds new ones as SUGGESTED | WALLED.
 */
package com.solviren.kingmaster.toolbox.processwall;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.solviren.common.app.KApplication;
import com.solviren.kingmaster.toolbox.processwall.model.ProcWallAppInfo;
import com.solviren.kingmaster.toolbox.processwall.status.ProcWallStatusParser;
import com.solviren.kingmaster.toolbox.processwall.ui.ProcWallEntity;
import com.solviren.master.funcservice.mgr.FuncManagers;
import com.solviren.master.funcservice.procwall.ipc.ProcWallService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The process wall's settings per package: its policy and its level, kept in preferences, and
 * what the engine holds (its policies and the packages it walled) read through the proc_wall
 * function. A policy's high part tells who set it (0x40000 the app's suggestion, 0x50000 the
 * user), its low part what the wall does (4 walls the package, 5 lets it run).
 */
public class ProcWallManager {
    public static final int SUGGESTED = 0x40000;
    public static final int WALLED = 4;
    private static ProcWallManager instance;

    /**
     * Creates the single instance lazily; synchronized so that two first callers cannot build two
     * instances.
     */
    public static synchronized ProcWallManager getInstance() {
        if (instance == null) {
            instance = new ProcWallManager();
        }
        return instance;
    }

    /** Package name to policy. */
    public Map getPolicies() {
        return readInts("proc_wall_policies");
    }

    /** Package name to level. */
    public Map getLevels() {
        return readInts("proc_wall_levels");
    }

    /** The packages with a policy in the engine that has any of the mask's bits. */
    public List<ProcWallEntity> loadEntities(Context context, int mask) {
        List<ProcWallEntity> entities = new ArrayList<ProcWallEntity>();
        Map<String, Integer> policies = getEnginePolicies();
        for (String pkg : policies.keySet()) {
            if ((policies.get(pkg) & mask) != 0) {
                entities.add(new ProcWallEntity(pkg, policies.get(pkg)));
            }
        }
        return entities;
    }

    /** The packages the engine walls, each with operation 1 (the engine stops it). */
    public Map getOperationMap() {
        Map operations = new HashMap();
        Map<String, Integer> policies = getEnginePolicies();
        for (String pkg : policies.keySet()) {
            // Compares the low part exactly with WALLED, so 0x50004 maps to 1 while 0x40005 is
            // left out.
            if (ProcWallStatusParser.getLowPart(policies.get(pkg)) == WALLED) {
                operations.put(pkg, 1);
            }
        }
        return operations;
    }

    /** The engine's policies, none while it is not reached. */
    private static Map<String, Integer> getEnginePolicies() {
        ProcWallService store = getStore();
        // A missing function or store, a null map and any exception all fall back to a new empty
        // map, which callers may change freely.
        try {
            Map policies = store == null ? null : store.getPolicies();
            if (policies != null) {
                return policies;
            }
        } catch (Exception e) {
        }
        return new HashMap<String, Integer>();
    }

    /** Installed packages with their state: 1 a system app, 10 a persistent one, 0 any other. */
    public Map getAppInfoMap() {
        Map infos = new HashMap();
        for (ApplicationInfo app : KApplication.getAppContext().getPackageManager().getInstalledApplications(0)) {
            // Persistent is tested first, so a persistent system app gets 10, not 1.
            int state = (app.flags & ApplicationInfo.FLAG_PERSISTENT) != 0 ? 10 : (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? 1 : 0;
            infos.put(app.packageName, new ProcWallAppInfo(state));
        }
        return infos;
    }

    /** The policy the wall suggests for a newly installed package: walled for an app the user installed, else 0. */
    public int computeSetting(Context context, String packageName) {
        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(packageName, 0);
            // Walls only non-system apps other than this app. For example, a user-installed
            // package gives 0x40004, while a system package or an unknown name gives 0.
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !packageName.equals(context.getPackageName())) {
                return SUGGESTED | WALLED;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return 0;
    }

    /** The packages the engine walled, each with how many times. */
    public Map getProcessMap() {
        Map counts = new HashMap();
        ProcWallService store = getStore();
        try {
            // Records are counted only once the store reports ready. A list a, b, a gives a=2 and
            // b=1, and a failure partway keeps the counts gathered so far.
            List records = store != null && store.isReady() ? store.getRecords() : null;
            if (records != null) {
                for (Object pkg : records) {
                    Integer count = (Integer) counts.get(pkg);
                    counts.put(pkg, count == null ? 1 : count + 1);
                }
            }
        } catch (Exception e) {
        }
        return counts;
    }

    private static ProcWallService getStore() {
        return FuncManagers.getProcWallFunc() == null ? null : FuncManagers.getProcWallFunc().getStore();
    }

    private static Map readInts(String file) {
        Map result = new HashMap();
        // Only Integer values are copied, so entries of any other type in the file are dropped
        // silently.
        for (Map.Entry<String, ?> entry : KApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE).getAll().entrySet()) {
            if (entry.getValue() instanceof Integer) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }
}
