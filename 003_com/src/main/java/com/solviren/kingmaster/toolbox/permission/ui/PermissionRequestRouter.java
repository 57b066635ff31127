/*
 * Routes permission requests to a display. dispatch hands type 13 to a PermissionDispatchTask on a
 * new thread and launches every other type directly. launch wraps the request in an intent, then
 * either starts PermissionRequestActivityMiui when isMiuiRom reports true or shows the request
 * through PermissionDialogHolder's shared dialog.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solviren.common.app.KApplication;
import com.tencent.permissionfw.PermissionConfig;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;

public class PermissionRequestRouter {

	private static PermissionRequestRouter instance = null;

	static int delayMillis = 1500;

	/**
	 * Cached result of isMiuiRom: -1 before the first check, 1 when either version property is
	 * non-empty, 0 otherwise. It is computed once under the class lock.
	 */
	private static int miuiState = -1;

	public static PermissionRequestInfo getRequestInfo(Intent intent) {
		PermissionRequestInfo info = null;
		if (intent != null) {
			Parcelable parcelable = intent.getParcelableExtra("permission_request");
			// A null intent or a missing extra yields null, which callers treat as no request.
			info = parcelable != null ? (PermissionRequestInfo) parcelable : null;
		}
		return info;
	}

	public void dispatch(PermissionRequestInfo requestInfo) {
		if (requestInfo.permissionType == 13) {
			new Thread(new PermissionDispatchTask(this, requestInfo)).start();
		}else {
			launch(requestInfo);
		}
	}

	public static synchronized PermissionRequestRouter getInstance() {
		if (instance == null) {
			instance = new PermissionRequestRouter();
		}
		return instance;
	}

	private static boolean isMiuiRom() {
		synchronized (PermissionRequestRouter.class) {
			if (-1 == miuiState) {
				String miuiVersionN = PermissionConfig.getInstance().getEnvironment().getSystemProperties().get("ro.miui.ui.version.name");
				if (!TextUtils.isEmpty(miuiVersionN)) {
					miuiState = 1;
				}else {
					miuiVersionN = PermissionConfig.getInstance().getEnvironment().getSystemProperties().get("ro.miui.ui.version.code");
					if (!TextUtils.isEmpty(miuiVersionN)) {
						miuiState = 1;
					}else {
						miuiState = 0;
					}
				}
			}
			return 1 == miuiState;
		}
	}

	/**
	 * 启动请求弹窗
	 */
	static void launch(PermissionRequestInfo requestInfo) {
		 Context context = KApplication.getAppContext();
         // Nothing is launched when no application context is available.
         if (context != null) {
             Intent intent = new Intent(context, PermissionRequestActivityMiui.class);
             // NEW_TASK is required because the application context, not an activity, starts the
             // activity; MULTIPLE_TASK lets each request open its own task.
             intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
             intent.putExtra("permission_request", requestInfo);
             // Sets the class loader used to unmarshal the extras, so the PermissionRequestInfo
             // parcelable can be read back.
             intent.setExtrasClassLoader(PermissionRequestInfo.class.getClassLoader());

             if (isMiuiRom()) {
                 context.startActivity(intent);
             } else {
                 PermissionDialogHolder.showRequest(context, intent);
             }
         }
	}
}
