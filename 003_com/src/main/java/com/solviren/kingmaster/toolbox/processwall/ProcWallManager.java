package com.solviren.kingmaster.toolbox.processwall;

import android.content.Context;

import com.solviren.common.app.KApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * The process wall's settings per package: its policy and its level, kept in preferences.
 */
public class ProcWallManager {
    private static ProcWallManager instance;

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

    private static Map readInts(String file) {
        Map result = new HashMap();
        for (Map.Entry<String, ?> entry : KApplication.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE).getAll().entrySet()) {
            if (entry.getValue() instanceof Integer) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }
}
