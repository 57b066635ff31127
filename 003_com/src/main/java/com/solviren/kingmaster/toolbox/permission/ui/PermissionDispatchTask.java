/*
 * Waits delayMillis on whatever thread runs it, then shows the request's prompt through
 * PermissionRequestRouter.launch.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import com.tencent.permissionfw.permission.export.PermissionRequestInfo;

/**
 * Shows the prompt of a type-13 request after PermissionRequestRouter.delayMillis.
 */
class PermissionDispatchTask implements Runnable {
    final PermissionRequestRouter router;
    final PermissionRequestInfo info;

    PermissionDispatchTask(PermissionRequestRouter router, PermissionRequestInfo info) {
        this.router = router;
        this.info = info;
    }

    @Override
    public void run() {
        try {
            // delayMillis is read when the wait begins, so a later change does not alter a wait
            // already running.
            Thread.sleep(PermissionRequestRouter.delayMillis);
        } catch (InterruptedException e) {
            // An interrupt during the wait drops the request: no prompt is shown.
            return;
        }
        PermissionRequestRouter.launch(info);
    }
}
