/*
 * Deferred request that calls the service's wakeUp once PermissionManager.startScan has a
 * connected IPermissionService; it carries no data of its own.
 */
package com.solviren.kingmaster.toolbox.permission.ui.serviceproxy;

import android.os.RemoteException;

import com.solviren.kingmaster.toolbox.permission.service.IPermissionService;

  class ScanCallback implements Callback {
    ScanCallback(PermissionManager paramPermissionManager) {
      manager = paramPermissionManager;
    }

    public void onResult(Object paramObject) {
        apply((IPermissionService)paramObject);
    }

    public void apply(IPermissionService paramIPermissionService){
      // Failures of the remote call are caught and ignored.
      try {
        paramIPermissionService.wakeUp();
      }
      catch (RemoteException localRemoteException) {
      }
    }

    final PermissionManager manager;
  }
