/*
 * Handles the deletePackage transaction on the IPackageManager stub in the same way as the
 * per-user variant. The constructor sets the hook fields, filtering and parcel creation do
 * nothing, and requests go to the shared uninstall routine.
 */
package com.tencent.permissionfw.permission.adapter.special;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;

public class DeletePackageHandler extends SpecialRequestHandler {
    public static final String TRANSACTION_NAME	= "TRANSACTION_deletePackage";
  
    public DeletePackageHandler() {
    	this.transactionCode = DELETE_PACKAGE_CODE;
    	classNameSuffix = "$Stub";
		interfaceName = "android.content.pm.IPackageManager";
		funcId = INVALID_CODE;
		actionName = TRANSACTION_NAME;
		multiCode = false;
	}

	@Override
	public boolean filterRequest(PermissionCallbackV2 callback, PermissionRequestInfo requestInfo) {
		return false;
	}

	@Override
	public Parcel createParcel() {
		return null;
	}
	
	@Override
	public int handleRequest(PermissionCallbackV2 callback, PermissionRequestInfo requestInfo,
			Parcel result) {
		// The uninstall routine leaves the reply parcel untouched, so the caller receives code 4.
		int ret =  handleUninstallPackageParcel(requestInfo, result);
		return ret;
	}

}
