/*
 * Holds one running process chosen for cleaning, filled in by ProcessCleaner and ProcessScanner
 * with its pid, uid, package, importance, PSS and the operation to apply.
 */
package com.solviren.kingmaster.toolbox.processwall.clean;

import com.solviren.common.entity.BaseEntity;

public class ProcessEntity extends BaseEntity {

    public static final int OP_FORCE_STOP = 1;
    public static final int OP_ROOT_KILL = 0;

    private static final long serialVersionUID = 1L;

    /**
     * OP_ROOT_KILL (0) means a kill -9 through the root shell; ProcessScanner copies a nonzero
     * value from the operation map and hands the package to the service instead.
     */
    public int operation = 0;
    public String processName;
    public String pakcageName;
    public int uid;
    public int pid;
    public int importance;
    public int totalPss;

    @Override
    public String toString() {
        // Prints just "null" when no package is set, skipping the other fields.
        return this.pakcageName == null ? "null" : this.pakcageName + " pid " + this.pid + " uid " + this.uid + " importance " + this.importance + " totalPss " + this.totalPss + " operation " + this.operation;
    }
}
