/*
 * Deferred request that adds one permission table entry through the service's addItem once
 * PermissionManager has a connected service interface to hand to onResult.
 */
package com.solviren.kingmaster.toolbox.permission.ui.serviceproxy;

import android.os.RemoteException;

import com.solviren.kingmaster.toolbox.permission.service.IPermissionService;
import com.tencent.permissionfw.permission.export.PermissionTableItem;

  class AddPermissionCallback implements Callback {
	AddPermissionCallback(PermissionManager paramPermissionManager, PermissionTableItem paramPermissionTableItem) {
		manager = paramPermissionManager;
		item = paramPermissionTableItem;
	}

	/**
	 * The argument must be an IPermissionService, as PermissionManager.wrapBinder produces, or the
	 * cast throws ClassCastException.
	 */
	public void onResult(Object paramObject) {
		apply((IPermissionService)paramObject);
	}

	/**
	 * A RemoteException is caught and dropped, so addPermission reports nothing back.
	 */
	public void apply(IPermissionService paramIPermissionService) {
		try {
			paramIPermissionService.addItem(item);
		}
		catch (RemoteException localRemoteException) {
		}
	}

	final PermissionManager manager;
	final PermissionTableItem item;
}
