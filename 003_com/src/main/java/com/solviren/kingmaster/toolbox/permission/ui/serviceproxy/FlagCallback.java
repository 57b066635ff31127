/*
 * Deferred request that passes one boolean to the service's setEnabled once
 * PermissionManager.sendFlag has a connected IPermissionService.
 */
package com.solviren.kingmaster.toolbox.permission.ui.serviceproxy;

import android.os.RemoteException;

import com.solviren.kingmaster.toolbox.permission.service.IPermissionService;

  class FlagCallback implements Callback {
    FlagCallback(PermissionManager paramPermissionManager, boolean paramBoolean) {
        manager = paramPermissionManager;
        flag = paramBoolean;
	}

	public void onResult(Object paramObject) {
        apply((IPermissionService) paramObject);
	}

	/**
	 * Any RemoteException is swallowed, so sendFlag gives no sign of failure.
	 */
	public void apply(IPermissionService paramIPermissionService) {
        try {
            paramIPermissionService.setEnabled(flag);
        } catch (RemoteException localRemoteException) {
        }
    }

    final PermissionManager manager;
    final boolean flag;

}
