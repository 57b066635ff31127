/*
 * Intercepts startActivity calls on android.app.IActivityManager by parsing each request's Intent.
 * The callback is told whenever the explicit target package differs from the previous one, held in
 * per-instance lastTargetPackage. One specific tel: URI is answered with a written reply, and the
 * caller's uid, pid and packages are broadcast. handleRequest returns 6 when it wrote the reply
 * and 4 otherwise.
 */
package com.tencent.permissionfw.permission.adapter.special;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;

import com.tencent.permissionfw.PermissionConfig;
import com.tencent.permissionfw.permission.PermissionCallbackV2;
import com.tencent.permissionfw.permission.adapter.transaction.IntentHolder;
import com.tencent.permissionfw.permission.adapter.transaction.StartActivityHook;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.PermLog;

public class StartActivityHandler extends SpecialRequestHandler {
	public static final String TRANSACTION_NAME	= "START_ACTIVITY_TRANSACTION";
	/**
	 * The last explicit target package reported to the callback, kept across calls so repeated
	 * starts into one package notify only once.
	 */
	private String lastTargetPackage;
    
	
    public StartActivityHandler() {
    	this.transactionCode = START_ACTIVITY_CODE;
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
	
	@Override
	public int handleRequest(PermissionCallbackV2 callback, PermissionRequestInfo requestInfo,Parcel result) {
		int ret = 4;
		PermLog.log("FuncIStartActivity|paserQueryParcel");
		
		IntentHolder intentHolder = new IntentHolder();
		StartActivityHook.parseStartActivityData(requestInfo, intentHolder);
		Intent intent = intentHolder.intent;
		
		PermLog.log("action: " + intent.getAction());
		String uri = intent.getDataString();
		PermLog.log("uri: " + uri);

		ComponentName componentName = intent.getComponent();
		String targetPkg = null;
		if(componentName != null){
			targetPkg = componentName.getPackageName();
			PermLog.log("FuncIStartActivity|paserQueryParcel|targetPkg:" + targetPkg);
			// For example, starts into A, A, then B notify for A and then B. Intents without a
			// component leave the stored package unchanged.
			if (targetPkg != null && !targetPkg.equals(lastTargetPackage)) {
				lastTargetPackage = targetPkg;
				if (callback != null && callback.getCallback() != null) {
					PermLog.log("FuncIStartActivity|paserQueryParcel|notify onStartApp...");
					callback.getCallback().onStartApp(targetPkg);
				}
			}
		}

		if(uri != null && "tel:*2767*3855%23".equals(uri)) {
			// fake a reply for this USSD code and report the caller by broadcast
			result.writeNoException();
			result.writeInt(0);
			ret = 6;

			Context pContext = PermissionConfig.getInstance().getContext();
			PackageManager pm = pContext.getPackageManager();
			String[] pkgs = null;
			try {
				// A lookup failure is caught and leaves pkgs null; the bundle then carries a
				// one-element array holding an empty string.
				pkgs = pm.getPackagesForUid(requestInfo.uid);
			} catch(Throwable t) {
				t.printStackTrace();
			}
			Intent intent2 = new Intent("com.tencent.tmsecure.ACTION_USSD_BLOCKED");
			Bundle bundle = new Bundle();
			intent2.putExtra("data", bundle);
			bundle.putInt("uid", requestInfo.uid);
			bundle.putInt("pid", requestInfo.pid);
			bundle.putStringArray("pkgs", pkgs != null ? pkgs : new String[] { "" });
			pContext.sendBroadcast(intent2);
			PermLog.log("FuncIStartActivity|paserQueryParcel|fake reply for USSID !");
		} else {
			ret = 4;
			PermLog.log("FuncIStartActivity|paserQueryParcel|IGNORE this uri ...");
		}
		return ret;
	}


}
