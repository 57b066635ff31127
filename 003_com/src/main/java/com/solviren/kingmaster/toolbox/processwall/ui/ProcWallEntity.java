/*
 * Immutable pair of a package and its policy; toString prints the policy in hex, for example pkg
 * 40004.
 */
package com.solviren.kingmaster.toolbox.processwall.ui;

/**
 * One package the process wall has a policy for.
 */
public class ProcWallEntity {
    public final String packageName;
    public final int policy;

    public ProcWallEntity(String packageName, int policy) {
        this.packageName = packageName;
        this.policy = policy;
    }

    @Override
    public String toString() {
        return packageName + " " + Integer.toHexString(policy);
    }
}
