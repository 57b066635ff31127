/*
 * Deferred request that forwards five configuration values from PermissionManager.reportPermission
 * to the service's setConfig once a connected IPermissionService is available.
 */
package com.solviren.kingmaster.toolbox.permission.ui.serviceproxy;

import android.os.RemoteException;

import com.solviren.kingmaster.toolbox.permission.service.IPermissionService;

  class ReportCallback implements Callback {

    /**
     * Arguments keep their order: reportPermission(ctx, true, 2, false, 10L, 20L) becomes
     * setConfig(true, 2, false, 10L, 20L).
     */
    ReportCallback(PermissionManager paramPermissionManager, boolean paramBoolean1, int paramInt, boolean paramBoolean2, long paramLong1, long paramLong2) {
      manager = paramPermissionManager;
      flag = paramBoolean1;
      authType = paramInt;
      enabled = paramBoolean2;
      startTime = paramLong1;
      endTime = paramLong2;
    }

    public void onResult(Object paramObject) {
        apply((IPermissionService)paramObject);
    }

    public void apply(IPermissionService paramIPermissionService)
    {
      try
      {
        // A RemoteException is dropped without notice to the caller.
        paramIPermissionService.setConfig(flag, authType, enabled, startTime, endTime);
      }
      catch (RemoteException localRemoteException) {
      }
    }

    final PermissionManager manager;
    final boolean flag;
    final int authType;
    final boolean enabled;
    final long startTime;
    final long endTime;
  }
