/*
 * Handles the installPackage transaction on the IPackageManager stub by passing the request to the
 * shared install routine. That routine reads the call's arguments and may rewrite the reply
 * parcel. The result code and final reply size are logged before returning, and filtering and
 * parcel creation do nothing.
 */
package com.tencent.permissionfw.permission.adapter.special;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

public class InstallPackageHandler extends SpecialRequestHandler {
    public static final String TRANSACTION_NAME	= "TRANSACTION_installPackage";
    
	
    public InstallPackageHandler() {
    	this.transactionCode = INSTALL_PACKAGE_CODE;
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
		// A result of 6 means the reply was rewritten with the call's arguments; any other result
		// leaves it as passed in.
		int ret = handleInstallPackageParcel(requestInfo, result);
		PermLog.log("FuncInstallPackage|paserQueryParcel|ending. replySize:" + result.dataSize() + ", ret:" + ret);
		return ret;
	}

}
