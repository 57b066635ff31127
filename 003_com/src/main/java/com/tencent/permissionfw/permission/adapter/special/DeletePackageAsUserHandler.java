/*
 * Handles the deletePackageAsUser transaction on the IPackageManager stub. The constructor sets
 * the inherited hook fields, and filtering and parcel creation do nothing. Each request goes to
 * the shared uninstall routine in SpecialRequestHandler.
 */
package com.tencent.permissionfw.permission.adapter.special;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;

public class DeletePackageAsUserHandler extends SpecialRequestHandler {
    public static final String TRANSACTION_NAME	= "TRANSACTION_deletePackageAsUser";
    
	
    public DeletePackageAsUserHandler() {
    	this.transactionCode = DELETE_PACKAGE_AS_USER_CODE;
    	this.classNameSuffix = "$Stub";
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
		// The result is whatever handleUninstallPackageParcel returns, which is the literal 4.
		// That routine does not write the reply.
		int ret =  handleUninstallPackageParcel(requestInfo, result);
		return ret;
	}

}
