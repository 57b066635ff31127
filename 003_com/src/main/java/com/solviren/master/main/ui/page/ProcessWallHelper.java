/*
 * Counts the apps in the process wall manager's two maps. Each call copies a map's keys into a new
 * list, so the lists are snapshots and both counts are list sizes.
 */
package com.solviren.master.main.ui.page;

import com.solviren.kingmaster.toolbox.processwall.ProcWallManager;

import java.util.ArrayList;

/**
 * The process wall's counts for the rooted main page: the apps the wall keeps from starting by
 * themselves (its walled policies) and the power-hungry apps it stopped (the engine's records).
 */
class ProcessWallHelper {

    ArrayList getAutoList() {
        return new ArrayList(ProcWallManager.getInstance().getOperationMap().keySet());
    }

    ArrayList getPowerList() {
        return new ArrayList(ProcWallManager.getInstance().getProcessMap().keySet());
    }

    int getAutoStartCount() {
        return getAutoList().size();
    }

    int getConsumeCount() {
        return getPowerList().size();
    }
}
