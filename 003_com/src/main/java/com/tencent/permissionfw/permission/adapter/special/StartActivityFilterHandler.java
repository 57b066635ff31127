/*
 * Describes a handler registered under the START_ACTIVITY_TRANSACTION name, with
 * START_ACTIVITY_FILTER_CODE and function id 25 on android.app.IActivityManager. Its handleRequest
 * only logs and returns 4 without touching the reply. Filtering and parcel creation do nothing.
 */
package com.tencent.permissionfw.permission.adapter.special;

import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

public class StartActivityFilterHandler extends SpecialRequestHandler {
	public static final String TRANSACTION_NAME	= "START_ACTIVITY_TRANSACTION";
    
	
    public StartActivityFilterHandler() {
    	this.transactionCode = START_ACTIVITY_FILTER_CODE;
		interfaceName = "android.app.IActivityManager";
		// The other handlers use INVALID_CODE here; this one sets a concrete function id.
		funcId = 25;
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
		int ret = 4;
		PermLog.log("FuncStartActivityFilter|paserQueryParcel");
		return ret;
	}

}
