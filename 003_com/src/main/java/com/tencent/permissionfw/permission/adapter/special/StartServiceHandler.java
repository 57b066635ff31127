/*
 * Intercepts startService calls on android.app.IActivityManager and answers one SMS delivery case
 * itself. The uid of the com.android.mms package is looked up once, at construction. A request
 * from any other uid that carries the SMS_RECEIVED action and explicitly targets that app's
 * SmsReceiverService gets a written reply naming a placeholder component, and 6 is returned. Every
 * other request returns 4 with the reply untouched.
 */
package com.tencent.permissionfw.permission.adapter.special;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcel;

import com.tencent.permissionfw.PermissionConfig;
import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.adapter.transaction.IntentHolder;
import com.tencent.permissionfw.permission.adapter.transaction.StartActivityHook;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

public class StartServiceHandler extends SpecialRequestHandler {
	public static final String TRANSACTION_NAME	= "START_SERVICE_TRANSACTION";
    /**
     * This stays -1 when the MMS app is missing or the lookup throws, and -1 makes handleRequest
     * skip every request.
     */
    private int mmsAppUid = -1;
    private static final String MMS_PACKAGE = "com.android.mms";
    
	
    public StartServiceHandler() {
    	this.transactionCode = START_SERVICE_CODE;
		interfaceName = "android.app.IActivityManager";
		funcId = INVALID_CODE;
		actionName = TRANSACTION_NAME;
		multiCode = false;

		mmsAppUid = getPackageUid(PermissionConfig.getInstance().getContext(), MMS_PACKAGE);
		PermLog.log("FuncIStartService|mMmsAppUid:" + mmsAppUid);
		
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
		do {
			/* Fake reply when another app starts the MMS
			 * SMS receiver service with SMS_RECEIVED
			 */
			if (mmsAppUid != -1 && mmsAppUid != requestInfo.uid) {
				IntentHolder intentHolder = new IntentHolder();
				StartActivityHook.parseStartActivityData(requestInfo, intentHolder);
				
				Intent intent = intentHolder.intent;

				ComponentName componentName = intent.getComponent();
				if(componentName != null) {
					String targetPkg = componentName.getPackageName();
					String targetCls = componentName.getClassName();
					String action = intent.getAction();
					PermLog.log("FuncIStartService|paserQueryParcel|target_pkg:" + targetPkg + ", target_cls:" + targetCls + ", action:" + action);
					if ("android.provider.Telephony.SMS_RECEIVED".equals(action)
							&& MMS_PACKAGE.equals(targetPkg)
							&& "com.android.mms.transaction.SmsReceiverService".equals(targetCls)) {
						// The written reply is no exception followed by this placeholder
						// ComponentName in place of the real target.
						componentName = new ComponentName("null.null.null", "null");
						result.writeNoException();
						ComponentName.writeToParcel(componentName, result);
						ret = 6;
						PermLog.log("FuncIStartService|paserQueryParcel|fake reply for SMS bug !");
					} else {
						PermLog.log("FuncIStartService|paserQueryParcel|IGNORE this action !");
					}
				}
			} else {
				PermLog.log("FuncIStartService|paserQueryParcel|IGNORE this uid !");
			}
		} while (false);

		return ret;
	}


}
