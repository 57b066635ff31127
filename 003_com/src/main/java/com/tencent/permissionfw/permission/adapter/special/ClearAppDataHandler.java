/*
 * Describes a handler for CLEAR_APP_DATA_TRANSACTION on android.app.IActivityManager. The
 * constructor fills the inherited hook fields. It never filters a request and never builds its own
 * parcel, so request handling is the inherited handleRequest.
 */
package com.tencent.permissionfw.permission.adapter.special;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;

public class ClearAppDataHandler extends SpecialRequestHandler {
    public static final String TRANSACTION_NAME	= "CLEAR_APP_DATA_TRANSACTION";
   
    public ClearAppDataHandler() {
    	this.transactionCode = CLEAR_APP_DATA_CODE;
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
