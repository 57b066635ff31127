/*
 * Immutable holder for the state getAppInfoMap computes: 0, 1 or 10.
 */
package com.solviren.kingmaster.toolbox.processwall.model;

/**
 * An installed package as the process wall sees it; states 1 and 10 to 13 keep it from cleaning.
 */
public class ProcWallAppInfo {
    private final int state;

    public ProcWallAppInfo(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
