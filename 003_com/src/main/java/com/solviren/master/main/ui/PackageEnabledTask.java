/*
 * Worker body for PackageChangedReceiver: asks the package manager for the package's enabled
 * setting and passes true or false to PackageChangedReceiver.notifyListeners.
 */
package com.solviren.master.main.ui;

import android.content.pm.PackageManager;

import com.solviren.common.thread.ThreadContext;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.pm.ProxyPackageManager;

final class PackageEnabledTask extends ThreadStarter {

	PackageEnabledTask() {
	}

	public void run(ThreadContext threadcontext) {
		String s = (String) threadcontext.getParams().get(0);
		// Stays -1 when getApplicationEnabledSetting throws IllegalArgumentException for an
		// unknown package, which makes the reported flag false.
		int i = -1;
		PackageManager packagemanager = ProxyPackageManager.getInstance();
		try {
			i = packagemanager.getApplicationEnabledSetting(s);
		} catch (IllegalArgumentException illegalargumentexception) {
			LogUtil.logException(illegalargumentexception);
		}
		// unknown package or COMPONENT_ENABLED_STATE_DISABLED (2) counts as disabled
		PackageChangedReceiver.notifyListeners(s, i < 0 || i == 2 ? false : true);
	}
}
