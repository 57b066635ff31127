/*
 * Callback for AccessibilityTaskClient.sendCommand: onResult gets 0 when the service is on and 1
 * when it is not.
 */
package com.solviren.kingmaster.toolbox.accessibility.ipc;

/**
 * Receives the result of a command sent through AccessibilityTaskClient (0 = done).
 */
public abstract class AccessRemoteCallbackStub {

    public abstract void onResult(int result);
}
