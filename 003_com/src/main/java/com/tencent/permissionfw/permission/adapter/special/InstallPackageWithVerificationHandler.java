/*
 * Handles installPackageWithVerification on the IPackageManager stub through the same install
 * routine as installPackage. When the reply is rewritten, it then pads the reply for this call's
 * longer argument list. Filtering and parcel creation do nothing, and the result code and reply
 * size are logged.
 */
package com.tencent.permissionfw.permission.adapter.special;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

public class InstallPackageWithVerificationHandler extends SpecialRequestHandler {
    public static final String TRANSACTION_NAME	= "TRANSACTION_installPackageWithVerification";

    
    public InstallPackageWithVerificationHandler() {
    	this.transactionCode = INSTALL_PACKAGE_WITH_VERIFICATION_CODE;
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
		int ret = handleInstallPackageParcel(requestInfo, result);
		// Only when the shared routine rewrote the reply (result 6) are three zero ints appended
		// after the four arguments it wrote. With result 4 nothing is appended.
		if (6 == ret){
			// extra space for installPackageWithVerification
			result.writeInt(0);
			result.writeInt(0);
			result.writeInt(0);
		}
		PermLog.log("FuncinstallPackageWithVerification|paserQueryParcel|ending. replySize:" + result.dataSize() + ", ret:" + ret);
		return ret;
	}

}
