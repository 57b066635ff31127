/*
 * Process-wide volatile switches. judgePaused starts true, which keeps ProcJudger from queueing
 * scanned packages.
 */
package app.monitor;

public final class ProcWallFlags {
    public static volatile boolean killerEnabled = false;
    public static volatile boolean judgePaused = true;
}
