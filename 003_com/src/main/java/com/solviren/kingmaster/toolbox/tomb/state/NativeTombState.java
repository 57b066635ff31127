/*
 * Two static flags shared by the whole process; both start false each time the process starts.
 */
package com.solviren.kingmaster.toolbox.tomb.state;

/**
 * Whether this process has already reported a native tomb and its stack; each goes out once.
 */
public class NativeTombState {

    public static boolean hasReported;
    public static boolean stackReported;
}
