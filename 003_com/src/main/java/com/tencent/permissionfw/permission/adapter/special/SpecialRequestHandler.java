/*
 * Base for the special binder-call handlers: it defines the codes subclasses assign to
 * transactionCode, plus the static routines they share. The two package routines read the
 * intercepted call from PermissionRequestInfo and return 4 or 6, where 6 follows a write to the
 * reply parcel. getPackageUid resolves an app's uid for handlers that compare callers.
 */
package com.tencent.permissionfw.permission.adapter.special;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;

import com.tencent.permissionfw.PermissionConfig;
import com.tencent.permissionfw.permission.adapter.HookAction;
import com.tencent.permissionfw.permission.adapter.transaction.PackageInfoHolder;
import com.tencent.permissionfw.permission.adapter.transaction.PackageParamReader;
import com.tencent.permissionfw.permission.export.PermissionRequestInfo;
import com.tencent.permissionfw.util.ApkUtils;
import com.tencent.permissionfw.util.DeviceInfo;
import com.tencent.permissionfw.util.PermLog;

import java.io.File;

public abstract class SpecialRequestHandler extends HookAction {
	/**
	 * Each subclass constructor sets this to one of the codes below; it is -1 until then.
	 */
	public int transactionCode = -1;
	public final static int INVALID_CODE = -1;
    // for system
    public final static int DELETE_PACKAGE_CODE = 0;
    public final static int DELETE_PACKAGE_AS_USER_CODE = 1;
    public final static int INSTALL_PACKAGE_CODE = 2;
    public final static int INSTALL_PACKAGE_WITH_VERIFICATION_CODE = 3;
    public final static int CLEAR_APP_DATA_CODE = 4;
    public final static int FORCE_STOP_PACKAGE_CODE = 5;
    public final static int START_ACTIVITY_CODE = 6;
    public final static int START_SERVICE_CODE = 7;
    public final static int START_ACTIVITY_FILTER_CODE = 8;
	
    /**
     * Parses the package being removed into a PackageInfoHolder. On SDK 19 and above, if that name
     * contains this app's own package name, it runs rm -rf on the configured data directory
     * through the configured shell. The reply is never written, and 4 is always returned.
     */
    static int handleUninstallPackageParcel(PermissionRequestInfo requestInfo, Parcel reply) {
    	PackageInfoHolder packageInfoHolder = new PackageInfoHolder();
		PackageParamReader.parsePackageParams(requestInfo, packageInfoHolder);
		PermLog.log("handleUninstallPackageParcel|begin, pkg is " + packageInfoHolder.packageName);
		StringBuilder stringBuilder = new StringBuilder();
		String res = null;
		// contains is a substring test, so a package named com.example.app.lite also matches an
		// own package com.example.app.
		if (DeviceInfo.getSdkVersion() >= 19) {
			if (packageInfoHolder.packageName != null && packageInfoHolder.packageName.contains(PermissionConfig.getInstance().getContext().getPackageName())) {
				stringBuilder.append("rm -rf " + PermissionConfig.getInstance().getTools().getPaths().getDataDir());
				res = PermissionConfig.getInstance().getTools().getShell().exec(stringBuilder.toString());
			}
		}
		PermLog.log("handleUninstallPackageParcel|end. cmd is: " + stringBuilder.toString() + ", res is: " + res);
		return 4;
	}
    
	/**
	 * After the interface-token check, the arguments are read in wire order: an optional Uri
	 * behind a non-zero flag, a binder, an int and a string. The order must match the caller's
	 * parcel, or later reads get shifted values.
	 */
	static int handleInstallPackageParcel(PermissionRequestInfo requestInfo, Parcel reply) {
		PermLog.log("handleInstallPackageParcel|begin");
		Parcel data = requestInfo.data;
		String pkgName = null;
		int ret = 4;

		data.enforceInterface(requestInfo.descriptor);
		PermLog.log("enforceInterface");

		Uri _arg0;
		if (0 != data.readInt()) {
			_arg0 = Uri.CREATOR.createFromParcel(data);
		} else {
			_arg0 = null;
		}
		PermLog.log("_arg0: " + _arg0);

		IBinder _arg1 = data.readStrongBinder();
		PermLog.log("_arg1: " + _arg1);

		int _arg2 = data.readInt();
		PermLog.log("_arg2: " + _arg2);

		String _arg3 = data.readString();
		PermLog.log("_arg3: " + _arg3);

		// The package name comes from the APK at the Uri's path; with no Uri, or an empty name,
		// ret stays 4.
		if (_arg0 != null) {
			File file = new File(_arg0.getPath());
			pkgName = ApkUtils.getPackageName(file);
			if (!TextUtils.isEmpty(pkgName)) {
				ret = onPackagePreInstall(pkgName);
			}
		}
		// 6: the reply parcel is rewritten here
		if (6 == ret) {
			// Rewinds the reply and writes the token, then flag 1 and the four arguments in the
			// order they were read. _arg0 is non-null here because ret can only change inside the
			// branch that checked it.
			reply.setDataPosition(0);
			reply.writeInterfaceToken(requestInfo.descriptor);
			reply.writeInt(1);
			_arg0.writeToParcel(reply, 0);
			reply.writeStrongBinder(_arg1);
			reply.writeInt(_arg2);
			reply.writeString(_arg3);
		}

		PermLog.log("handleInstallPackageParcel|ending. replySize:" + reply.dataSize());
		return ret;
	}

	/**
	 * Logs the package name and returns 4.
	 */
	private static int onPackagePreInstall(String packageName) {
		PermLog.log("onPackagePreInstall|packageName: " + packageName);
		return 4;
	}

	/**
	 * Returns the installed package's uid, or -1 when the package is not found or any error is
	 * thrown; the stack trace is printed.
	 */
	static int getPackageUid(Context context, String pkgName) {
		int uid = -1;
		try {
			PackageManager pm = context.getPackageManager();
			ApplicationInfo appInfo = pm.getApplicationInfo(pkgName, 0);
			if (appInfo != null) {
				uid = appInfo.uid;
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return uid;
	}
}
