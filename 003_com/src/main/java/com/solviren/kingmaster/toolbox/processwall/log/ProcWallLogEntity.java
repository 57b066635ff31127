/*
 * A mutable tally per package that ProcWallLogStore reads, merges and writes back. totalPss and
 * time start at 0, and isManual at false.
 */
package com.solviren.kingmaster.toolbox.processwall.log;

/**
 * What the process wall freed of one package: its PSS in KB summed over its stops, how many stops
 * (time), and whether the user started one.
 */
public class ProcWallLogEntity {
    public final String packageName;
    public long totalPss;
    public int time;
    public boolean isManual;

    public ProcWallLogEntity(String packageName) {
        this.packageName = packageName;
    }
}
