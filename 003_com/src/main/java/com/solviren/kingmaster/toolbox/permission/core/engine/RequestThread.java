/*
 * Thread that settles one permission request from PermissionRequestManager's shared currentState.
 * Under that class's lock, it reports the request through PermissionServiceProxy if the state is
 * allowed, then passes the converted level to processRequest.
 */
package com.solviren.kingmaster.toolbox.permission.core.engine;

import com.solviren.kingmaster.toolbox.permission.core.proxy.PermissionServiceProxy;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionInfoUtil;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;

class RequestThread extends Thread {
    final PermissionRequestManager owner;
    final PermissionRequestInfo requestInfo;

    RequestThread(PermissionRequestManager PermissionRequestManager, PermissionRequestInfo permissionRequestInfo) {
        super();
        owner = PermissionRequestManager;
        requestInfo = permissionRequestInfo;
    }

    @Override
    public void run() {
        // Reading level and allowed and making both calls inside one lock means a writer that
        // takes the same lock cannot change currentState between them.
        synchronized (PermissionRequestManager.lock) {
            int permState = PermissionInfoUtil.toPermissionState(PermissionRequestManager.currentState.level);
            if (PermissionRequestManager.currentState.allowed)
                PermissionServiceProxy.getInstance().reportPermissionRequest(owner.context, requestInfo, PermissionRequestManager.currentState.level);
            owner.processRequest(requestInfo, permState, true);
            return;
        }
    }
}
