/*
 * PermissionManager calls both methods outside its lock, and onStopped always comes right after
 * onStatus(false).
 */
package com.solviren.masterlib.toolbox.perimission.guard;

/**
 * Told by the guard when the framework's protection changes and when one of its modules stops.
 */
public abstract class PermissionPolicyBase {
    public abstract void onStatus(boolean status);

    public abstract void onStopped(String name);
}
