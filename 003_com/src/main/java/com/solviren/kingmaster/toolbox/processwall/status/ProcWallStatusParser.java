/*
 * Masks a policy into halves: 0x40004 gives the high part 0x40000 and the low part 4.
 */
package com.solviren.kingmaster.toolbox.processwall.status;

/**
 * Splits a process-wall policy into its high part (who set it) and its low part (what the wall
 * does).
 */
public class ProcWallStatusParser {

    public static int getHighPart(int value) {
        return value & 0xFFFF0000;
    }

    public static int getLowPart(int value) {
        return value & 0xFFFF;
    }
}
