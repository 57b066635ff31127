package com.solviren.master;

/**
 * Build constants of the app.
 */
public final class MasterBuildConfig {

    /**
     * True in this app's own build, whose statistics use the 180xxx action ids; the other build
     * counts the same actions under 382xxx.
     */
    public static final boolean isMaster = true;
}
