/*
 * Deferred request that passes a binder to the service's setCallback; PermissionManager uses it to
 * hand the service its ClientImpl binder after each connection.
 */
package com.solviren.kingmaster.toolbox.permission.ui.serviceproxy;

import android.os.IBinder;
import android.os.RemoteException;

import com.solviren.kingmaster.toolbox.permission.service.IPermissionService;

  class BinderCallback implements Callback {
    BinderCallback(PermissionManager paramPermissionManager, IBinder paramIBinder) {
      manager = paramPermissionManager;
      binder = paramIBinder;
    }

    public void onResult(Object paramObject) {
        apply((IPermissionService)paramObject);
    }

    /**
     * A RemoteException is caught and ignored, so the caller gets no sign the binder was not
     * delivered.
     */
    public void apply(IPermissionService paramIPermissionService)
    {
      try {
        paramIPermissionService.setCallback(binder);
      }
      catch (RemoteException localRemoteException) {
      }
    }

    final PermissionManager manager;
    final IBinder binder;
  }
