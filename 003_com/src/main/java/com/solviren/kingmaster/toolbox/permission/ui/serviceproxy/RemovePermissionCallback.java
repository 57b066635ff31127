/*
 * Deferred request that removes one permission table entry through the service's removeItem once
 * PermissionManager has a connected IPermissionService to pass to onResult.
 */
package com.solviren.kingmaster.toolbox.permission.ui.serviceproxy;

import android.os.RemoteException;

import com.solviren.kingmaster.toolbox.permission.service.IPermissionService;
import com.tencent.permissionfw.permission.export.PermissionTableItem;

  class RemovePermissionCallback implements Callback  {
    RemovePermissionCallback(PermissionManager paramPermissionManager, PermissionTableItem paramPermissionTableItem) {
      manager = paramPermissionManager;
      item = paramPermissionTableItem;
    }

    /**
     * An argument that is not an IPermissionService makes this cast throw ClassCastException.
     */
    public void onResult(Object paramObject) {
        apply((IPermissionService)paramObject);
    }

    /**
     * A RemoteException is caught and ignored, so removePermission reports nothing back.
     */
    public void apply(IPermissionService paramIPermissionService) {
      try {
        paramIPermissionService.removeItem(item);
      }
      catch (RemoteException localRemoteException) {
      }
    }

    final PermissionManager manager;
    final PermissionTableItem item;
  }
