/*
 * Client binder that PermissionManager sends to the service; transactions that
 * PermissionClientStub unpacks land in these methods, which forward each request to
 * PermissionLogManager or PermissionSettingObserver using the application context rather than any
 * caller's context.
 */
package com.solviren.kingmaster.toolbox.permission.ui.serviceproxy;

import com.solviren.common.app.KApplication;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionLogManager;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;

  class ClientImpl extends PermissionClientStub {
	ClientImpl(PermissionManager paramPermissionManager){
        manager = paramPermissionManager;
	}

	public void refreshTable() {
		PermissionLogManager.getInstance().refreshTable(KApplication.getAppContext());
	}

	public void refreshPackage(String paramString) {
		PermissionLogManager.getInstance().refreshPackage(KApplication.getAppContext(), paramString);
	}

	public void setPermissionState(int paramInt1, int paramInt2, int paramInt3) {
		// The three ints arrive in the order onTransact read them from the parcel.
		PermissionLogManager.getInstance().setPermissionState(KApplication.getAppContext(), paramInt1, paramInt2, paramInt3);
	}

	public void clearCache(){
		PermissionSettingObserver.clearCache();
	}

	public void startScan(){
		// The scan work is handed to a ScanThread instead of running inside this binder call.
		new ScanThread(this).startThread();
	}

	final PermissionManager manager;
}
