/*
 * Mutable per-request record tied to its owning PermissionRequestManager, holding request code,
 * allow value, retry count and start time.
 */
package com.solviren.kingmaster.toolbox.permission.core.engine;

class RequestState {
    final PermissionRequestManager owner;
    int requestCode;
    int allowed;
    int retries;
    long startTime;

    RequestState(PermissionRequestManager permissionRequestManager) {
        owner = permissionRequestManager;
    }
}
