/*
 * Describes a handler for FORCE_STOP_PACKAGE_TRANSACTION on android.app.IActivityManager. It has
 * no class-name suffix and an invalid function id. It neither filters requests nor creates a
 * parcel, and it keeps the inherited handleRequest.
 */
package com.tencent.permissionfw.permission.adapter.special;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;

public class ForceStopPackageHandler extends SpecialRequestHandler {
    public static final String TRANSACTION_NAME	= "FORCE_STOP_PACKAGE_TRANSACTION";
    
	
    public ForceStopPackageHandler() {
    	this.transactionCode = FORCE_STOP_PACKAGE_CODE;
		interfaceName = "android.app.IActivityManager";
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

}
